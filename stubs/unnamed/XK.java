// Stand-in: Compose ui-unit FontScaleConverter: a converts dp to sp, b sp to dp.
package unnamed;

public interface XK {
    float a(float dp);

    float b(float sp);
}
