// Shim: another renamed name of Kotlin's RangesKt/MathKt helpers; every member is Ranges'.
package unnamed;

public final class NumberUtils extends Ranges {
    private NumberUtils() {
    }
}
