// Stand-in: R8's outlined Compose snippets (ViewUtilsKt, UiOutlines, Text, ComposeHelpers, ComposeUtils, StringFormat, Util, ComposeNodes, Keys extend it).
package unnamed;

public class ComposeOutlines extends StringOutlines {
    protected ComposeOutlines() {
    }

    /** Ends the current replace group and opens the next one with key, then reads its first slot. */
    public static Object nextRememberedValue(int key, Ap composer) {
        Composer c = (Composer) composer;
        c.endReplaceGroup();
        c.startReplaceGroup(key);
        return c.rememberedValue();
    }

    public static Object rememberKey(int key, Ap composer) { return nextRememberedValue(key, composer); }
    public static Object nextRemembered(int key, Ap composer) { return nextRememberedValue(key, composer); }
    public static Object nextRemembered(int key, Ap composer, boolean isNode) { return nextRememberedValue(key, composer); }
    public static Object rememberedAfterEnd(int key, Ap composer, boolean isNode) { return nextRememberedValue(key, composer); }

    /** A new focus requester, remembered in the slot just read. */
    public static BrushHandle rememberFocusHandle(Ap composer) {
        BrushHandle r = new BrushHandle();
        ((Composer) composer).updateRememberedValue(r);
        return r;
    }

    public static BrushHandle newFocusRequester(Ap composer) { return rememberFocusHandle(composer); }
    public static BrushHandle create(Ap composer) { return rememberFocusHandle(composer); }
    public static BrushHandle defaultBrush(Ap composer) { return rememberFocusHandle(composer); }
    public static BrushHandle rememberBrush(Ap composer) { return rememberFocusHandle(composer); }

    public static boolean isExpectedApplier(Object applier) { return applier instanceof ComposeHost; }
    public static boolean isUiApplier(Object applier) { return isExpectedApplier(applier); }
    public static boolean isApplier(Object applier) { return isExpectedApplier(applier); }

    public static void invalidApplier() { throw new IllegalStateException("Invalid applier"); }
    public static void fail() { invalidApplier(); }

    public static int compositeKeyHash(Ap composer) { return ((Composer) composer).compoundKeyHash; }
    public static int currentKey(Ap composer) { return compositeKeyHash(composer); }

    /** Sets a node's measure policy and locals; gives the key hash setter. */
    public static NodeSetter bindColumn(Ap composer, Object policy, Ap same, Object locals) {
        Updaters.set(composer, NodeSetters.SET_MEASURE_POLICY, policy);
        Updaters.set(composer, NodeSetters.SET_LOCAL_MAP, locals);
        return NodeSetters.SET_KEY_HASH;
    }

    public static NodeSetter bindRow(Ap composer, Object policy, Ap same, Object locals) { return bindColumn(composer, policy, same, locals); }
    public static NodeSetter applyRowNode(Ap composer, Object policy, Ap same, Object locals) { return bindColumn(composer, policy, same, locals); }
    public static NodeSetter applyColumnNode(Ap composer, Object policy, Ap same, Object locals) { return bindColumn(composer, policy, same, locals); }
    public static NodeSetter createUpdater(Ap composer, Object policy, Ap same, Object locals) { return bindColumn(composer, policy, same, locals); }
    public static NodeSetter createRowUpdater(Ap composer, Object policy, Ap same, Object locals) { return bindColumn(composer, policy, same, locals); }

    /** Remembers the key hash and hands it to the node. */
    public static void applyKeyHash(Object remembered, Ap composer, int hash, Object setter) {
        Composer c = (Composer) composer;
        c.updateRememberedValue(remembered);
        c.apply(hash, setter);
    }

    public static void updateKeyHash(Object remembered, Ap composer, int hash, Object setter) { applyKeyHash(remembered, composer, hash, setter); }
    public static void setCompositeKeyHash(Object remembered, Ap composer, int hash, Object setter) { applyKeyHash(remembered, composer, hash, setter); }
    public static void updateNode(Object remembered, Ap composer, int hash, Object setter) { applyKeyHash(remembered, composer, hash, setter); }

    /** Modifier.focusGroup(), recorded. */
    public static ModifierChain focusGroup(Object modifier) { return ModifierChain.record(modifier, "focusGroup"); }

    public static Object restartRemember(int key, Ap composer) { return nextRememberedValue(key, composer); }
    public static boolean isTarget(Object applier) { return isExpectedApplier(applier); }
    public static void setKeyHash(Object remembered, Ap composer, int hash, Object setter) { applyKeyHash(remembered, composer, hash, setter); }

    /** Arrangement.spacedBy(space), then the replace group of key opens. */
    public static ArrangementValue spacedGroup(float space, Ap composer, int key) {
        ((Composer) composer).startReplaceGroup(key);
        return Arrangements.spacedBy(space);
    }
}
