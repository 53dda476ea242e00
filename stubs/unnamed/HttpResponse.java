// Shim: OkHttp's Response under another renamed name; a uF0.
package unnamed;

public final class HttpResponse extends uF0 {
    public HttpResponse(okhttp3.Response real) {
        super(real);
    }
}
