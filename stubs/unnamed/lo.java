// Stand-in: R8's name of Compose's ComposableLambdaImpl: calls its body inside a group of its key; the composer is the argument before last.
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.Function5;

public class lo implements Function2<Object, Object, Object>, Function3<Object, Object, Object, Object>,
        Function4<Object, Object, Object, Object, Object>, Function5<Object, Object, Object, Object, Object, Object> {
    public final int key;
    public Object body;

    public lo(int key, Object body, boolean tracked) {
        this.key = key;
        this.body = body;
    }

    /**
     * Compose's ComposableLambdaImpl opens a restart group, tracks its recompose scope and adjusts
     * the changed bits; here a replace group wraps the call, changed passes unaltered and tracked
     * goes unused.
     */
    private Object call(Object composer, java.util.function.Supplier<Object> run) {
        Composer c = (Composer) composer;
        c.startReplaceGroup(key);
        Object r = run.get();
        c.endReplaceGroup();
        return r;
    }

    @Override
    public Object invoke(Object c, Object changed) {
        return call(c, () -> ((Function2) body).invoke(c, changed));
    }

    @Override
    public Object invoke(Object a, Object c, Object changed) {
        return call(c, () -> ((Function3) body).invoke(a, c, changed));
    }

    @Override
    public Object invoke(Object a, Object b, Object c, Object changed) {
        return call(c, () -> ((Function4) body).invoke(a, b, c, changed));
    }

    @Override
    public Object invoke(Object a, Object b, Object d, Object c, Object changed) {
        return call(c, () -> ((Function5) body).invoke(a, b, d, c, changed));
    }
}
