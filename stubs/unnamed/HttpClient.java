// Shim: OkHttp's OkHttpClient under a renamed name; newCall takes and gives the renamed peers.
package unnamed;

public class HttpClient extends okhttp3.OkHttpClient {
    public HttpClient() {
    }

    public final HttpCall newCall(HttpRequest request) {
        return new HttpCall(newCall(request.real));
    }
}
