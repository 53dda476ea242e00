// Shim: R8's name for Kotlin's FilesKt: d = readText, e = writeText (UTF-8).
package unnamed;

import java.io.File;
import kotlin.io.FilesKt;
import kotlin.text.Charsets;

public final class tI {
    private tI() {
    }

    public static String d(File file) {
        return FilesKt.readText(file, Charsets.UTF_8);
    }

    public static void e(File file, String text) {
        FilesKt.writeText(file, text, Charsets.UTF_8);
    }
}
