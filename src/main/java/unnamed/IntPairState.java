/*
 * Two integer counters, both zero at first, over a base state built with 2.
 */
package unnamed;

public class IntPairState extends BaseState {
    public int primaryCount = 0;
    public int secondaryCount = 0;

    public IntPairState() {
        super(2);
    }
}
