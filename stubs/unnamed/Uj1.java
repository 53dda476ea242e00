// Stand-in: R8's name of Compose's mutableIntStateOf (G) (see IntState).
package unnamed;

public final class Uj1 {
    public static IntState G(int value) {
        return new IntState(value);
    }
}
