// Shim: media3's Assertions.checkArgument, handed to Guava's Preconditions.
package unnamed;

import com.google.common.base.Preconditions;

public final class ArgChecks {
    public static void checkArgument(boolean expression) {
        Preconditions.checkArgument(expression);
    }
}
