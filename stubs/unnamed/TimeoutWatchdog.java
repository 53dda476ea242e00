// Shim: okio's AsyncTimeout under its renamed name; createTimeoutException = newTimeoutException.
package unnamed;

import java.io.IOException;
import okio.AsyncTimeout;

public abstract class TimeoutWatchdog extends AsyncTimeout {
    public abstract IOException createTimeoutException(IOException cause);

    @Override
    protected IOException newTimeoutException(IOException cause) {
        return createTimeoutException(cause);
    }
}
