// Stand-in: Compose's asAndroidBitmap.
package unnamed;

public final class BitmapFormat {
    private BitmapFormat() {
    }

    public static android.graphics.Bitmap toBitmap(BitmapHolder image) {
        return image.bitmap();
    }
}
