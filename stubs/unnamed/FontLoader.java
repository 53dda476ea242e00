// Stand-in: Compose's FontFamily.Resolver; the stand-in measures with one plain font.
package unnamed;

public interface FontLoader {
}
