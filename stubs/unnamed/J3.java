// Shim: R8's name for OkHttp's Request.Builder: B = url, u = header, i = build.
package unnamed;

public final class J3 extends HttpRequestBuilder {
    public J3(int unused) {
        super(unused);
    }

    public HttpRequestBuilder B(String url) {
        return url(url);
    }

    public HttpRequestBuilder u(String name, String value) {
        return header(name, value);
    }

    public HttpRequest i() {
        return build();
    }
}
