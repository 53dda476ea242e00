// Shim: OkHttp's Call seen by the files: execute (R8: f) gives the Response peer.
package unnamed;

import java.io.IOException;

public final class HttpCall {
    public final okhttp3.Call real;

    public HttpCall(okhttp3.Call real) {
        this.real = real;
    }

    public HttpResponse execute() throws IOException {
        return new HttpResponse(real.execute());
    }

    public HttpResponse f() throws IOException {
        return execute();
    }
}
