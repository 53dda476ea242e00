/*
 * Callback that binds one Selection to a ContextProvider. run() uses actionId to decide whether to
 * stage the selection, apply it, or apply it only when its key is "none".
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class ViewAction implements Callback {
    public final int actionId;
    public final ContextProvider viewModel;
    public final Selection target;

    /**
     * This constructor fixes actionId at 3, which always runs the default branch.
     */
    public ViewAction(Selection target, ContextProvider viewModel) {
        this.actionId = 3;
        this.target = target;
        this.viewModel = viewModel;
    }

    public ViewAction(ContextProvider viewModel, Selection target, int actionId) {
        this.actionId = actionId;
        this.viewModel = viewModel;
        this.target = target;
    }

    @Override
    public final Object run() {
        switch (actionId) {
            case 0: {
                Boolean closed = Boolean.FALSE;
                ContextProvider viewModel = this.viewModel;
                viewModel.selectionDialogOpen.setValue(closed);
                // The dialog is closed before the target is stored as pending, so the selection is
                // staged rather than applied.
                viewModel.pendingSelection.setValue(target);
                return Unit.INSTANCE;
            }
            case 1:
                viewModel.applySelection(target);
                return Unit.INSTANCE;
            // Ids 1 and 2 both apply the target directly.
            case 2:
                viewModel.applySelection(target);
                return Unit.INSTANCE;
            default: {
                Selection selection = target;
                // target must be non-null here. Only a key equal to "none" is applied. Any other
                // key, for example "x", discards the options and the pending selection without
                // applying anything.
                if (Intrinsics.areEqual(selection.key, "none")) {
                    viewModel.applySelection(selection);
                } else {
                    viewModel.selectionOptions.setValue(null);
                    viewModel.pendingSelection.setValue(null);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
