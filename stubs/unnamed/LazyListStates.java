// Stand-in: Compose's rememberLazyListState (also GridStates.remember): a state remembered in its own group.
package unnamed;

public class LazyListStates {
    protected LazyListStates() {
    }

    public static GridState remember(int index, Ap composer, int changed, int defaults) {
        Composer c = (Composer) composer;
        c.startReplaceGroup(1470655220);
        Object s = c.rememberedValue();
        if (s == Composer.Empty) {
            s = new GridState(index);
            c.updateRememberedValue(s);
        }
        c.endReplaceGroup();
        return (GridState) s;
    }
}
