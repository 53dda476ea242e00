package unnamed;

/** The colours the screens draw with. */
public final class Theme {
    /** A theme's colours (Compose colour values). */
    public static final class ThemePalette {
        public final long accent;

        public ThemePalette(long accent) {
            this.accent = accent;
        }
    }

    private static final ThemePalette NIGHT = new ThemePalette(Colors.fromLong(0xFF4F8EF7L));

    private Theme() {
    }

    public static ThemePalette palette() {
        return NIGHT;
    }

    /** Secondary text (hints, status lines). */
    public static long mutedColor() {
        return Colors.fromLong(0xFF9AA3B2L);
    }

    public static long errorColor() {
        return Colors.fromLong(0xFFEF5350L);
    }
}
