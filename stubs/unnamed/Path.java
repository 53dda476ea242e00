// Stand-in: Compose's Path() factory.
package unnamed;

public final class Path {
    private Path() {
    }

    public static PathBuilder create() {
        return new PathBuilder();
    }
}
