// Shim: OkHttp's Response (final) as a peer under R8's name: n = code, q = body, c() = isSuccessful.
package unnamed;

import java.io.Closeable;

/**
 * Wraps an OkHttp Response, copying its code and body wrapper once at construction, and passes
 * success checks, headers and close to it.
 */
public class uF0 implements Closeable {
    public final okhttp3.Response real;
    public final int n;
    public final int code;
    public final xF0 q;
    public final ResponseBody body;

    public uF0(okhttp3.Response real) {
        this.real = real;
        this.n = real.code();
        this.code = n;
        this.q = real.body() == null ? null : new xF0(real.body());
        this.body = q;
    }

    public final boolean c() {
        return real.isSuccessful();
    }

    public final boolean isSuccessful() {
        return real.isSuccessful();
    }

    public static String header(uF0 response, String name) {
        return response.real.header(name);
    }

    @Override
    public final void close() {
        real.close();
    }
}
