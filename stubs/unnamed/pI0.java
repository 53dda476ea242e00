// Stand-in: R8's name for androidx.savedstate's SavedStateRegistry (an AAR), plainly: c is isAllowingSavingState.
package unnamed;

public class pI0 {
    public boolean c;
}
