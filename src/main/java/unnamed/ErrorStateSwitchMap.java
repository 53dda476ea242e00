/*
 * Maps each ErrorState ordinal to a case number from 1 to 4 for switch statements; each store has
 * its own try, so a missing constant leaves its slot at 0.
 */
package unnamed;

public abstract class ErrorStateSwitchMap {
    public static final int[] $SwitchMap$unnamed$ErrorState;

    static {
        int[] is = new int[ErrorState.values().length];
        try {
            is[ErrorState.NONE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[ErrorState.CONNECTION.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[ErrorState.PROVIDER.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            is[ErrorState.SERVER_DOWN.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$ErrorState = is;
    }
}
