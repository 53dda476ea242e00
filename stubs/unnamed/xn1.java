// Shim: R8's name for Kotlin's CoroutineContext.Element.DefaultImpls: a get, b minusKey, c plus; a context that is no ss is handed back in an ss.
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

public final class xn1 {
    private xn1() {
    }

    /** A Kotlin CoroutineContext seen as an ss. */
    record Context(CoroutineContext context) implements ss {
        @Override
        public <E extends CoroutineContext.Element> E get(CoroutineContext.Key<E> key) {
            return context.get(key);
        }

        @Override
        public <R> R fold(R initial, Function2<? super R, ? super CoroutineContext.Element, ? extends R> operation) {
            return context.fold(initial, operation);
        }

        @Override
        public CoroutineContext plus(CoroutineContext other) {
            return context.plus(other);
        }

        @Override
        public CoroutineContext minusKey(CoroutineContext.Key<?> key) {
            return context.minusKey(key);
        }
    }

    static ss of(CoroutineContext context) {
        return context instanceof ss ? (ss) context : new Context(context);
    }

    public static qs a(qs element, rs key) {
        return (qs) CoroutineContext.Element.DefaultImpls.get(element, key);
    }

    public static ss b(qs element, rs key) {
        return of(CoroutineContext.Element.DefaultImpls.minusKey(element, key));
    }

    public static ss c(qs element, ss context) {
        return of(CoroutineContext.Element.DefaultImpls.plus(element, context instanceof Context c ? c.context() : context));
    }
}
