// Stand-in: Compose's ProduceStateScopeImpl: the producer's receiver, the produced state on its coroutine's scope.
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;

/**
 * Lacks awaitDispose, which Compose's ProduceStateScope offers to suspend until the producer
 * leaves.
 */
public final class ProduceStateScope extends MutableState implements CoroutineScope, Uz0 {
    final MutableState state;
    final CoroutineScope scope;

    ProduceStateScope(MutableState state, CoroutineScope scope) {
        super(null);
        this.state = state;
        this.scope = scope;
    }

    @Override
    public Object getValue() {
        return state.getValue();
    }

    @Override
    public void setValue(Object value) {
        state.setValue(value);
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        return scope.getCoroutineContext();
    }
}
