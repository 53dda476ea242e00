/*
 * Tests Compose internals: slot table insertion and group iteration, density conversions, shape
 * drawing by outline kind, the composer's empty marker, and mouse-wheel flings. Helpers build
 * group arrays of five ints per group, list a group's child keys, and run one wheel delta through
 * FlingHandler inside runBlocking.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import java.util.ArrayList;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import java.util.ConcurrentModificationException;
import java.util.List;
import org.junit.Test;

public class ComposeInternalsTest {
    /**
     * Puts each key in slot 0 and each size in slot 3 of a five-int record, leaving the rest 0;
     * groups(1, 2) gives [1, 0, 0, 2, 0].
     */
    static int[] groups(int... keyAndSize) {
        int[] g = new int[keyAndSize.length / 2 * 5];
        for (int i = 0; i < keyAndSize.length / 2; i++) {
            g[i * 5] = keyAndSize[i * 2];
            g[i * 5 + 3] = keyAndSize[i * 2 + 1];
        }
        return g;
    }

    /**
     * Iterates the group and reads each child's key from the first slot of its five-int record.
     */
    static List<Integer> childKeys(fQ0 group) {
        ArrayList<Integer> keys = new ArrayList<>();
        for (Object child : group) {
            keys.add(group.b.b[((fQ0) child).e * 5]);
        }
        return keys;
    }

    @Test
    public void insertSlotsMovesTheAnchoredGroupAndGroupIteratesItsChildren() {
        // Group 100 spans 2, itself and child 101. In the target table, group 1 spans itself and
        // child 2, and group 3 stands alone at index 2.
        eQ0 inserted = new eQ0(groups(100, 2, 101, 1));
        Anchor anchor = new Anchor(0);
        inserted.s.add(anchor);
        eQ0 table = new eQ0(groups(1, 2, 2, 1, 3, 1));
        Anchor after = new Anchor(2);
        table.s.add(after);
        // Moves the anchored group of the inserted table into the target at the editor's position.
        SlotWriter.INSTANCE.apply(new OperationArgs(new int[0], anchor, inserted), null, new SlotEditor(table, 0), null);
        // 100 and 101 land after 2 inside group 1, whose size grows from 2 to 4, so group 3 moves
        // from index 2 to 4.
        assertArrayEquals(groups(1, 4, 2, 1, 100, 2, 101, 1, 3, 1), table.b);
        assertEquals(0, inserted.e);
        // The moved anchor now points at index 2, and the anchor on group 3 follows it to 4.
        assertEquals(2, anchor.location);
        assertEquals(4, after.location);
        // Iterating group 1 yields its direct children 2 and 100, not the nested 101.
        assertEquals(List.of(2, 100), childKeys(new fQ0(table, 0, table.r)));
        // An iterator built with an end one short of the table's range throws
        // ConcurrentModificationException.
        assertThrows(ConcurrentModificationException.class, () -> new fQ0(table, 0, table.r - 1).iterator());

        ArrayList<String> nodes = new ArrayList<>(List.of("a", "b", "c", "d"));
        // With arguments 1 and 2, the removal drops two nodes from index 1, so b and c go.
        WriteMarkupAction.INSTANCE.apply(new OperationArgs(new int[] {1, 2}), (i, n) -> nodes.subList(i, i + n).clear(), null, null);
        assertEquals(List.of("a", "d"), nodes);
    }

    @Test
    public void densityWithConverterConvertsDpSpAndPx() {
        // b turns 16 into 24, and a turns 24 back into 16.
        XK nonLinear = new XK() {
            public float a(float dp) {
                return dp / 1.5f;
            }

            public float b(float sp) {
                return sp * 1.5f;
            }
        };
        // Density 2 and font scale 1.5.
        DensityWithConverter d = new DensityWithConverter(2f, 1.5f, nonLinear);
        long sp16 = rl1.f(16f, 4294967296L);
        // 16 sp becomes 24 dp through the converter, then 48 px at density 2. Z reverses this: 48
        // px is 24 dp, which is 16 sp.
        assertEquals(24f, d.C(sp16), 0f);
        assertEquals(48f, d.U(sp16), 0f);
        assertEquals(sp16, d.Z(48f));
        // 10.4 dp is 20.8 px, rounded to 21.
        assertEquals(21, d.I(10.4f));
        // 100 px at density 2 is 50 dp.
        assertEquals(50f, d.e0(100), 0f);
        // A packed 10 by 20 doubles to 20 by 40, and v halves it back.
        assertEquals(jn.pack(20f, 40f), d.P(jn.pack(10f, 20f)));
        assertEquals(jn.pack(10f, 20f), d.v(jn.pack(20f, 40f)));
        // A value packed with another unit cannot go through the sp conversion and throws
        // IllegalStateException.
        assertThrows(IllegalStateException.class, () -> d.C(rl1.f(1f, 8589934592L)));
        // Equality compares density, font scale and converter, not identity.
        assertEquals(new DensityWithConverter(2f, 1.5f, nonLinear), d);
    }

    @Test
    public void drawShapeDrawsEachOutlineKindItsWay() {
        ArrayList<String> calls = new ArrayList<>();
        // Records each draw call with the arguments that tell the outline kinds apart.
        ShapeDrawer scope = new ShapeDrawer() {
            public void drawRect(FillBrush brush, long topLeft, long size, float alpha, DrawMode style) {
                calls.add("rect " + Long.toHexString(topLeft) + " " + Long.toHexString(size) + " " + style.name);
            }

            public void drawRoundRect(FillBrush brush, long topLeft, long size, long radius, float alpha, DrawMode style) {
                calls.add("round " + Long.toHexString(size) + " " + Long.toHexString(radius));
            }

            public void drawPath(ShapePath path, FillBrush brush, float alpha, DrawMode style, int mask) {
                calls.add("path");
            }
        };
        DrawMode stroke = new DrawMode("Stroke");
        // A rect outline from (1, 2) to (11, 7) draws at top-left (1, 2) with size 10 by 5.
        DrawHelpersKt.drawShape(scope, new RectOutline(new BoxRect(1f, 2f, 11f, 7f)), null, 1f, stroke, 8);
        long radius = jn.pack(4f, 9f);
        // Without a path, the rounded box draws as a round rect, and the 4 by 9 radius is recorded
        // as 4 by 4.
        DrawHelpersKt.drawShape(scope, new RoundRectOutline(new RoundedBox(0f, 0f, 10f, 5f, radius), null), null, 1f, stroke, 0);
        // With a path attached, the rounded outline is drawn as that path instead.
        DrawHelpersKt.drawShape(scope, new RoundRectOutline(new RoundedBox(0f, 0f, 10f, 5f, radius), new ShapePath() { }), null, 1f, stroke, 0);
        DrawHelpersKt.drawShape(scope, new PathOutline(new ShapePath() { }), null, 1f, stroke, 0);
        assertEquals(List.of("rect " + Long.toHexString(jn.pack(1f, 2f)) + " " + Long.toHexString(jn.pack(10f, 5f)) + " Fill",
                "round " + Long.toHexString(jn.pack(10f, 5f)) + " " + Long.toHexString(jn.pack(4f, 4f)), "path", "path"), calls);
    }

    @Test
    public void theComposersEmptyIsTheOneEveryScreenComparesWith() {
        // A new composer's remembered value is the one empty marker, the same object as both
        // DEFAULT_CONFIG constants.
        Object empty = new Composer(null).rememberedValue();
        assertSame(ConstantHolder.DEFAULT_CONFIG, empty);
        assertSame(EmptyMarker.DEFAULT_CONFIG, empty);
    }

    /** Scrolls one wheel delta (with what is queued behind it) through FlingHandler; returns [scrolled, stop velocity]. */
    static float[] fling(Orientation axis, boolean reverse, WheelDelta queued, WheelDelta delta) throws Exception {
        // Slot 0 sums the scrolled pixels, and slots 1 and 2 receive the stop velocity's x and y.
        // NaN means no velocity was reported.
        float[] out = {0f, Float.NaN, Float.NaN};
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> {
            // Each delta the logic scrolls is added to out[0] and consumed whole.
            ScrollLogic logic = new ScrollLogic(axis, reverse, v -> { out[0] += v; return v; });
            // The velocity arrives packed, with x in the high 32 bits and y in the low 32 bits.
            ScrollNode node = new ScrollNode(() -> (CoroutineScope) scope, v -> {
                out[1] = Float.intBitsToFloat((int) (v >>> 32));
                out[2] = Float.intBitsToFloat((int) (long) v);
                return kotlin.Unit.INSTANCE;
            });
            FlingHandler h = new FlingHandler(logic, new ScrollConfig(), new NodeRef(node), new ScrollCallback());
            // A queued delta is sent to the handler's channel first, so the fling finds it waiting
            // behind the delta being scrolled.
            if (queued != null) {
                ((DeltaChannel) h.getChannel()).send(queued, c);
            }
            return FlingHandler.performFling(h, logic, delta, 1f, 2f, c);
        });
        return out;
    }

    @Test
    public void aWheelDeltaScrollsItsAxisAndFlingsOnWithItsVelocity() throws Exception {
        // 50 then 200 px 50 ms later: both are scrolled, and the fling goes on at 200 px / 50 ms.
        assertArrayEquals(new float[] {250f, 0f, 4000f},
                fling(Orientation.Vertical, false, new WheelDelta(PackedOffset.pack(0f, 200f), 50, false),
                        new WheelDelta(PackedOffset.pack(0f, 50f), 0, false)), 0f);
        // One delta gives no velocity: it is derived from the delta, 10 per px up to 1000 times the cap.
        assertArrayEquals(new float[] {-300f, -2000f, 0f},
                fling(Orientation.Horizontal, true, null, new WheelDelta(PackedOffset.pack(-300f, 9f), 0, false)), 0f);
        // A delta under half a pixel neither scrolls nor flings.
        assertArrayEquals(new float[] {0f, Float.NaN, Float.NaN},
                fling(Orientation.Vertical, false, null, new WheelDelta(PackedOffset.pack(0f, 0.3f), 0, false)), 0f);
    }
}
