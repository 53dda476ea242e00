package unnamed;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class AnimatedHolderTest {
    /** Each graphics layer tilts by its own animation's progress, not by one shared value. */
    @Test
    public void layerTiltFollowsItsOwnAnimation() {
        float[] tilts = new float[2];
        for (int i = 0; i < 2; i++) {
            int at = i;
            new CopyTransform(5, new AnimatedFloat(i == 0 ? 0.25F : 1F)).invoke(new LayerScope() {
                public void setScale(float scale) { }
                public void setTilt(float degrees) { tilts[at] = degrees; }
            });
        }
        assertEquals(-0.5F, tilts[0], 1e-6F);
        assertEquals(1F, tilts[1], 1e-6F);
    }
}
