/*
 * Classifies files by extension. Fixed sets list video, audio, image and subtitle extensions, and
 * each check lower-cases the text after the last dot before looking it up. fileDescriptions maps a
 * few extensions to short French labels.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import java.util.Locale;
import java.util.Set;

public abstract class MediaExtensions {
    public static final Set videoExtensions = SetUtils.setOf(new String[]{"mkv", "mp4", "m4v", "avi", "mov", "qt", "ts", "m2ts", "mts", "m2t", "wmv", "asf", "flv", "webm", "mpg", "mpeg", "mpe", "vob", "iso", "3gp", "3g2", "ogv", "divx", "xvid", "hevc", "h264", "h265", "rmvb", "f4v"});
    public static final Set audioExtensions = SetUtils.setOf(new String[]{"mp3", "flac", "aac", "m4a", "ogg", "oga", "opus", "wav", "wma", "alac", "aiff", "aif", "dsf", "dff", "ape", "mka", "ac3", "eac3", "dts", "amr"});
    public static final Set imageExtensions = SetUtils.setOf(new String[]{"jpg", "jpeg", "png", "webp", "heic", "heif", "gif", "bmp", "tif", "tiff", "dng", "avif"});
    public static final Set subtitleExtensions = SetUtils.setOf(new String[]{"srt", "ass", "ssa", "vtt", "sub", "ttml"});
    public static final Object fileDescriptions = MapUtils.mapOf(new NamedPair("iso", "image de disque"), new NamedPair("rmvb", "format RealMedia"), new NamedPair("dsf", "audio DSD"), new NamedPair("dff", "audio DSD"), new NamedPair("dng", "photo RAW"));

    /**
     * Returns the text after the last dot in lower case, or an empty string when there is no dot.
     * "Film.MKV" gives "mkv", "a.tar.gz" gives "gz", and "README" gives "".
     */
    public static String normalizeExtension(String name) {
        Intrinsics.checkNotNullParameter(name, "name");
        String extension = Strings.substringAfterLast(name, '.', "").toLowerCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(extension, "toLowerCase(...)");
        return extension;
    }

    /** A video or audio file, by its extension. */
    public static boolean isPlayable(String name) {
        String extension = normalizeExtension(name);
        // No set holds an empty extension, so a name without a dot is never playable, an image or
        // an audio file.
        return videoExtensions.contains(extension) || audioExtensions.contains(extension);
    }

    public static boolean isImage(String name) {
        return imageExtensions.contains(normalizeExtension(name));
    }

    public static boolean isAudioFile(String name) {
        Intrinsics.checkNotNullParameter(name, "name");
        return audioExtensions.contains(normalizeExtension(name));
    }
}
