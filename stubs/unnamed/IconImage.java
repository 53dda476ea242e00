// Stand-in: Compose's ImageVector, known by its name (VectorIcon is its other name).
package unnamed;

public class IconImage {
    final String name;

    public IconImage(String name) {
        this.name = name;
    }

    public String name() {
        return name;
    }

    @Override
    public String toString() {
        return "IconImage[name=" + name + "]";
    }
}
