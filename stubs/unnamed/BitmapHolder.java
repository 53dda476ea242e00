// Stand-in: Compose's AndroidImageBitmap: an ImageBitmap over an Android Bitmap.
package unnamed;

public record BitmapHolder(android.graphics.Bitmap bitmap) implements Z5 {
}
