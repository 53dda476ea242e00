// Shim: OkHttp's ResponseBody under the renamed names the files use; hands on to the real body.
package unnamed;

import java.io.IOException;
import java.io.InputStream;

public class ResponseBody implements ResultBody {
    public final okhttp3.ResponseBody real;

    public ResponseBody(okhttp3.ResponseBody real) {
        this.real = real;
    }

    public final InputStream byteStream() {
        return real.byteStream();
    }

    public final String string() throws IOException {
        return real.string();
    }
}
