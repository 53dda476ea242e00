// Shim: another renamed name of Kotlin's Intrinsics (kotlin.jvm.internal); hands on to Checks.
package unnamed;

public final class Intrinsics extends Checks {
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
