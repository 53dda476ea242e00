// Shim: R8's name for OkHttp's OkHttpClient: b = newCall; an HttpClient.
package unnamed;

public final class Dp0 extends HttpClient {
    public HttpCall b(HttpRequest request) {
        return newCall(request);
    }
}
