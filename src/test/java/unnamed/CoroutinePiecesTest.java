package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import org.junit.Test;

public class CoroutinePiecesTest {
    private static Object run(Function2 body) throws InterruptedException {
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, body);
    }

    @Test
    public void withContextRunsTheBlockOnTheOtherDispatcher() throws Exception {
        Function2 block = (scope, c) -> Thread.currentThread().getName();
        Object name = run((scope, c) -> CoroutineBuilders.withContextSuspend(Dispatchers.getIO(), block, (Continuation) c));
        assertTrue((String) name, ((String) name).startsWith("DefaultDispatcher-worker"));
    }

    @Test(expected = IllegalStateException.class)
    public void withContextRethrowsTheBlocksFailure() throws Exception {
        Function2 block = (scope, c) -> {
            throw new IllegalStateException("boom");
        };
        run((scope, c) -> CoroutineBuilders.withContextSuspend(EmptyCoroutineContext.INSTANCE, block, (Continuation) c));
    }

    @Test
    public void lazyTaskRunsOnlyOnceStarted() {
        int[] runs = {0};
        Task task = CoroutineBuilders.createStartedCoroutine(CoroutineScopeKt.CoroutineScope(Dispatchers.getUnconfined()),
                EmptyCoroutineContext.INSTANCE, StartMode.LAZY, (scope, c) -> ++runs[0]);
        assertEquals(0, runs[0]);
        assertTrue(task.start());
        assertEquals(1, task.getCompleted());
        assertFalse(task.isActive());
    }
}
