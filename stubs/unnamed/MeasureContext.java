// Stand-in: Compose's Density as handed to an arrangement (density and font scale).
package unnamed;

public interface MeasureContext {
    float getDensity();

    float getFontScale();
}
