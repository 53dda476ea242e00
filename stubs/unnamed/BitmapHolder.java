// Stand-in: Compose's AndroidImageBitmap: an ImageBitmap over an Android Bitmap.
package unnamed;

public record BitmapHolder(android.graphics.Bitmap bitmap) implements Z5 {
    /** What an image node of it shows: « bitmap W×H ». */
    @Override
    public String toString() {
        return "bitmap " + bitmap.getWidth() + "\u00d7" + bitmap.getHeight();
    }
}
