/*
 * Chooses once, during class initialisation, which delay source a points to. It is Cw.t unless the
 * system property kotlinx.coroutines.main.delay parses as true and h70.a is non-null, in which
 * case h70.a is used.
 */
package unnamed;

public abstract class Dw
{
    public static final py a;
    
    static {
        // Reading MX0.a makes sure that class is initialised before the property lookup runs.
        final int triggerInit = MX0.a;
        String property;
        try {
            property = System.getProperty("kotlinx.coroutines.main.delay");
        }
        catch (final SecurityException ex) {
            property = null;
        }
        // the main dispatcher is only used when the property is set to true
        final boolean useDefault = property == null || !Boolean.parseBoolean(property);
        py delay;
        if (useDefault) {
            delay = Cw.t;
        }
        else {
            final yx dispatchers = zA.a;
            final ZO main = h70.a;
            final ZO immediate = (main != null) ? main.p : null;
            boolean hasMain;
            if (main != null) {
                hasMain = true;
            }
            else {
                hasMain = false;
            }
            // Even with the property set to true, a null h70.a falls back to Cw.t, so a is never
            // null after this block.
            if (hasMain) {
                delay = main;
            }
            else {
                delay = Cw.t;
            }
        }
        a = delay;
    }
}
