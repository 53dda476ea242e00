package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/** What runs on ON_RESUME (see LifecycleObserverAdapter): the view model refreshes its stale sources. */
public final class ResumeRefreshTask implements Function2<Object, Object, Object> {
    private final ContextProvider viewModel;

    public ResumeRefreshTask(ContextProvider viewModel, Continuation completion) {
        this.viewModel = viewModel;
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        viewModel.refresh();
        return kotlin.Unit.INSTANCE;
    }
}
