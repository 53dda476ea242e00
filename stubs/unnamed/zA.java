// Shim: R8's name for kotlinx.coroutines' Dispatchers: a = Dispatchers.Default.
package unnamed;

import kotlinx.coroutines.Dispatchers;

public final class zA {
    public static final yx a = new yx(Dispatchers.getDefault());

    private zA() {
    }
}
