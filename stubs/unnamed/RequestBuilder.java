// Shim: another renamed name of OkHttp's Request.Builder; an HttpRequestBuilder.
package unnamed;

public final class RequestBuilder extends HttpRequestBuilder {
    public RequestBuilder(int unused) {
        super(unused);
    }
}
