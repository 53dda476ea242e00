package unnamed;

/** The colours the screens draw with. */
public final class Theme {
    /** A theme's colours (Compose colour values). */
    public static final class ThemePalette {
        public final long accent;
        public final long card;
        public final long onCard;
        public final long cardFocused;
        public final long title;
        public final long mutedText;

        public ThemePalette(long accent) {
            this(accent, Colors.fromLong(0xFF1E2430L), Colors.fromLong(0xFFFFFFFFL), Colors.fromLong(0xFF2E3A50L),
                    Colors.fromLong(0xFFFFFFFFL), Colors.fromLong(0xFF9AA3B2L));
        }

        public ThemePalette(long accent, long card, long onCard, long cardFocused, long title, long mutedText) {
            this.accent = accent;
            this.card = card;
            this.onCard = onCard;
            this.cardFocused = cardFocused;
            this.title = title;
            this.mutedText = mutedText;
        }
    }

    private static final ThemePalette NIGHT = new ThemePalette(Colors.fromLong(0xFF4F8EF7L));
    /** The colour of the rating star. */
    public static final long ratingTint = Colors.fromLong(0xFFFFC107L);

    private Theme() {
    }

    public static ThemePalette palette() {
        return NIGHT;
    }

    /** The colours of the current theme (the cards and texts read them). */
    public static ThemePalette colors() {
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
