// Stand-in: the Compose host of one activity: recomposes on state change, holds focus, dispatches keys, dumps the screen.
package unnamed;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.KeyEvent;
import java.util.ArrayList;
import java.util.List;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;

public final class ComposeHost {
    static final ArrayList<ComposeHost> HOSTS = new ArrayList<>();
    static final CoroutineScope SCOPE = CoroutineScopeKt.MainScope();

    final Activity activity;
    final Function1<Composer, ?> content;
    final Handler handler = new Handler(Looper.getMainLooper());
    final Composer composer = new Composer(this);
    /** Back handlers registered by the last frame, in composition order. */
    final ArrayList<Object[]> backHandlers = new ArrayList<>();
    LayoutNode root;
    Composer.Group focusedGroup;
    LayoutNode focused;
    boolean scheduled;
    boolean pendingClick;

    public ComposeHost(Activity activity, Function1<Composer, ?> content) {
        this.activity = activity;
        this.content = content;
    }

    public Activity activity() {
        return activity;
    }

    public void start() {
        HOSTS.add(this);
        frame();
    }

    public void stop() {
        HOSTS.remove(this);
        composer.root.children.clear();
    }

    /** A state changed somewhere: every host recomposes on the main looper. */
    public static void stateChanged() {
        for (ComposeHost h : HOSTS) {
            h.invalidate();
        }
    }

    public void invalidate() {
        if (!scheduled) {
            scheduled = true;
            // The frame runs as a plain main-looper post rather than waiting for the next display
            // frame as Compose's recomposer does.
            handler.post(this::frame);
        }
    }

    /** Launches a coroutine on the main dispatcher, as effects and collectors do. */
    public static Job launch(Function2<? super CoroutineScope, ? super kotlin.coroutines.Continuation<? super kotlin.Unit>, ?> block) {
        return BuildersKt.launch(SCOPE, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, block);
    }

    public static CoroutineScope scope() {
        return SCOPE;
    }

    /** Composes the whole tree again from the root. */
    public void frame() {
        scheduled = false;
        if (!HOSTS.contains(this)) {
            return;
        }
        LayoutNode top = new LayoutNode(null, composer.root);
        top.host = this;
        backHandlers.clear();
        composer.beginFrame(top);
        content.invoke(composer);
        composer.endFrame();
        root = top;
        attachRequesters(root);
        LayoutNode was = focused;
        focused = find(root, focusedGroup);
        if (focused == null) {
            focused = firstFocusable(root);
        }
        // The same group's node in the new tree keeps the focus: its handlers hear no change.
        if (focused != was && (was == null || focused == null || was.group != focused.group)) {
            moveFocus(was, focused);
        }
    }

    private void attachRequesters(LayoutNode n) {
        for (Object e : n.elements()) {
            if (e instanceof ModifierChain.FocusRequest r && r.requester() != null) {
                r.requester().node = n;
            }
        }
        for (LayoutNode c : n.children) {
            attachRequesters(c);
        }
    }

    private static LayoutNode find(LayoutNode n, Composer.Group g) {
        if (g == null) {
            return null;
        }
        if (n.group == g && n.focusable()) {
            return n;
        }
        for (LayoutNode c : n.children) {
            LayoutNode f = find(c, g);
            if (f != null) {
                return f;
            }
        }
        return null;
    }

    private static void focusables(LayoutNode n, List<LayoutNode> out) {
        if (n.focusable()) {
            out.add(n);
        }
        for (LayoutNode c : n.children) {
            focusables(c, out);
        }
    }

    private static LayoutNode firstFocusable(LayoutNode n) {
        ArrayList<LayoutNode> all = new ArrayList<>();
        focusables(n, all);
        return all.isEmpty() ? null : all.get(0);
    }

    /** Focus goes to n, or to the first focusable inside it. */
    void requestFocus(LayoutNode n) {
        LayoutNode target = n.focusable() ? n : firstFocusable(n);
        if (target != null && target != focused) {
            LayoutNode was = focused;
            focused = target;
            moveFocus(was, target);
        }
    }

    private void moveFocus(LayoutNode from, LayoutNode to) {
        focusedGroup = to == null ? null : to.group;
        for (LayoutNode p = from; p != null; p = p.parent) {
            if (to == null || !p.isAncestorOf(to)) {
                tellFocus(p, false, false);
            }
        }
        for (LayoutNode p = to; p != null; p = p.parent) {
            if (from == null || !p.isAncestorOf(from) || p == to) {
                tellFocus(p, p == to, true);
            }
        }
    }

    private static void tellFocus(LayoutNode n, boolean focused, boolean hasFocus) {
        for (Object e : n.elements()) {
            if (e instanceof ModifierChain.FocusChanged f) {
                f.handler().invoke(new FocusState(focused, hasFocus));
            }
        }
    }

    /** Registers a BackHandler for this frame. */
    public void backHandler(boolean enabled, Function0 onBack) {
        backHandlers.add(new Object[] {enabled, onBack});
    }

    // ---- input

    /** One key event from the activity; true when something used it. */
    public boolean dispatchKey(KeyEvent event) {
        boolean down = event.getAction() == KeyEvent.ACTION_DOWN;
        if (sendToHandlers(event)) {
            pendingClick = false;
            return true;
        }
        int code = event.getKeyCode();
        boolean enter = code == KeyEvent.KEYCODE_ENTER || code == KeyEvent.KEYCODE_DPAD_CENTER
                || code == KeyEvent.KEYCODE_NUMPAD_ENTER;
        if (!down) {
            if (enter && pendingClick && focused != null) {
                pendingClick = false;
                ModifierChain.Click c = focused.element(ModifierChain.Click.class);
                if (c != null && c.onClick() != null) {
                    c.onClick().invoke();
                }
            }
            return enter;
        }
        if (enter) {
            ModifierChain.Click c = focused == null ? null : focused.element(ModifierChain.Click.class);
            if (event.isLongPress() || event.getRepeatCount() > 0) {
                pendingClick = false;
                if (c != null && c.onLongClick() != null) {
                    c.onLongClick().invoke();
                }
            } else {
                pendingClick = c != null;
            }
            return c != null;
        }
        if (code == KeyEvent.KEYCODE_BACK) {
            for (int i = backHandlers.size() - 1; i >= 0; i--) {
                if ((Boolean) backHandlers.get(i)[0]) {
                    ((Function0) backHandlers.get(i)[1]).invoke();
                    return true;
                }
            }
            activity.finish();
            return true;
        }
        // The D-pad walks a flat list of focusables in tree order, with down and right going
        // forward and up and left going back, and it stops at either end; Compose instead searches
        // by on-screen position.
        int step = code == KeyEvent.KEYCODE_DPAD_DOWN || code == KeyEvent.KEYCODE_DPAD_RIGHT ? 1
                : code == KeyEvent.KEYCODE_DPAD_UP || code == KeyEvent.KEYCODE_DPAD_LEFT ? -1 : 0;
        if (step != 0 && root != null) {
            ArrayList<LayoutNode> all = new ArrayList<>();
            focusables(root, all);
            int i = all.indexOf(focused) + step;
            if (i >= 0 && i < all.size()) {
                requestFocus(all.get(i));
                return true;
            }
        }
        return false;
    }

    private boolean sendToHandlers(KeyEvent event) {
        ArrayList<LayoutNode> path = new ArrayList<>();
        for (LayoutNode p = focused != null ? focused : root; p != null; p = p.parent) {
            path.add(0, p);
        }
        KeyInput input = new KeyInput(event);
        for (LayoutNode n : path) {
            if (runHandlers(n, input, true)) {
                return true;
            }
        }
        for (int i = path.size() - 1; i >= 0; i--) {
            if (runHandlers(path.get(i), input, false)) {
                return true;
            }
        }
        return false;
    }

    private static boolean runHandlers(LayoutNode n, KeyInput input, boolean preview) {
        for (Object e : n.elements()) {
            if (e instanceof ModifierChain.KeyHandler k && k.preview() == preview
                    && Boolean.TRUE.equals(k.handler().invoke(input))) {
                return true;
            }
        }
        return false;
    }

    /** Typed text goes to the focused text field. */
    public void typeText(String text) {
        // Text is always appended after the current value; a Compose text field inserts it at the
        // cursor, replacing any selection.
        ModifierChain.TextInput t = focused == null ? null : focused.element(ModifierChain.TextInput.class);
        if (t != null) {
            t.onChange().invoke(t.text() + text);
        }
    }

    // ---- the screen

    /** The screen as text: one line a node that shows something, indented by depth, "> " at the focus. */
    public String dump() {
        StringBuilder out = new StringBuilder();
        if (activity.isFinishing()) {
            return "(closed)\n";
        }
        if (root != null) {
            dump(root, 0, out);
        }
        return out.toString();
    }

    private void dump(LayoutNode n, int depth, StringBuilder out) {
        String line = null;
        if (n.focusable()) {
            ArrayList<String> texts = new ArrayList<>();
            n.texts(texts);
            ModifierChain.TextInput t = n.element(ModifierChain.TextInput.class);
            line = "[" + String.join(" \u00b7 ", texts) + (t != null ? "|" + t.text() + "_" : "") + "]";
        } else if (n.shows != null) {
            line = n.shows;
        }
        if (line != null) {
            out.append(n == focused ? "> " : "  ").append("  ".repeat(depth)).append(line).append('\n');
            depth++;
        }
        for (LayoutNode c : n.children) {
            if (!n.focusable() || hasFocusable(c)) {
                dump(c, depth, out);
            }
        }
    }

    private static boolean hasFocusable(LayoutNode n) {
        if (n.focusable()) {
            return true;
        }
        for (LayoutNode c : n.children) {
            if (hasFocusable(c)) {
                return true;
            }
        }
        return false;
    }
}
