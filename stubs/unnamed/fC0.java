// Stand-in: coil3's RealImageLoader.execute async body under R8's name: execute(request, REQUEST_TYPE_EXECUTE).
package unnamed;

import kotlin.Unit;

public final class fC0 extends lX0 implements ZL {
    public final DU request;
    public final jC0 loader;
    public int label;

    public fC0(Or completion, DU request, jC0 loader) {
        super(2, completion);
        this.request = request;
        this.loader = loader;
    }

    @Override
    public Object i(Object scope, Object completion) {
        return ((fC0) l((Or) completion, scope)).n(Unit.INSTANCE);
    }

    @Override
    public Or l(Or completion, Object value) {
        return new fC0(completion, request, loader);
    }

    @Override
    public Object n(Object result) {
        Id1.h(result);
        // Any nonzero label returns result as is; Kotlin's suspend lambdas throw on an unknown
        // label.
        if (label != 0) {
            return result;
        }
        label = 1;
        return loader.execute(request, 0, this);
    }
}
