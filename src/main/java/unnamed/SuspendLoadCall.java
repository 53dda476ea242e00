/*
 * Coroutine body that calls the repository's API fetch with two captured strings and returns its
 * result, or EmptyItems when the call throws anything other than cancellation. invoke builds a
 * fresh copy through newInstance, which stores the scope, and runs invokeSuspend on that copy with
 * Unit, so each call starts from clean state.
 */
package unnamed;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import java.util.concurrent.CancellationException;

public final class SuspendLoadCall extends SuspendLambda implements Function2 {
    public Object capturedScope;
    public final CatalogRepository repository;
    public final String firstValue;
    public final String secondValue;

    public SuspendLoadCall(CatalogRepository repository, String firstValue, String secondValue, Continuation continuation) {
        super(2, continuation);
        this.repository = repository;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((SuspendLoadCall) newInstance((Continuation) completion, (CoroutineScope) scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation newInstance(Continuation continuation, Object value) {
        CatalogRepository repo = this.repository;
        String first = this.firstValue;
        String second = this.secondValue;
        SuspendLoadCall call = new SuspendLoadCall(repo, first, second, continuation);
        call.capturedScope = value;
        return call;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // If the coroutine was resumed with a failure, that failure is rethrown here, before any
        // fetch.
        ResultKt.throwOnFailure(result);
        CoroutineScope coroutineScope = (CoroutineScope) this.capturedScope;
        CatalogRepository repo = this.repository;
        String first = this.firstValue;
        String second = this.secondValue;
        try {
            result = repo.api.fetch(first, second);
        } catch (CancellationException e) {
            throw e;
        } catch (Throwable th) {
            // Any other throwable yields EmptyItems.INSTANCE, so callers cannot tell a failure
            // from an empty list.
            result = ResultKt.createFailure(th);
        }
        EmptyItems emptyLists = EmptyItems.INSTANCE;
        return result instanceof kotlin.Result.Failure ? emptyLists : result;
    }
}
