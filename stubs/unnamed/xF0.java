// Shim: R8's name for OkHttp's ResponseBody: c = bytes, g = string.
package unnamed;

import java.io.IOException;

public final class xF0 extends ResponseBody {
    public xF0(okhttp3.ResponseBody real) {
        super(real);
    }

    public byte[] c() throws IOException {
        return real.bytes();
    }

    public String g() throws IOException {
        return string();
    }
}
