// Shim: Kotlin's MatchResult under its renamed name: the text matched.
package unnamed;

public interface PatternMatch {
    String value();
}
