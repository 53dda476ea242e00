// Stand-in: another name of tv-material3's Border (see BorderSpec).
package unnamed;

public final class CardBorder extends BorderSpec {
    public CardBorder(StrokeSpec stroke, Object shape, int defaults) {
        super(stroke, shape, defaults);
    }
}
