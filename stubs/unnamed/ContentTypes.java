// Shim: OkHttp's MediaType.get (the companion's toMediaType) under a renamed holder.
package unnamed;

import okhttp3.MediaType;

public final class ContentTypes {
    private ContentTypes() {
    }

    public static ContentType parse(String value) {
        return new ContentType(MediaType.get(value));
    }
}
