// Shim: another renamed name of OkHttp's ResponseBody (the speed test's); ResponseBody is one.
package unnamed;

import java.io.InputStream;

public interface ResultBody {
    InputStream byteStream();
}
