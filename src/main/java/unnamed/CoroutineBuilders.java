/*
 * Static helpers built on kotlinx coroutine contexts. Two builders launch a task; either it starts
 * at once or, in LAZY mode, it holds its block until started. The other one runs a block under a
 * combined context, inline or through a different dispatcher. Two helpers are unrelated to
 * coroutines: one merges TTML styles looked up by id, and one feeds an int to a Digest byte by
 * byte.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import java.util.Map;
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CompletedExceptionally;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.DispatchException;
import org.bouncycastle.crypto.Digest;

public abstract class CoroutineBuilders {
    /**
     * Bit 0 of i marks contextElement as omitted and substitutes DefaultContexts.defaultContext.
     * The start mode here is DEFAULT. The new StandaloneTask is both the receiver and the
     * completion passed to start, and it is returned after start.
     */
    public static StandaloneTask launchCoroutine(CoroutineScope coroutineScope, CoroutineContext contextElement, Function2 function2, int i) {
        CoroutineContext coroutineContext = (i & 1) != 0 ? DefaultContexts.defaultContext : contextElement;
        CoroutineStart coroutineStart = StartMode.DEFAULT;
        CoroutineContext newCoroutineContext = ContextUtils.newContext(coroutineScope, coroutineContext);
        CoroutineStart coroutineStart2 = StartMode.DEFAULT;
        StandaloneTask standaloneCoroutine = new StandaloneTask(newCoroutineContext, true);
        standaloneCoroutine.start(coroutineStart, standaloneCoroutine, function2);
        return standaloneCoroutine;
    }

    /**
     * A LAZY mode gets a LazyTask that keeps function2, and any other mode gets a plain Task. Both
     * go to start with the same mode, which decides when the block runs.
     */
    public static final Task createStartedCoroutine(CoroutineScope coroutineScope, CoroutineContext coroutineContext, CoroutineStart coroutineStart, Function2 function2) {
        CoroutineContext newCoroutineContext = ContextUtils.newContext(coroutineScope, coroutineContext);
        // Fails with a NullPointerException on a null start mode before any task is built.
        coroutineStart.getClass();
        Task task;
        if (coroutineStart == StartMode.LAZY) {
            task = new LazyTask(newCoroutineContext, function2);
        } else {
            task = new Task(newCoroutineContext, true);
        }
        task.start(coroutineStart, task, function2);
        return task;
    }

    /**
     * Bit 0 of i falls back to the default context, and bit 1 falls back to DEFAULT start; with
     * bit 1 clear the start is UNDISPATCHED. For example, i = 3 uses the default context with
     * DEFAULT start, and i = 0 uses the given context with UNDISPATCHED start.
     */
    public static Task createCoroutineOn(CoroutineScope coroutineScope, CoroutineContext contextElement, Function2 function2, int i) {
        CoroutineStart coroutineStart = StartMode.UNDISPATCHED;
        return createStartedCoroutine(coroutineScope, (i & 1) != 0 ? DefaultContexts.defaultContext : contextElement,
                (i & 2) != 0 ? StartMode.DEFAULT : coroutineStart, function2);
    }

    /**
     * With a null group, null ids give null. One id returns the mapped style itself, which may be
     * null. Several ids merge into a new TtmlStyle. With a group, each mapped style is added into
     * that group and the group is returned. An empty array returns group unchanged, which is null
     * when group was null.
     */
    public static TtmlStyle collectFromMap(TtmlStyle group, String[] strArr, Map map) {
        int i = 0;
        if (group == null) {
            if (strArr == null) {
                return null;
            }
            if (strArr.length == 1) {
                return (TtmlStyle) map.get(strArr[0]);
            }
            if (strArr.length > 1) {
                TtmlStyle merged = new TtmlStyle();
                int length = strArr.length;
                for (; i < length; i++) {
                    merged.add((TtmlStyle) map.get(strArr[i]));
                }
                return merged;
            }
        } else {
            if (strArr != null && strArr.length == 1) {
                group.add((TtmlStyle) map.get(strArr[0]));
                return group;
            }
            if (strArr != null && strArr.length > 1) {
                int length = strArr.length;
                for (; i < length; i++) {
                    group.add((TtmlStyle) map.get(strArr[i]));
                }
            }
        }
        return group;
    }

    /**
     * Feeds i to the digest as four bytes, most significant first. For example, 0x01020304 gives
     * 1, 2, 3, 4. The byte cast keeps only the low eight bits of each shifted value.
     */
    public static void updateWithInt(int i, Digest digest) {
        digest.update((byte) (i >>> 24));
        digest.update((byte) (i >>> 16));
        digest.update((byte) (i >>> 8));
        digest.update((byte) i);
    }

    /**
     * Runs function2 under the caller's context combined with coroutineContext, and picks one of
     * three ways to start it. If the combined context is the same object, the block starts in
     * place. If the interceptor differs, it is dispatched. If only other elements differ, it runs
     * in place with the new thread-context values installed.
     */
    public static final Object withContextSuspend(CoroutineContext coroutineContext, Function2 function2, Continuation continuation) {
        try {
            CoroutineContext context = continuation.getContext();
            Boolean initial = Boolean.FALSE;
            CoroutineContext newContext;
            // When the fold with FoldOperation(5) yields false, the given context is simply added
            // with plus; otherwise mergeContexts combines the two.
            if (!(Boolean) coroutineContext.fold(initial, new FoldOperation(5))) {
                newContext = context.plus(coroutineContext);
            } else {
                newContext = ContextUtils.mergeContexts(context, coroutineContext, false);
            }
            ContextChecks.ensureActive(newContext);
            Object result;
            // An identical context needs no switch, so a ScopedTask runs the block undispatched on
            // the current thread.
            if (newContext == context) {
                ScopedTask scopedCoroutine = new ScopedTask(continuation, newContext);
                result = TaskStarts.startUndispatched(scopedCoroutine, scopedCoroutine, function2);
            } else {
                ContinuationInterceptor.Key interceptorKey = SharedKeys.interceptorKey;
                // A different interceptor means the block is created, intercepted and resumed
                // through that interceptor rather than run here.
                if (!Intrinsics.areEqual(newContext.get(interceptorKey), context.get(interceptorKey))) {
                    ResumableTask dispatched = new DispatchedScopeTask(continuation, newContext);
                    try {
                        Resumes.resumeCancellable(TaskIntrinsics.intercepted(TaskIntrinsics.createTask(dispatched, dispatched, function2)), Unit.INSTANCE);
                    } catch (Throwable th) {
                        Throwable cause = th;
                        if (cause instanceof DispatchException) {
                            cause = ((DispatchException) cause).getCause();
                        }
                        dispatched.resumeWith(Results.createFailure(cause));
                        throw cause;
                    }
                    // 0 = undecided, 1 = suspended, 2 = already resumed
                    AtomicIntegerFieldUpdater decision;
                    // Races the block's completion on the decision field. At 0 the CAS moves it to
                    // 1 and the caller suspends. At 2 the block already finished, so its unboxed
                    // result is returned or its exception thrown. At 1 the state is illegal.
                    do {
                        decision = DispatchedScopeTask.decision;
                        int state = decision.get(dispatched);
                        if (state != 0) {
                            if (state != 2) {
                                throw new IllegalStateException("Already suspended");
                            }
                            result = ResultBoxes.unbox(TaskFields.stateUpdater.get(dispatched));
                            if (result instanceof CompletedExceptionally) {
                                throw ((CompletedExceptionally) result).cause;
                            }
                            Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                            return result;
                        }
                    } while (!decision.compareAndSet(dispatched, 0, 1));
                    result = CoroutineSingletons.COROUTINE_SUSPENDED;
                } else {
                    ContextSwitchTask switchTask = new ContextSwitchTask(continuation, newContext);
                    CoroutineContext switchContext = switchTask.context;
                    Object updateThreadContext = ThreadContexts.updateThreadContext(switchContext, null);
                    try {
                        result = TaskStarts.startUndispatched(switchTask, switchTask, function2);
                    } finally {
                        ThreadContexts.restoreThreadContext(switchContext, updateThreadContext);
                    }
                }
            }
            Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            return result;
        } catch (Throwable th) {
            // Rethrows any throwable unchanged, checked ones included, without wrapping it.
            throw sneakyThrow0(th);
        }
    }

    /**
     * Through erasure, the cast to T lets a checked throwable pass the compiler; the method always
     * throws and never returns.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow0(Throwable th) throws T {
        throw (T) th;
    }
}
