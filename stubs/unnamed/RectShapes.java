// Stand-in: another name of Compose's shape factories (see Shapes).
package unnamed;

public final class RectShapes extends Shapes {
}
