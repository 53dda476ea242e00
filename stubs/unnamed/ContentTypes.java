// Shim: OkHttp's MediaType.get (the companion's toMediaType) under a renamed holder; also, as an instance, another name of the
// default content-type lambda of Compose's items(list) (see ItemIndexLambda).
package unnamed;

import okhttp3.MediaType;

public final class ContentTypes extends ItemIndexLambda {
    public ContentTypes(java.util.List items, int kind) {
        super(items, kind);
    }

    public static ContentType parse(String value) {
        return new ContentType(MediaType.get(value));
    }
}
