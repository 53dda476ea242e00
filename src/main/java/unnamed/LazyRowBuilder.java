/*
 * One Mapper whose mode selects among three behaviours that share the same view model, item list
 * and state. Mode 0 fills a LazyRow scope with the items. Modes 1 and 2 turn a clicked index into
 * a selection and then set the state to NavTarget.ROOT. The four-argument constructor takes the
 * mode; the three-argument one always uses mode 0.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import java.util.List;

public final class LazyRowBuilder implements Mapper {
    public final int mode;
    public final ContextProvider viewModel;
    public final List items;
    public final MutableState state;

    public LazyRowBuilder(int mode, ContextProvider viewModel, MutableState state, List items) {
        this.mode = mode;
        this.viewModel = viewModel;
        this.items = items;
        this.state = state;
    }

    @Override
    public final Object map(Object value) {
        switch (this.mode) {
            case 0: {
                LazyRowScope scope = (LazyRowScope) value;
                Intrinsics.checkNotNullParameter(scope, "$this$LazyRow");
                // Each row gets its key from ItemKeyFunction, its content type from
                // ItemTypeFunction, and its UI from ItemContent, which receives the same view
                // model and state.
                KeySelector keySelector = new KeySelector(13);
                List<ListEntry> list = this.items;
                int size = list.size();
                ItemKeyFunction keyFunction = new ItemKeyFunction(1, keySelector, list);
                ItemTypeFunction typeFunction = new ItemTypeFunction(list, 13);
                scope.items(size, keyFunction, typeFunction, new Callbacks(-632812321, new ItemContent(0, this.viewModel, this.state, list), true));
                return Unit.INSTANCE;
            }
            case 1: {
                int index = (Integer) value;
                SelectionStore selections = this.viewModel.selections;
                ListEntry entry;
                // Index 0 stands for no entry, so the list is shifted by one: index 3 selects
                // items.get(2), and index 0 passes null.
                if (index == 0) {
                    entry = null;
                } else {
                    index--;
                    entry = (ListEntry) this.items.get(index);
                }
                selections.select(2, entry);
                NavTarget target = NavTarget.ROOT;
                this.state.setValue(target);
                return Unit.INSTANCE;
            }
            default: {
                int index = (Integer) value;
                // Same index mapping as mode 1, but 1 instead of 2 is passed as the first select
                // argument.
                this.viewModel.selections.select(1, index == 0 ? null : (ListEntry) this.items.get(index - 1));
                NavTarget target = NavTarget.ROOT;
                this.state.setValue(target);
                return Unit.INSTANCE;
            }
        }
    }

    public LazyRowBuilder(List list, ContextProvider contextProvider, MutableState mutableState) {
        this.mode = 0;
        this.items = list;
        this.viewModel = contextProvider;
        this.state = mutableState;
    }
}
