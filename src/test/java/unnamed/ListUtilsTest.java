/*
 * Exercises two helpers from ListUtilsKt: measureItems, which picks a sticky header from a list of
 * header indices and places it against the visible items, and awaitAll, which waits on a list of
 * deferred values. The Item stub records each placement call in its placed string, so the tests
 * read the final offset from that text. The headers builder feeds the indices into gl0 through a()
 * in the order given. The awaitAll test runs inside runBlocking and lets a launched child complete
 * the deferreds.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CompletableDeferred;
import kotlinx.coroutines.CompletableDeferredKt;
import org.junit.Test;

public class ListUtilsTest {
    /** A vertical item 40 high at offset y; position records where it is pinned. */
    static final class Item implements h20 {
        final int index;
        final int y;
        String placed;

        Item(int index, int y) {
            this.index = index;
            this.y = y;
        }

        public int getIndex() {
            return index;
        }

        public int e() {
            return 40;
        }

        /**
         * Packs 7 into the high 32 bits and y into the low 32 bits; the mask keeps a negative y
         * such as -10 from filling the high half with sign bits.
         */
        public long f(int placeable) {
            return (7L << 32) | (y & 0xFFFFFFFFL);
        }

        public boolean b() {
            return true;
        }

        /**
         * c() sets placed to "pinned" and d() appends the offset, so a single placement reads
         * "pinned at 0".
         */
        public void c() {
            placed = "pinned";
        }

        public void d(int offset, int width, int height) {
            placed += " at " + offset;
        }
    }

    static gl0 headers(int... indices) {
        gl0 list = new gl0(1);
        for (int i : indices) {
            list.a(i);
        }
        return list;
    }

    @Test
    public void stickyHeaderIsPinnedAtTheTopAndPushedUpByTheNextHeader() {
        // Header 5 sits at y 70, well below the 40-high pinned header 0, so it does not push it;
        // index 0 is not among the items, so the returned header must come from the factory.
        ArrayList<h20> items = new ArrayList<>(List.of(new Item(3, -10), new Item(4, 30), new Item(5, 70)));
        List<h20> sticky = ListUtilsKt.measureItems(new Wh1(), items, headers(0, 5), 0, 100, 200, i -> new Item(i, 0));
        assertEquals(1, sticky.size());
        assertEquals(0, sticky.get(0).getIndex());
        assertEquals("pinned at 0", ((Item) sticky.get(0)).placed);

        items = new ArrayList<>(List.of(new Item(3, -30), new Item(4, 10), new Item(5, 20)));
        // Now header 5 is at y 20, inside the pinned header's 40 height, so header 0 is pushed up
        // to 20 - 40 = -20.
        assertEquals("pinned at -20", ((Item) ListUtilsKt.measureItems(new Wh1(), items, headers(0, 5), 0, 100, 200, i -> new Item(i, 0)).get(0)).placed);

        Item header = new Item(5, -40);
        items = new ArrayList<>(List.of(header, new Item(6, 0)));
        // With 16 passed and header 5 itself scrolled out at -40, the same instance is returned
        // pinned at -16, and items shrinks from two entries to one.
        assertSame(header, ListUtilsKt.measureItems(new Wh1(), items, headers(0, 5), 16, 100, 200, i -> null).get(0));
        assertEquals("pinned at -16", header.placed);
        assertEquals(1, items.size());
        // A null first argument yields an empty list.
        assertTrue(ListUtilsKt.measureItems(null, items, headers(0, 5), 0, 100, 200, i -> null).isEmpty());
    }

    @Test
    public void awaitAllGivesEveryValueOrTheFirstFailure() throws Exception {
        CompletableDeferred a = CompletableDeferredKt.CompletableDeferred(null);
        CompletableDeferred b = CompletableDeferredKt.CompletableDeferred(null);
        // runBlocking hands awaitAll its continuation c, so the block's result is the awaited
        // list.
        Object values = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> {
            BuildersKt.launch((kotlinx.coroutines.CoroutineScope) scope, EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (s, c2) -> {
                // b completes before a, yet the values come back in input order.
                b.complete("b");
                return a.complete("a");
            });
            return ListUtilsKt.awaitAll(new ArrayList<>(List.<kotlinx.coroutines.Deferred<?>>of(a, b)), c);
        });
        assertEquals(List.of("a", "b"), values);

        CompletableDeferred failing = CompletableDeferredKt.CompletableDeferred(null);
        CompletableDeferred never = CompletableDeferredKt.CompletableDeferred(null);
        // failing already holds its exception while never is left incomplete, so the throw shows
        // awaitAll reports the failure without waiting for every value.
        failing.completeExceptionally(new IllegalStateException("boom"));
        assertThrows(IllegalStateException.class, () -> BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, c) -> ListUtilsKt.awaitAll(new ArrayList<>(List.<kotlinx.coroutines.Deferred<?>>of(never, failing)), c)));
    }
}
