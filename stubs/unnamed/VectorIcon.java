// Stand-in: another name of Compose's ImageVector (see IconImage).
package unnamed;

public final class VectorIcon extends IconImage {
    VectorIcon(String name) {
        super(name);
    }
}
