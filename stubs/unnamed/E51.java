// Stand-in: media3's Util (a = SDK_INT); media3 is served only as AARs.
package unnamed;

import android.os.Build;

public final class E51 {
    public static final int a = Build.VERSION.SDK_INT;
}
