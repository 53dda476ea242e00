// Stand-in: Compose's ImageBitmap under R8's name (see BitmapHolder).
package unnamed;

public interface Z5 {
}
