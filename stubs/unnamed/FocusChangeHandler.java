// Stand-in: the onFocusChanged handler the screens remember: the focus flag follows the node's focus, and onFocus runs when
// the node gains focus (unless it is already the current one).
package unnamed;

import kotlin.jvm.functions.Function0;

public final class FocusChangeHandler implements ValueCallback, Action1, VL {
    final ReadableState focused;
    final Function0 onFocus;
    final boolean isCurrent;

    public FocusChangeHandler(MutableValue focused, Callback onFocus) {
        this(false, onFocus, focused);
    }

    public FocusChangeHandler(int kind, MutableState focused) {
        this(false, null, focused);
    }

    public FocusChangeHandler(boolean isCurrent, UL onFocus, Fl0 focused, int kind) {
        this(isCurrent, onFocus, (ReadableState) focused);
    }

    private FocusChangeHandler(boolean isCurrent, Object onFocus, ReadableState focused) {
        this.isCurrent = isCurrent;
        this.onFocus = (Function0) onFocus;
        this.focused = focused;
    }

    @Override
    public Object invoke(Object state) {
        boolean isFocused = ((FocusState) state).isFocused();
        focused.setValue(isFocused);
        if (isFocused && onFocus != null && !isCurrent) {
            onFocus.invoke();
        }
        return kotlin.Unit.INSTANCE;
    }
}
