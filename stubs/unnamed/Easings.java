// Stand-in: Compose's easings, recorded by name.
package unnamed;

public final class Easings {
    public static final String LINEAR = "LinearEasing";
}
