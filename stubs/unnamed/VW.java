// Shim: R8's name for Kotlin's Intrinsics; hands on to Checks.
package unnamed;

public class VW extends Checks {
    public static void f(String name, Object value) {
        checkNotNullParameter(name, value);
    }

    public static void e(String expression, Object value) {
        checkNotNullExpressionValue(expression, value);
    }

    public static boolean b(Object a, Object b) {
        return areEqual(a, b);
    }

    public static void c(Object value) {
        checkNotNull(value);
    }
}
