// Shim: Kotlin's Random.Default under its renamed name.
package unnamed;

public final class DefaultRandom extends RandomSource {
    public DefaultRandom() {
        super(kotlin.random.Random.Default);
    }
}
