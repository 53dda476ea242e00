// Stand-in: Compose ui-graphics colorspace Connector: converts a packed colour from one colour space to another.
package unnamed;

public abstract class ColorConnector {
    public ColorConnector(ColorSpaceRef transformSource, ColorSpaceRef source, ColorSpaceRef destination, float[] transform) {
    }

    public abstract long convert(long color);
}
