// Stand-in: R8's name of Compose's Latch: l isOpen; awaiters i wait under lock e while it is closed (it starts open).
package unnamed;

import java.util.ArrayList;

public final class za {
    public final Object e = new Object();
    public final ArrayList<Object> i = new ArrayList<>();
    boolean open = true;

    public za(int kind) {
    }

    public boolean l() {
        synchronized (e) {
            return open;
        }
    }
}
