/*
 * Wraps a numeric id and an EmptyLists target so that one invoke call runs the action matching the
 * id, which lets this one class serve as many different click handlers. Every branch returns
 * Unit.INSTANCE, so the caller gets only the side effect.
 */
package unnamed;

import kotlin.Unit;

public final class ActionRunner implements ClickAction {
    public final int $id;
    public final EmptyLists $target;

    public ActionRunner(EmptyLists emptyLists, int i) {
        this.$id = i;
        this.$target = emptyLists;
    }

    @Override
    public final Object invoke() {
        // Any id outside 1 to 12, including 0 or a negative value, falls to the default branch and
        // dismisses the target.
        switch (this.$id) {
            default:
                this.$target.dismiss();
                return Unit.INSTANCE;
            case 1:
                // Ids 1 to 3 and 5 to 9 pass a singleton action object with the target to
                // ActionHelper.dispatch, while id 4 goes through the target's own navigate method
                // instead.
                ActionHelper.dispatch(this.$target, ActionOne.INSTANCE);
                return Unit.INSTANCE;
            case 2:
                ActionHelper.dispatch(this.$target, ActionTwo.INSTANCE);
                return Unit.INSTANCE;
            case 3:
                ActionHelper.dispatch(this.$target, ActionThree.INSTANCE);
                return Unit.INSTANCE;
            case 4:
                this.$target.navigate(ActionFour.INSTANCE);
                return Unit.INSTANCE;
            case 5:
                ActionHelper.dispatch(this.$target, ActionFive.INSTANCE);
                return Unit.INSTANCE;
            case 6:
                ActionHelper.dispatch(this.$target, ActionStartRecording.INSTANCE);
                return Unit.INSTANCE;
            case 7:
                ActionHelper.dispatch(this.$target, ActionStopRecording.INSTANCE);
                return Unit.INSTANCE;
            case 8:
                ActionHelper.dispatch(this.$target, ActionUseGL.INSTANCE);
                return Unit.INSTANCE;
            case 9:
                ActionHelper.dispatch(this.$target, ActionUseSl.INSTANCE);
                return Unit.INSTANCE;
            case 10:
                // Ids 10, 11 and 12 set the override to null, true and false, so the setting has
                // three states and null is not the same as false.
                this.$target.setOverride(null);
                return Unit.INSTANCE;
            case 11:
                this.$target.setOverride(Boolean.TRUE);
                return Unit.INSTANCE;
            case 12:
                this.$target.setOverride(Boolean.FALSE);
                return Unit.INSTANCE;
        }
    }
}
