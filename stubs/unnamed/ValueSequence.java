// Shim: Kotlin's Sequence under another renamed name; an Il.
package unnamed;

public interface ValueSequence extends Il {
}
