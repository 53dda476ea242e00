/*
 * Holds the hub's French texts by key and gives them back through Localizer. get returns the key
 * itself for an unknown key. stringResource always looks keys up in French. The composition local
 * defaults the hub language to "fr".
 */
package unnamed;

import java.util.List;
import java.util.Map;

/**
 * The hub's texts by key, in French (passed through Localizer), and the composition local of the
 * language the hub shows ("fr").
 */
public final class StringResources {
    /**
     * Map.ofEntries fails at class initialisation on a duplicate key or a null, so each key may
     * appear only once.
     */
    public static final Map<String, String> TEXTS = Map.ofEntries(Map.entry("live_tv", "TV en direct"),
            Map.entry("movies", "Films"), Map.entry("series", "S\u00e9ries"), Map.entry("music", "Musique"),
            Map.entry("radio", "Radio"), Map.entry("continue_watching", "Reprendre"),
            Map.entry("search", "Rechercher"), Map.entry("favorites", "Favoris"), Map.entry("history", "Historique"),
            Map.entry("new_episodes", "Nouveaux \u00e9pisodes"), Map.entry("watch_later", "\u00c0 regarder plus tard"),
            Map.entry("all", "Tout"), Map.entry("all_channels", "Toutes les cha\u00eenes"),
            Map.entry("recently_added", "Ajouts r\u00e9cents"), Map.entry("loading", "Chargement\u2026"),
            Map.entry("categories", "Cat\u00e9gories"),
            Map.entry("add_list_hint", "Aucune liste : ajoutez une liste M3U ou Xtream dans Listes."),
            Map.entry("lists", "Listes"), Map.entry("seasons", "Saisons"), Map.entry("no_synopsis", "Pas de r\u00e9sum\u00e9"),
            Map.entry("resume", "Reprendre"), Map.entry("next_episode", "\u00c9pisode suivant"), Map.entry("play", "Lecture"),
            Map.entry("hide", "Masquer"), Map.entry("lock", "Verrouiller"), Map.entry("unlock", "D\u00e9verrouiller"),
            Map.entry("nothing_here", "Aucun \u00e9pisode"), Map.entry("episode", "\u00c9pisode"),
            Map.entry("restart", "Recommencer"), Map.entry("mark_watched", "Marquer comme vu"),
            Map.entry("mark_unwatched", "Marquer comme non vu"),
            Map.entry("wrong_movie_hint", "Le titre \u00e0 rechercher pour cette fiche"));
    /**
     * The key order follows keySet, which Map.ofEntries leaves unspecified, so code should not
     * depend on this list's order.
     */
    public static final List<String> ENTRIES = List.copyOf(TEXTS.keySet());
    private static final CompositionLocalKey LANGUAGE = new CompositionLocalKey(() -> "fr");

    private StringResources() {
    }

    public static CompositionLocalKey localLanguage() {
        return LANGUAGE;
    }

    /** The text of key in language (the key itself when the table has none). */
    public static String get(String language, String key) {
        // An unknown key comes back as it is, without translation; "movies" gives the translation
        // of "Films".
        String text = TEXTS.get(key);
        return text == null ? key : Localizer.translate(text);
    }

    public static String stringResource(String key, Object composer) {
        return get("fr", key);
    }
}
