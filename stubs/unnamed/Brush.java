// Stand-in: Compose's FocusRequester under another name (Default, Cancel; flush requests focus).
package unnamed;

public class Brush extends jK {
    public static final BrushHandle DEFAULT = new BrushHandle();
    public static final BrushHandle b = new BrushHandle();

    public static void flush(FocusHandle target) {
        target.requestFocus();
    }
}
