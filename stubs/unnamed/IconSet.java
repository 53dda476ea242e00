// Stand-in: material icons (Icons.Filled), by name.
package unnamed;

public final class IconSet {
    public static IconImage star() {
        return new IconImage("star");
    }
}
