// Shim: OkHttp's Response under another renamed name; a uF0 (and an HttpResult).
package unnamed;

public final class HttpResponse extends HttpResult {
    public HttpResponse(okhttp3.Response real) {
        super(real);
    }
}
