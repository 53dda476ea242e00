// Stand-in: Compose's GraphicsLayerScope: the scale and tilt a graphics layer draws its content with.
package unnamed;

public interface LayerScope {
    void setScale(float scale);

    void setTilt(float degrees);
}
