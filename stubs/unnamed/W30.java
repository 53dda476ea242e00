// Shim: R8's name for androidx.lifecycle's LifecycleEventObserver, whose onStateChanged is m().
package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

public interface W30 extends LifecycleEventObserver {
    void m(LifecycleOwner source, Lifecycle.Event event);

    @Override
    default void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        m(source, event);
    }
}
