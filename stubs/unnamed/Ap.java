// Stand-in: the composer type under R8's name; every composer name is one of these, the work is in Composer.
package unnamed;

public interface Ap {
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
}
