// Stand-in: Compose ui-graphics Path.
package unnamed;

public interface ShapePath {
}
