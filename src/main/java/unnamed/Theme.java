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
}
