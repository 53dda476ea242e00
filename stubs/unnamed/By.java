// Stand-in: Compose ui-unit Density (with FontScaling) under R8's names: c density, m fontScale, w Dp.toPx, I Dp.roundToPx,
// e0/f0 Int/Float.toDp, C TextUnit.toDp, Z Float.toSp, U TextUnit.toPx, P DpSize.toSize, v Size.toDpSize.
package unnamed;

public interface By {
    float c();

    float m();

    float w(float dp);

    int I(float dp);

    float e0(int px);

    float f0(float px);

    float C(long sp);

    long Z(float px);

    float U(long sp);

    long P(long dpSize);

    long v(long size);
}
