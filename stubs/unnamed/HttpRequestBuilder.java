// Shim: OkHttp's Request.Builder under the renamed names the files use; each call hands on to the real builder.
package unnamed;

import okhttp3.Request;

public class HttpRequestBuilder {
    public final Request.Builder real = new Request.Builder();

    /** R8's merged constructor: the int picks nothing here. */
    public HttpRequestBuilder(int unused) {
    }

    public final HttpRequestBuilder url(String url) {
        real.url(url);
        return this;
    }

    public final HttpRequestBuilder header(String name, String value) {
        real.header(name, value);
        return this;
    }

    public final HttpRequestBuilder addHeader(String name, String value) {
        real.addHeader(name, value);
        return this;
    }

    public final HttpRequest build() {
        return new HttpRequest(real.build());
    }
}
