// Stand-in: Compose's DisposableEffectScope and DisposableEffectResult: onDispose(action) gives what runs on leaving.
package unnamed;

public class DisposableEffectResult implements MA {
    public static final DisposableEffectResult SCOPE = new DisposableEffectResult(null);
    final kotlin.jvm.functions.Function0 action;

    public DisposableEffectResult(kotlin.jvm.functions.Function0 action) {
        this.action = action;
    }

    public DisposableEffectResult onDispose(kotlin.jvm.functions.Function0 action) {
        return new DisposableEffectResult(action);
    }

    void dispose() {
        if (action != null) {
            action.invoke();
        }
    }
}
