/*
 * Checks small coroutine helpers from Java by driving them through runBlocking and raw
 * continuations. It covers four things: switching dispatcher with withContextSuspend, starting a
 * lazy task by hand, and counter state that keeps a value history for readers in slots. The last
 * two tests share one sequence: set a value, allocate a slot, then increment, read or wait.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import org.junit.Test;

public class CoroutinePiecesTest {
    /**
     * Blocks the calling thread until the suspend-style body finishes, then returns whatever the
     * body produced.
     */
    private static Object run(Function2 body) throws InterruptedException {
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, body);
    }

    @Test
    public void withContextRunsTheBlockOnTheOtherDispatcher() throws Exception {
        Function2 block = (scope, c) -> Thread.currentThread().getName();
        // The block returns the name of the thread it ran on, so the result shows which dispatcher
        // executed it.
        Object name = run((scope, c) -> CoroutineBuilders.withContextSuspend(Dispatchers.getIO(), block, (Continuation) c));
        // IO dispatcher threads in kotlinx.coroutines are named "DefaultDispatcher-worker-N". The
        // name is also the assertion message, so a failure prints the thread that was actually
        // used.
        assertTrue((String) name, ((String) name).startsWith("DefaultDispatcher-worker"));
    }

    @Test(expected = IllegalStateException.class)
    public void withContextRethrowsTheBlocksFailure() throws Exception {
        Function2 block = (scope, c) -> {
            throw new IllegalStateException("boom");
        };
        // With an empty context the block runs without changing dispatcher, and its exception has
        // to come back out of runBlocking.
        run((scope, c) -> CoroutineBuilders.withContextSuspend(EmptyCoroutineContext.INSTANCE, block, (Continuation) c));
    }

    @Test
    public void lazyTaskRunsOnlyOnceStarted() {
        int[] runs = {0};
        // An Unconfined scope runs the body on the thread that starts it. Once start() returns,
        // the result is already there for getCompleted().
        Task task = CoroutineBuilders.createStartedCoroutine(CoroutineScopeKt.CoroutineScope(Dispatchers.getUnconfined()),
                EmptyCoroutineContext.INSTANCE, StartMode.LAZY, (scope, c) -> ++runs[0]);
        // LAZY mode: creating the task must not run the body.
        assertEquals(0, runs[0]);
        assertTrue(task.start());
        // The body returns ++runs[0], which is 1 after one run.
        assertEquals(1, task.getCompleted());
        assertFalse(task.isActive());
    }

    @Test
    public void counterSumsIncrementsAndALaggingReaderGetsEachValue() {
        // The slot is allocated after the value 0 is set. The two increments then give 0 → 1 → 3,
        // and the slot must see each of those values in turn.
        CounterState counter = new CounterState(1, Integer.MAX_VALUE, OverflowPolicy.DROP_OLDEST);
        counter.updateValue(0);
        PendingRead slot = (PendingRead) counter.allocateSlot();
        counter.increment(1);
        counter.increment(2);
        assertEquals(3, counter.getValue());
        assertEquals(0, counter.tryTakeValue(slot));
        assertEquals(1, counter.tryTakeValue(slot));
        // After 0 and 1, the reader catches up to the latest value, 3. Reading does not change the
        // counter's value.
        assertEquals(3, counter.tryTakeValue(slot));
        assertEquals(3, counter.getValue());
    }

    @Test
    public void pendingReadResumesWhenAValueIsEmitted() {
        CounterState counter = new CounterState(1, Integer.MAX_VALUE, OverflowPolicy.DROP_OLDEST);
        counter.updateValue(5);
        PendingRead slot = (PendingRead) counter.allocateSlot();
        assertEquals(5, counter.tryTakeValue(slot));
        Object[] resumed = {null};
        Continuation<Unit> waiter = new Continuation<Unit>() {
            public CoroutineContext getContext() {
                return EmptyCoroutineContext.INSTANCE;
            }

            public void resumeWith(Object result) {
                resumed[0] = result;
            }
        };
        // The slot has already taken 5 and nothing new is pending, so awaitValue suspends and
        // keeps the continuation.
        assertEquals(IntrinsicsKt.getCOROUTINE_SUSPENDED(), counter.awaitValue(slot, waiter));
        counter.increment(2);
        // The increment resumes the waiter at once, on this thread, with Unit.
        assertEquals(Unit.INSTANCE, resumed[0]);
        // 5 + 2 = 7.
        assertEquals(7, counter.tryTakeValue(slot));
        counter.freeSlot(slot);
        // Freeing a slot resets its pending offset to -1.
        assertEquals(-1L, slot.pendingOffset);
    }
}
