/*
 * Composes a lazy column of twelve clickable tv surfaces inside a Robolectric activity and drives
 * it with D-pad key events. Each row reads the shared picked state to mark itself selected, and
 * its click handler writes its own index into that state. The host's text dump shows what is on
 * screen, with "> " in front of the focused item. The test checks that all items are built, that
 * focus moves down the list, and that Enter picks the focused item.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.KeyEvent;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A lazy column of tv surfaces (fX0, the first commit's Surface restart lambda): every item is built and the D-pad walks them. */
@RunWith(RobolectricTestRunner.class)
public class LazySurfacesTest {
    @Test
    public void lazyColumnBuildsAllSurfacesAndFocusWalksThem() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // -1 matches no index, so no row starts selected.
        MutableState picked = new MutableState(-1);
        Function4<Object, Object, Object, Object, Object> row = (scope, index, c, changed) -> {
            int i = (Integer) index;
            Function3<Object, Object, Object, Object> label = (s, cc, ch) -> {
                Texts.text("Chaîne " + i, null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, (Ap) cc, 0, 0, 0);
                return kotlin.Unit.INSTANCE;
            };
            UL onClick = new UL() {
                @Override
                public Object invoke() {
                    picked.setValue(i);
                    return kotlin.Unit.INSTANCE;
                }
            };
            // A row is selected when picked holds its index. Clicking the row stores that index.
            new fX0((Integer) picked.getValue() == i, onClick, ModifierFactory.INSTANCE, true, null, 0F, null, null, null,
                    null, null, null, new Callbacks(7, label, true), 0, 0).i(c, 0);
            return kotlin.Unit.INSTANCE;
        };
        kotlin.jvm.functions.Function1<Object, Object> content = scope -> {
            ((B20) scope).e(12, null, null, new Callbacks(-632812321, row, true));
            return kotlin.Unit.INSTANCE;
        };
        ComposeHost host = new ComposeHost(activity, composer -> {
            LazyLists.column(null, null, null, null, null, null, false, content, composer, 0, 0);
            return kotlin.Unit.INSTANCE;
        });
        host.start();
        // Focus starts on the first item, and the last item (11) must be built as well.
        assertTrue(host.dump(), host.dump().startsWith("> [Chaîne 0]") && host.dump().contains("[Chaîne 11]"));
        // Eleven moves down from item 0 reach item 11.
        for (int i = 0; i < 11; i++) {
            host.dispatchKey(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_DOWN));
        }
        host.dispatchKey(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        // Both the press and the release are sent.
        host.dispatchKey(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER));
        // Lets the main looper run the click and recompose before the state is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(11, picked.getValue());
        assertTrue(host.dump(), host.dump().contains("> [Chaîne 11]"));
    }
}
