// Stand-in: Compose's DrawScope as a recording scope: a fixed 1920x1080 size at density 1; drawing calls add their names.
package unnamed;

import java.util.ArrayList;

public class DrawScope implements LB {
    public final ArrayList<String> recorded = new ArrayList<>();

    /** The size, packed as Compose's Size (width bits high, height bits low). */
    public long getSize() {
        return (long) Float.floatToRawIntBits(1920) << 32 | Float.floatToRawIntBits(1080) & 0xFFFFFFFFL;
    }

    public float toPx(float dp) {
        return dp;
    }

    public float getDensity() {
        return 1;
    }

    /** R8's names: e the size, z the draw context. */
    @Override
    public long e() {
        return getSize();
    }

    @Override
    public xg0 z() {
        return new xg0(this);
    }

    /** Compose's drawRect(brush, alpha) over the whole size (the film grain's tile): recorded with its alpha. */
    public void drawRect(Object brush, float alpha) {
        record("rect " + alpha);
    }

    public void record(String what) {
        recorded.add(what);
    }
}
