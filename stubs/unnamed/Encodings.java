// Shim: Kotlin's kotlin.text.Charsets under a renamed holder: DEFAULT_CHARSET is UTF-8.
package unnamed;

import java.nio.charset.Charset;
import kotlin.text.Charsets;

public final class Encodings {
    public static final Charset DEFAULT_CHARSET = Charsets.UTF_8;

    private Encodings() {
    }
}
