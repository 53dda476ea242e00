// Stand-in: Compose's collectAsState: a remembered state fed by a flow collected on the main thread.
package unnamed;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.StateFlow;

public final class StateKt {
    private StateKt() {
    }

    /** The remembered state of one collectAsState call; it collects while in the composition. */
    static final class FlowState extends MutableState implements RememberObserver {
        final Flow flow;
        kotlinx.coroutines.Job job;

        FlowState(Flow flow, Object initial) {
            super(initial);
            this.flow = flow;
        }

        @Override
        public void onRemembered() {
            job = ComposeHost.launch((scope, cont) -> flow.collect((v, c) -> {
                setValue(v);
                return kotlin.Unit.INSTANCE;
            }, cont));
        }

        @Override
        public void onForgotten() {
            if (job != null) {
                job.cancel(null);
            }
        }
    }

    public static MutableState collectAsState(Object flow, Object initial, Ap composer) {
        Composer c = (Composer) composer;
        c.startReplaceGroup(-1439883919);
        Object old = c.rememberedValue();
        // A different flow gets a new state that starts from the new initial value. Compose's
        // collectAsState instead keeps one state across flows through produceState and only
        // restarts the collection.
        if (old == Composer.Empty || ((FlowState) old).flow != flow) {
            Object first = flow instanceof StateFlow ? ((StateFlow) flow).getValue() : initial;
            old = new FlowState((Flow) flow, first);
            c.updateRememberedValue(old);
        }
        c.endReplaceGroup();
        return (MutableState) old;
    }

    public static MutableState collectAsState(Object flow, Ap composer) {
        return collectAsState(flow, null, composer);
    }
}
