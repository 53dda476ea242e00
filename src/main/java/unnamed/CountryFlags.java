package unnamed;

import java.util.Locale;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The flag emoji of a country named by its two-letter code or its French or English name (or a
 * group name that starts with one), cached by name; null when none is found.
 */
public final class CountryFlags {
    public static final ConcurrentHashMap CACHE = new ConcurrentHashMap<>();
    private static final String NONE = "";

    private CountryFlags() {
    }

    public static String lookup(String name) {
        if (name == null) {
            return null;
        }
        Object cached = CACHE.get(name);
        if (cached == null) {
            String code = codeOf(name);
            cached = code == null ? NONE : flagOf(code);
            CACHE.put(name, cached);
        }
        return cached == NONE ? null : (String) cached;
    }

    static String codeOf(String name) {
        String n = name.trim();
        String code = GroupTrees.countryOf(n);
        if (code == null && n.length() == 2) {
            code = n.toUpperCase(Locale.ROOT);
        }
        if (code != null) {
            code = code.equals("UK") ? "GB" : code;
            return code.length() == 2 && java.util.Arrays.asList(Locale.getISOCountries()).contains(code) ? code : null;
        }
        for (String iso : Locale.getISOCountries()) {
            Locale country = new Locale("", iso);
            if (n.equalsIgnoreCase(country.getDisplayCountry(Locale.FRENCH))
                    || n.equalsIgnoreCase(country.getDisplayCountry(Locale.ENGLISH))) {
                return iso;
            }
        }
        return null;
    }

    /** The regional-indicator pair of a two-letter code. */
    public static String flagOf(String code) {
        int first = 0x1F1E6 + code.charAt(0) - 'A';
        int second = 0x1F1E6 + code.charAt(1) - 'A';
        return new String(Character.toChars(first)) + new String(Character.toChars(second));
    }
}
