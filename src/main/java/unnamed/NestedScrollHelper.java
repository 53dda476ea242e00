/*
 * Declares a scroll-factor getter and an arrange step that writes into an int array.
 */
package unnamed;

public interface NestedScrollHelper {

    float getScrollFactor();

    void arrange(MeasureContext context, int totalSize, int[] sizes, int[] outPositions);
}
