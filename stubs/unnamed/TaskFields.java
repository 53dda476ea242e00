// Shim: kotlinx.coroutines' JobSupport._state as the files read it (stateUpdater.get(job)); the real updater is private.
package unnamed;

import kotlinx.coroutines.JobSupport;

public final class TaskFields {
    public static final StateReader stateUpdater = new StateReader();

    private TaskFields() {
    }

    public static final class StateReader {
        public Object get(Object job) {
            return ((JobSupport) job).getState$kotlinx_coroutines_core();
        }
    }
}
