// Shim: OkHttp's RequestBody under a renamed name; toRequestBody hands the body to OkHttp.
package unnamed;

import java.io.IOException;
import okhttp3.MediaType;
import okhttp3.RequestBody;
import okio.BufferedSink;

public abstract class HttpBody {
    public abstract ContentType contentType();

    public abstract void writeTo(BodySink sink) throws IOException;

    public final RequestBody toRequestBody() {
        // No contentLength override, so OkHttp's default of -1 marks every body's length as
        // unknown.
        return new RequestBody() {
            @Override
            public MediaType contentType() {
                ContentType type = HttpBody.this.contentType();
                return type == null ? null : type.real;
            }

            @Override
            public void writeTo(BufferedSink sink) throws IOException {
                HttpBody.this.writeTo(new BodySink(sink));
            }
        };
    }
}
