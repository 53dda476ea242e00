// Shim: another renamed name of OkHttp's Response (the speed test's); HttpResponse is one.
package unnamed;

public class HttpResult extends uF0 {
    public HttpResult(okhttp3.Response real) {
        super(real);
    }
}
