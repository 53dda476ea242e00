/*
 * Reacts to lifecycle events in one of two ways, chosen by kind. Kind 0 launches a
 * ResumeRefreshTask for a ContextProvider on each resume. Any other kind keeps a pI0's c flag true
 * between start and stop.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

public final class LifecycleObserverAdapter implements W30 {
    public final int kind;
    public final Object target;

    public LifecycleObserverAdapter(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void m(LifecycleOwner source, Lifecycle.Event event) {
        switch (this.kind) {
            case 0:
                // Only ON_RESUME acts here, and every resume starts a new task.
                if (event == Lifecycle.Event.ON_RESUME) {
                    ContextProvider viewModel = (ContextProvider) this.target;
                    Fl1.c(mj1.b(viewModel), null, new ResumeRefreshTask(viewModel, null), 3);
                    break;
                }
                break;
            default:
                pI0 owner = (pI0) this.target;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                // Events other than ON_START and ON_STOP leave the flag unchanged.
                if (event == Lifecycle.Event.ON_START) {
                    owner.c = true;
                } else if (event == Lifecycle.Event.ON_STOP) {
                    owner.c = false;
                }
                break;
        }
    }
}
