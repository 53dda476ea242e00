// Shim: another renamed name of Kotlin's RangesKt/MathKt helpers; every member is Ranges'.
package unnamed;

public final class MathUtils extends Ranges {
    private MathUtils() {
    }
}
