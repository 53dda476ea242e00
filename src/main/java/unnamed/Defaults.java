package unnamed;

public final class Defaults {
    /**
     * Both defaults are created once, when the class loads, each with 26.
     */
    public static final EmptyMarker DEFAULT_A = new EmptyMarker(26);

    public static final DefaultEntry DEFAULT_B = new DefaultEntry(26);
}
