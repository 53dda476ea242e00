// Stand-in: media3's MimeTypes.isVideo/isAudio/isImage (media3 is not on the class path): the top-level type decides.
package unnamed;

public final class MimeTypeChecks {
    private MimeTypeChecks() {
    }

    private static boolean isTopLevel(String mimeType, String type) {
        return mimeType != null && mimeType.startsWith(type + "/");
    }

    public static boolean isVideo(String mimeType) {
        return isTopLevel(mimeType, "video");
    }

    public static boolean isAudio(String mimeType) {
        return isTopLevel(mimeType, "audio");
    }

    public static boolean isImage(String mimeType) {
        return isTopLevel(mimeType, "image");
    }
}
