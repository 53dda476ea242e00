// Shim: media3's Util under R8's name (a = SDK_INT, R = parseXsDateTime).
package unnamed;

import android.os.Build;

public final class E51 {
    public static final int a = Build.VERSION.SDK_INT;

    public static long R(String value) throws androidx.media3.common.ParserException {
        return androidx.media3.common.util.Util.parseXsDateTime(value);
    }
}
