// Shim: OkHttp's MediaType (final) as a peer holding the real one.
package unnamed;

import java.util.regex.Pattern;
import okhttp3.MediaType;

public final class ContentType {
    /** MediaType's type/subtype pattern. */
    public static final Pattern PATTERN = Pattern.compile("([a-zA-Z0-9-!#$%&'*+.^_`{|}~]+)/([a-zA-Z0-9-!#$%&'*+.^_`{|}~]+)");

    public final MediaType real;

    public ContentType(MediaType real) {
        this.real = real;
    }
}
