// Shim: OkHttp's Request (final) as a peer holding the real one.
package unnamed;

public final class HttpRequest {
    public final okhttp3.Request real;

    public HttpRequest(okhttp3.Request real) {
        this.real = real;
    }
}
