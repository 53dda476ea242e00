// Stand-in: Compose's composer (ComposerImpl): groups, remembered slots, locals and node building for one host.
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class Composer implements UiComposer, ComposeContext {
    public static final EmptyValue Empty = ComposerCompanion.Empty;
    static final int NODE_KEY = 125;

    /** One group of the composition: its remembered slots, kept across frames. */
    public static final class Group {
        final Group parent;
        final int hash;
        final HashMap<Object, Group> children = new HashMap<>();
        final HashMap<Object, Integer> counts = new HashMap<>();
        final ArrayList<Object> slots = new ArrayList<>();
        /** Observers kept by the group outside its slots (a remembered scope's canceller). */
        final ArrayList<RememberObserver> kept = new ArrayList<>();
        int cursor;
        int frame;
        boolean fresh = true;

        Group(Group parent, Object id) {
            this.parent = parent;
            this.hash = parent == null ? 0 : Integer.rotateLeft(parent.hash, 3) ^ id.hashCode();
        }
    }

    public final ComposeHost host;
    public boolean inserting;
    public int compoundKeyHash;
    /** R8's names of inserting and compoundKeyHash, kept equal to them. */
    public boolean O;
    public int P;
    Group root = new Group(null, 0);
    Group current = root;
    int frame;
    LayoutNode node;
    final ArrayList<Map<Object, Object>> locals = new ArrayList<>();
    /** The composer of the frame being composed, for Kotlin's currentComposer. */
    public static Composer active;

    public Composer(ComposeHost host) {
        this.host = host;
    }

    // ---- frames

    void beginFrame(LayoutNode rootNode) {
        active = this;
        frame++;
        current = root;
        root.cursor = 0;
        root.counts.clear();
        root.frame = frame;
        node = rootNode;
        locals.clear();
        locals.add(new HashMap<>());
        inserting = false;
        O = false;
        P = compoundKeyHash;
    }

    void endFrame() {
        current = root;
        prune(root);
    }

    private void prune(Group g) {
        g.children.values().removeIf(c -> {
            if (c.frame == frame) {
                prune(c);
                return false;
            }
            forget(c);
            return true;
        });
    }

    private static void forget(Group g) {
        g.kept.forEach(RememberObserver::onForgotten);
        for (Object s : g.slots) {
            if (s instanceof RememberObserver) {
                ((RememberObserver) s).onForgotten();
            }
        }
        for (Group c : g.children.values()) {
            forget(c);
        }
    }

    // ---- groups

    public void startGroup(int key, Object dataKey) {
        Object id = dataKey != null ? java.util.List.of(key, dataKey) : key;
        int n = current.counts.merge(id, 1, Integer::sum) - 1;
        Object slot = n == 0 ? id : java.util.List.of(id, n);
        Group parent = current;
        Group g = parent.children.get(slot);
        if (g == null) {
            g = new Group(parent, slot);
            parent.children.put(slot, g);
        } else {
            g.fresh = false;
        }
        g.frame = frame;
        g.cursor = 0;
        g.counts.clear();
        current = g;
        inserting = O = g.fresh;
        compoundKeyHash = P = g.hash;
    }

    public void endGroup() {
        if (current.parent != null) {
            current = current.parent;
        }
        inserting = O = current.fresh && current != root;
        compoundKeyHash = P = current.hash;
    }

    public void endGroup(boolean isNode) {
        if (isNode) {
            endNode();
        } else {
            endGroup();
        }
    }

    public Composer startRestartGroup(int key) {
        startGroup(key, null);
        return this;
    }

    /**
     * Always null here, so no restart scope is registered and no group recomposes on its own;
     * Compose returns the group's scope when it can be recomposed.
     */
    public RestartScope endRestartGroup() {
        endGroup();
        return null;
    }

    public void startReplaceGroup(int key) { startGroup(key, null); }
    public void endReplaceGroup() { endGroup(); }
    public void startReplaceableGroup(int key) { startGroup(key, null); }
    public void endReplaceableGroup() { endGroup(); }
    public void startMovableGroup(int key, Object dataKey) { startGroup(key, dataKey); }
    public void endMovableGroup() { endGroup(); }
    public void startDefaults() { startGroup(-127, null); }
    public void endDefaults() { endGroup(); }
    public void skipToGroupEnd() { }
    public void skipCurrentGroup() { }
    /**
     * Always false here, so every composable body runs in full each frame; Compose reports true
     * when a restarted group's inputs are unchanged and its body can be skipped.
     */
    public boolean getSkipping() { return false; }
    public boolean getDefaultsInvalid() { return true; }
    public boolean getInserting() { return inserting; }
    public boolean inserting() { return inserting; }
    public int getCompoundKeyHash() { return compoundKeyHash; }
    public Group currentGroup() { return current; }

    // ---- remembered slots

    public Object rememberedValue() {
        Group g = current;
        if (g.fresh) {
            return Empty;
        }
        Object v = g.cursor < g.slots.size() ? g.slots.get(g.cursor) : Empty;
        g.cursor++;
        return v;
    }

    /** Keeps o with the current group: it is forgotten when the group leaves the composition. */
    public void keep(RememberObserver o) {
        current.kept.add(o);
    }

    public void updateRememberedValue(Object value) {
        Group g = current;
        int i = g.fresh ? g.cursor++ : g.cursor - 1;
        if (i < 0) {
            i = g.cursor++;
        }
        while (g.slots.size() <= i) {
            g.slots.add(Empty);
        }
        Object old = g.slots.set(i, value);
        if (old != value) {
            if (old instanceof RememberObserver) {
                ((RememberObserver) old).onForgotten();
            }
            // Observers get onRemembered here, during composition; Compose holds back onRemembered
            // and onForgotten until the frame's changes are applied.
            if (value instanceof RememberObserver) {
                ((RememberObserver) value).onRemembered();
            }
        }
    }

    public boolean changed(Object value) {
        Object old = rememberedValue();
        if (old == Empty || !java.util.Objects.equals(old, value)) {
            updateRememberedValue(value);
            return true;
        }
        return false;
    }

    public boolean changedInstance(Object value) {
        Object old = rememberedValue();
        if (old != value) {
            updateRememberedValue(value);
            return true;
        }
        return false;
    }

    public boolean changed(int v) { return changed((Object) v); }
    public boolean changed(long v) { return changed((Object) v); }
    public boolean changed(float v) { return changed((Object) v); }
    public boolean changed(double v) { return changed((Object) v); }
    public boolean changed(boolean v) { return changed((Object) v); }
    public boolean changed(char v) { return changed((Object) v); }
    public boolean changedInt(int v) { return changed((Object) v); }
    public boolean changedLong(long v) { return changed((Object) v); }
    public boolean changedFloat(float v) { return changed((Object) v); }
    public boolean changedBoolean(boolean v) { return changed((Object) v); }

    // ---- composition locals

    public Object consume(Object key) {
        for (int i = locals.size() - 1; i >= 0; i--) {
            if (locals.get(i).containsKey(key)) {
                return locals.get(i).get(key);
            }
        }
        return ((LocalKey) key).defaultValue();
    }

    public void startProviders(Map<Object, Object> values) {
        locals.add(values);
    }

    public void endProviders() {
        locals.remove(locals.size() - 1);
    }

    public LocalMap currentLocalMap() {
        LocalMap m = new LocalMap();
        for (Map<Object, Object> l : locals) {
            m.putAll(l);
        }
        return m;
    }

    public LocalMap getCurrentCompositionLocalMap() { return currentLocalMap(); }
    public LocalMap currentCompositionContext() { return currentLocalMap(); }
    public Composer getComposition() { return this; }

    // ---- nodes

    public Object getApplier() { return host; }
    public Object applier() { return host; }

    public void startReusableNode() { startGroup(NODE_KEY, null); }
    public void startNode() { startGroup(NODE_KEY, null); }

    /**
     * factory is never called here: a LayoutNode is always built, whereas Compose runs factory to
     * create the node.
     */
    public void createNode(Object factory) { useNode(); }

    /**
     * Appends a new LayoutNode on every call, recomposition included; Compose's useNode reuses the
     * node already emitted at that place.
     */
    public void useNode() {
        LayoutNode n = new LayoutNode(node, current);
        node.children.add(n);
        node = n;
    }

    public void endNode() {
        if (node.parent != null) {
            node = node.parent;
        }
        endGroup();
    }

    public LayoutNode currentNode() { return node; }

    /** Opens a layout node with modifier; endNode closes it. */
    public LayoutNode startLayout(Object modifier) {
        startReusableNode();
        useNode();
        node.modifier = modifier == null ? ModifierFactory.INSTANCE : modifier;
        return node;
    }

    /** A node with no children that shows what (a text, an image...). */
    public void leaf(String what, Object modifier) {
        startLayout(modifier).shows = what;
        endNode();
    }

    /** Applies a node setter to the node being built. */
    public void apply(Object value, Object setter) {
        ((kotlin.jvm.functions.Function2) setter).invoke(node, value);
    }

    /**
     * Both do nothing here; Compose throws when node creation is out of the expected order.
     */
    public void validateNodeExpected() { }
    public void validateNodeCreated() { }
}
