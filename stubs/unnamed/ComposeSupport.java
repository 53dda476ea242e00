// Stand-in: Compose's effects (LaunchedEffect, DisposableEffect, rememberCoroutineScope) and updateChangedFlags; also Effects.
package unnamed;

import java.util.Arrays;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Job;

public class ComposeSupport {
    protected ComposeSupport() {
    }

    /** A launched effect's slot: its keys and its job, cancelled when it leaves. */
    static final class Launched implements RememberObserver {
        final Object[] keys;
        Job job;

        Launched(Object[] keys) {
            this.keys = keys;
        }

        @Override
        public void onForgotten() {
            job.cancel(null);
        }
    }

    /** LaunchedEffect(keys) { block }: (re)starts block on the main thread when the keys change. */
    public static void launch(Ap composer, Function2 block, Object... keys) {
        Composer c = (Composer) composer;
        c.startReplaceGroup(-1371986847);
        Object old = c.rememberedValue();
        if (old == Composer.Empty || !Arrays.equals(((Launched) old).keys, keys)) {
            Launched l = new Launched(keys);
            l.job = ComposeHost.launch(block);
            c.updateRememberedValue(l);
        }
        c.endReplaceGroup();
    }

    public static void launchedEffect(Ap composer, Object block, Object key) { launch(composer, (Function2) block, key); }
    public static void launchEffect(Ap composer, Function2 block, Object key) { launch(composer, block, key); }
    public static void showEffect(Ap composer, Function2 block, Object key) { launch(composer, block, key); }
    public static void launched(Ap composer, Function2 block, Object key) { launch(composer, block, key); }
    public static void launchedEffectOnce(Ap composer, Function2 block, Object key) { launch(composer, block, key); }
    public static void launchedEffectTwoKeys(Object a, Object b, Function2 block, Ap composer) { launch(composer, block, a, b); }
    public static void launchedEffectThreeKeys(Object a, Object b, Object d, Function2 block, Ap composer) { launch(composer, block, a, b, d); }
    public static void showSuperRes(Object a, Object b, Function2 block, Ap composer) { launch(composer, block, a, b); }

    /** A disposable effect's slot: its key and what its body gave back to run on leaving. */
    static final class Disposable implements RememberObserver {
        final Object key;
        Object onDispose;

        Disposable(Object key) {
            this.key = key;
        }

        @Override
        public void onForgotten() {
            if (onDispose instanceof DisposableEffectResult r) {
                r.dispose();
            }
        }
    }

    /** DisposableEffect(key) { effect }: runs effect when key changes, disposing the last one. */
    public static void disposeEffect(Object key, Function1 effect, Ap composer) {
        Composer c = (Composer) composer;
        c.startReplaceGroup(-1239538271);
        Object old = c.rememberedValue();
        if (old == Composer.Empty || !java.util.Objects.equals(((Disposable) old).key, key)) {
            Disposable d = new Disposable(key);
            d.onDispose = effect.invoke(DisposableEffectResult.SCOPE);
            c.updateRememberedValue(d);
        }
        c.endReplaceGroup();
    }

    public static void showPlayer(Object a, Object b, Function1 effect, Ap composer) {
        disposeEffect(Arrays.asList(a, b), effect, composer);
    }

    /** A scope on the main thread, cancelled when its group leaves the composition. */
    static final class Scope implements RememberObserver {
        private final CoroutineScope main = CoroutineScopeKt.MainScope();
        /** Handed out (also under its renamed names, TaskScope and Bs); not an observer, so a caller may remember or compare it. */
        final Bs scope = main::getCoroutineContext;

        @Override
        public void onForgotten() {
            CoroutineScopeKt.cancel(main, null);
        }
    }

    public static TaskScope rememberScope(Ap composer) {
        Composer c = (Composer) composer;
        Object old = c.rememberedValue();
        if (old == Composer.Empty) {
            Scope created = new Scope();
            c.keep(created);
            old = created.scope;
            c.updateRememberedValue(old);
        }
        return (TaskScope) old;
    }

    public static int updateChangedFlags(int flags) {
        return flags;
    }

    public static int updateFlags(int flags) {
        return flags;
    }

    public static int key(int flags) {
        return flags;
    }
}
