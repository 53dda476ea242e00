// Stand-in: the composer type under R8's name; every composer name is one of these, the work is in Composer.
package unnamed;

public interface Ap {
    /**
     * Every default method casts this to Composer, so calling one on any other implementation
     * throws ClassCastException, unlike Compose's Composer interface, whose members are abstract.
     */
    private Composer c() { return (Composer) this; }

    default void Z(int key) { c().startReplaceGroup(key); }
    default void b0(int key) { c().startRestartGroup(key); }
    default void t() { c().endReplaceGroup(); }
    default void p(boolean isNode) { c().endGroup(isNode); }
    default Object N() { return c().rememberedValue(); }
    default void k0(Object value) { c().updateRememberedValue(value); }
    default boolean g(Object value) { return c().changed(value); }
    default boolean i(Object value) { return c().changedInstance(value); }
    default boolean h(boolean value) { return c().changed(value); }
    default boolean e(int value) { return c().changed(value); }
    default boolean C() { return c().inserting; }
    default boolean D() { return c().getSkipping(); }
    default void T() { c().skipToGroupEnd(); }
    default void l(Object factory) { c().createNode(factory); }
    default void n0() { c().useNode(); }
    default void s() { c().endNode(); }
    default Object y() { return c().getApplier(); }
    default Object k(Object key) { return c().consume(key); }
    default LocalMap z() { return c().currentLocalMap(); }
    default LocalMap m() { return c().currentLocalMap(); }
    default RestartScope u() { return c().endRestartGroup(); }

    // The composer's own names, for variables typed by an interface name (UiComposer, ComposeContext).
    Composer startRestartGroup(int key);
    RestartScope endRestartGroup();
    void startReplaceGroup(int key);
    void endReplaceGroup();
    void startReplaceableGroup(int key);
    void endReplaceableGroup();
    void startMovableGroup(int key, Object dataKey);
    void endMovableGroup();
    void endGroup(boolean isNode);
    void skipToGroupEnd();
    void skipCurrentGroup();
    boolean getSkipping();
    boolean getInserting();
    boolean inserting();
    int getCompoundKeyHash();
    Object rememberedValue();
    void updateRememberedValue(Object value);
    boolean changed(Object value);
    boolean changed(int value);
    boolean changed(long value);
    boolean changed(float value);
    boolean changed(boolean value);
    boolean changedInstance(Object value);
    boolean changedInt(int value);
    boolean changedLong(long value);
    boolean changedFloat(float value);
    boolean changedBoolean(boolean value);
    Object consume(Object key);
    LocalMap currentLocalMap();
    LocalMap getCurrentCompositionLocalMap();
    Object getApplier();
    Object applier();
    void startReusableNode();
    void createNode(Object factory);
    void useNode();
    void endNode();
    void validateNodeExpected();

    // More of the composer's names the screens call.
    default void end(boolean isNode) { c().endGroup(isNode); }
    default LocalMap currentLocalScope() { return c().currentLocalMap(); }
    LocalMap currentCompositionContext();
    default void d0() { c().startReusableNode(); }
}
