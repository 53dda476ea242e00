// Stand-in: another name of tv-material3's clickable Surface (see Pk1.a).
package unnamed;

public final class Cards {
    public static void card(Object onClick, Object modifier, Object onLongClick, boolean enabled, float tonalElevation,
            Object shape, Object colors, Object scale, Object border, Object glow, Object interactionSource, Object content,
            Ap composer, int changed, int changed1, int defaults) {
        Pk1.a(onClick, modifier, onLongClick, enabled, tonalElevation, shape, colors, scale, border, glow,
                interactionSource, content, composer, changed, changed1, defaults);
    }
}
