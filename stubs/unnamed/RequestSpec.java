// Shim: another renamed name of OkHttp's Request.Builder (the speed test's); an HttpRequestBuilder.
package unnamed;

public final class RequestSpec extends HttpRequestBuilder {
    public RequestSpec(int unused) {
        super(unused);
    }
}
