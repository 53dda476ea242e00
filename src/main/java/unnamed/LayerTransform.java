package unnamed;

public final class LayerTransform {
    public float scaleX = 1.0F;
    public float scaleY = 1.0F;
    public float rotation;
    public float translationX;
    public float translationY;
    public float cameraDistance = 8.0F;
    public long transformOrigin;

    public LayerTransform() {
        // reading the field makes sure U21 is initialised first
        final int triggerInit = U21.c;
        // Defaults are unit scale, no rotation or translation, and camera distance 8.
        // transformOrigin is read only after U21 is initialised.
        transformOrigin = U21.b;
    }
}
