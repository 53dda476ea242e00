// Shim: Kotlin's Random under its renamed name, handing on to a real Random; DEFAULT is Random.Default.
package unnamed;

import kotlin.random.Random;

public class RandomSource extends Random {
    public static final DefaultRandom DEFAULT = new DefaultRandom();

    public final Random real;

    public RandomSource(Random real) {
        this.real = real;
    }

    @Override
    public int nextBits(int bitCount) {
        return real.nextBits(bitCount);
    }

    @Override
    public int nextInt(int until) {
        return real.nextInt(until);
    }
}
