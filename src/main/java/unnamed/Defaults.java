package unnamed;

public final class Defaults {
    /**
     * Both defaults are created once, when the class loads, each with 26.
     */
    public static final EmptyMarker DEFAULT_A = new EmptyMarker(26);

    public static final DefaultEntry DEFAULT_B = new DefaultEntry(26);

    /** The hub's row order while the user has set none (ListEditor 23-25 edit from it). */
    public static final java.util.List emptyList = java.util.List.of("news");
    public static final OrderRules rules = new OrderRules();
}
