// Shim: okio's logger ("okio.Okio").
package unnamed;

import java.util.logging.Logger;

public final class Loggers {
    public static final Logger LOGGER = Logger.getLogger("okio.Okio");
}
