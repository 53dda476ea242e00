// Stand-in: kotlinx.coroutines' AbstractSharedFlow (internal there): the collector slots of a shared flow.
package unnamed;

import java.util.ArrayList;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public abstract class SlotOwner {
    protected final ArrayList<SlotBase> slots = new ArrayList<>();
    protected int nCollectors;

    protected abstract SlotBase createSlot();

    /**
     * Each search starts at the first slot, unlike kotlinx.coroutines, which carries on from where
     * its last search stopped.
     */
    public final SlotBase allocateSlot() {
        synchronized (this) {
            SlotBase found = null;
            for (SlotBase slot : slots) {
                if (slot.allocateLocked(this)) {
                    found = slot;
                    break;
                }
            }
            if (found == null) {
                found = createSlot();
                found.allocateLocked(this);
                slots.add(found);
            }
            nCollectors++;
            return found;
        }
    }

    public final void freeSlot(SlotBase slot) {
        Continuation[] resumes;
        synchronized (this) {
            nCollectors--;
            resumes = slot.freeLocked(this);
        }
        resume(resumes);
    }

    static void resume(Continuation[] resumes) {
        for (Continuation c : resumes) {
            if (c != null) {
                c.resumeWith(Unit.INSTANCE);
            }
        }
    }
}
