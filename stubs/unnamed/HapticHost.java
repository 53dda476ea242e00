// Stand-in: the Compose view whose haptic feedback a non-zero HapticFeedbackListener performs.
package unnamed;

public class HapticHost extends android.view.View {
    public HapticHost(android.content.Context context) {
        super(context);
    }
}
