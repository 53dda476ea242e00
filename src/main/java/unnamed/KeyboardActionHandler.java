/*
 * A one-argument mapper that takes an ActionScope, runs the wrapped no-argument callback when one
 * is set, and returns Unit. The four private variants have the same body: a null check on the
 * scope, then a call to actions if it is non-null. Kind only selects which variant runs, so
 * behaviour is the same for every kind.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class KeyboardActionHandler implements Mapper {
    public final int kind;
    /**
     * May be null, in which case invoking only performs the scope null check.
     */
    public final Callback actions;

    public KeyboardActionHandler(Callback callback, int i) {
        this.kind = i;
        this.actions = callback;
    }

    private final Object invoke$androidx$compose$foundation$text$KeyboardOptionsKt$asKeyboardActions$1(ActionScope keyboardActionScope) {
        // Throws on a null scope before actions is touched.
        Intrinsics.checkNotNullParameter(keyboardActionScope, "$this$KeyboardActions");
        Callback callback2 = this.actions;
        if (callback2 != null) {
            callback2.invoke();
        }
        return Unit.INSTANCE;
    }

    private final Object invoke$androidx$compose$foundation$text$KeyboardOptionsKt$asKeyboardActions$2(ActionScope keyboardActionScope) {
        Intrinsics.checkNotNullParameter(keyboardActionScope, "$this$KeyboardActions");
        Callback callback2 = this.actions;
        if (callback2 != null) {
            callback2.invoke();
        }
        return Unit.INSTANCE;
    }

    private final Object invoke$androidx$compose$foundation$text$KeyboardOptionsKt$asKeyboardActions$3(ActionScope keyboardActionScope) {
        Intrinsics.checkNotNullParameter(keyboardActionScope, "$this$KeyboardActions");
        Callback callback2 = this.actions;
        if (callback2 != null) {
            callback2.invoke();
        }
        return Unit.INSTANCE;
    }

    private final Object invoke$androidx$compose$foundation$text$KeyboardOptionsKt$asKeyboardActions$4(ActionScope keyboardActionScope) {
        Intrinsics.checkNotNullParameter(keyboardActionScope, "$this$KeyboardActions");
        Callback callback2 = this.actions;
        if (callback2 != null) {
            callback2.invoke();
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj) {
        // Kind 0 goes to variant 3, 1 to 1, 2 to 2, and any other kind to 4. An argument that is
        // not an ActionScope fails the cast with ClassCastException.
        switch (this.kind) {
            case 0:
                return invoke$androidx$compose$foundation$text$KeyboardOptionsKt$asKeyboardActions$3((ActionScope) obj);
            case 1:
                return invoke$androidx$compose$foundation$text$KeyboardOptionsKt$asKeyboardActions$1((ActionScope) obj);
            case 2:
                return invoke$androidx$compose$foundation$text$KeyboardOptionsKt$asKeyboardActions$2((ActionScope) obj);
            default:
                return invoke$androidx$compose$foundation$text$KeyboardOptionsKt$asKeyboardActions$4((ActionScope) obj);
        }
    }
}
