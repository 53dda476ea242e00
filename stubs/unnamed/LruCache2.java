// Shim: androidx.collection's LruCache whose create hands each missing key to a function (LruCacheFactory).
package unnamed;

import androidx.collection.LruCache;
import kotlin.jvm.functions.Function1;

public class LruCache2 extends LruCache<Object, Object> {
    private final Function1 factory;

    public LruCache2(int maxSize, Function1 factory) {
        super(maxSize);
        this.factory = factory;
    }

    @Override
    protected Object create(Object key) {
        return factory.invoke(key);
    }
}
