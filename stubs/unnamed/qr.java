// Stand-in: R8's name of Compose's ContentScale: a Crop.
package unnamed;

public final class qr {
    public record Scale(String name) implements sk0 { }

    public static final Scale a = new Scale("Crop");
}
