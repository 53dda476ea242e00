// Shim: kotlinx.coroutines' JobSupportKt.unboxState.
package unnamed;

import kotlinx.coroutines.JobSupportKt;

public final class ResultBoxes {
    private ResultBoxes() {
    }

    public static Object unbox(Object state) {
        return JobSupportKt.unboxState(state);
    }
}
