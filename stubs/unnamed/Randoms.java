// Shim: Kotlin's Random(seed) (kotlin.random.RandomKt) under a renamed holder.
package unnamed;

import kotlin.random.RandomKt;

public final class Randoms {
    private Randoms() {
    }

    public static RandomSource seeded(int seed) {
        return new RandomSource(RandomKt.Random(seed));
    }
}
