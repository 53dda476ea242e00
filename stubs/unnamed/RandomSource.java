// Shim: Kotlin's Random under its renamed name; DEFAULT is Random.Default.
package unnamed;

public final class RandomSource {
    public static final kotlin.random.Random DEFAULT = kotlin.random.Random.Default;

    private RandomSource() {
    }
}
