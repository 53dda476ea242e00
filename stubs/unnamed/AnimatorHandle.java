// Stand-in: media3's ParsingLoadable.Parser (the HLS playlist parser that ImeAnimationSource, the parser factory, hands out).
package unnamed;

import android.net.Uri;
import java.io.IOException;
import java.io.InputStream;

public interface AnimatorHandle {
    Object parse(Uri uri, InputStream input) throws IOException;
}
