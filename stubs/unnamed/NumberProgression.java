// Shim: Kotlin's IntProgression under its renamed name; NumberRange is one.
package unnamed;

public interface NumberProgression extends Iterable<Integer> {
}
