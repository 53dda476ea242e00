// Stand-in: activity-compose's rememberLauncherForActivityResult (R8's e): one launcher per call site, its callback kept current.
package unnamed;

public final class RememberKt {
    private RememberKt() {
    }

    public static ResultLauncher e(Object contract, kotlin.jvm.functions.Function1 onResult, Ap composer, int changed) {
        Composer c = (Composer) composer;
        c.startReplaceGroup(-1408504823);
        Object old = c.rememberedValue();
        if (old == Composer.Empty) {
            old = new ResultLauncher(contract);
            c.updateRememberedValue(old);
        }
        ((ResultLauncher) old).callback = onResult;
        c.endReplaceGroup();
        return (ResultLauncher) old;
    }
}
