/*
 * Click callback whose opcode selects one of five actions on a view model and a MutableState; all
 * of them use the same string argument and return Unit. The three-argument constructor fixes the
 * opcode at 0.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class ViewActionHandler implements Callback {
    public final String argument;
    public final int opcode;
    public final ContextProvider viewModel;
    public final MutableState state;

    public ViewActionHandler(ContextProvider viewModel, String argument, MutableState state, int opcode) {
        this.opcode = opcode;
        this.viewModel = viewModel;
        this.argument = argument;
        this.state = state;
    }

    @Override
    public final Object call() {
        switch (this.opcode) {
            case 0:
                String name = this.argument;
                ContextProvider provider = this.viewModel;
                // With a name, the state is set to TRUE and the active editor is cleared; without
                // one, startNew is called instead.
                if (name != null) {
                    this.state.setValue(Boolean.TRUE);
                    provider.activeEditor.setValue(null);
                } else {
                    provider.startNew();
                }
                return Unit.INSTANCE;
            case 1:
                MediaLibraryScreens.setFlag(this.state, false);
                this.viewModel.confirm(this.argument);
                return Unit.INSTANCE;
            case 2:
                String entryName = this.argument;
                ContextProvider editProvider = this.viewModel;
                // getClass() throws NullPointerException for a null view model before the edit is
                // built; opcodes 2 and 3 differ only in the ListEditor number, 18 or 21, and both
                // clear the state afterwards.
                editProvider.getClass();
                editProvider.applyEdit(new ListEditor(entryName, 18));
                this.state.setValue(null);
                return Unit.INSTANCE;
            case 3:
                String otherName = this.argument;
                ContextProvider otherProvider = this.viewModel;
                otherProvider.getClass();
                otherProvider.applyEdit(new ListEditor(otherName, 21));
                this.state.setValue(null);
                return Unit.INSTANCE;
            default:
                ContextProvider taskProvider = this.viewModel;
                taskProvider.getClass();
                String taskName = this.argument;
                // Any opcode other than 0 to 3 lands here: it requires a non-null name, launches
                // NamedTask in a coroutine on the view model's scope, and clears the state at once
                // without waiting for the task.
                Intrinsics.checkNotNullParameter(taskName, "name");
                CoroutineBuilders.createCoroutineOn(ScopeProvider.scopeOf(taskProvider), null, new NamedTask(null, taskProvider, taskName), 3);
                this.state.setValue(null);
                return Unit.INSTANCE;
        }
    }

    public ViewActionHandler(String argument, ContextProvider viewModel, MutableState state) {
        this.opcode = 0;
        this.argument = argument;
        this.viewModel = viewModel;
        this.state = state;
    }
}
