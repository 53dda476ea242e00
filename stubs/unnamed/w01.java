// Stand-in: Compose ui-unit TextUnitType: a is equals.
package unnamed;

public final class w01 {
    private w01() {
    }

    public static boolean a(long type, long other) {
        return type == other;
    }
}
