// Stand-in: coil3's own extension-to-MIME table, which guessMimeType reads before Android's MimeTypeMap.
package unnamed;

import java.util.Map;

/**
 * Maps 22 lowercase extensions to MIME types; Map.ofEntries makes the map unmodifiable, and
 * get(null) on it throws.
 */
public final class MimeTypes {
    public static final Map<String, String> byExtension = Map.ofEntries(
            Map.entry("bin", "application/octet-stream"), Map.entry("bmp", "image/bmp"), Map.entry("gif", "image/gif"),
            Map.entry("heic", "image/heic"), Map.entry("heif", "image/heif"), Map.entry("jpeg", "image/jpeg"),
            Map.entry("jpg", "image/jpeg"), Map.entry("png", "image/png"), Map.entry("svg", "image/svg+xml"),
            Map.entry("webp", "image/webp"), Map.entry("m3u8", "application/vnd.apple.mpegurl"),
            Map.entry("mkv", "video/x-matroska"), Map.entry("mp4", "video/mp4"), Map.entry("ts", "video/mp2t"),
            Map.entry("webm", "video/webm"), Map.entry("aac", "audio/aac"), Map.entry("flac", "audio/flac"),
            Map.entry("mp3", "audio/mpeg"), Map.entry("ogg", "audio/ogg"), Map.entry("wav", "audio/x-wav"),
            Map.entry("srt", "application/x-subrip"), Map.entry("vtt", "text/vtt"));

    private MimeTypes() {
    }
}
