// Shim: R8's name for OkHttp's ResponseBody: c = byteStream, g = string.
package unnamed;

import java.io.IOException;
import java.io.InputStream;

public final class xF0 extends ResponseBody {
    public xF0(okhttp3.ResponseBody real) {
        super(real);
    }

    public InputStream c() {
        return byteStream();
    }

    public String g() throws IOException {
        return string();
    }
}
