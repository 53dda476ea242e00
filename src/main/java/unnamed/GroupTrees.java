package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The hub's group tree: channel groups (bucket keys with their display names) gathered under
 * nodes, by playlist (the key's prefix before "|") or by country (a country code or name that
 * starts the group's name). A node with one entry and no parent stands for that group alone.
 */
public final class GroupTrees {
    /** A country or language code that starts a group name: "FR: Sport", "FR | Cinéma", "[UK] News". */
    public static final TextPattern PATTERN = new TextPattern("^\\s*[\\[(]?([A-Za-z]{2,3})[\\])]?\\s*[:|\\-]\\s*\\S");

    private GroupTrees() {
    }

    /** One node per playlist prefix; keys of a single playlist (or with no prefix) are nodes of their own. */
    public static GroupTree byPlaylist(List keys, Map names) {
        LinkedHashMap<String, List<GroupEntry>> byPrefix = new LinkedHashMap<>();
        for (Object key : keys) {
            String k = (String) key;
            int bar = k.indexOf('|');
            byPrefix.computeIfAbsent(bar < 0 ? "" : k.substring(0, bar), p -> new ArrayList<>())
                    .add(new GroupEntry(k, name(names, k)));
        }
        if (byPrefix.size() <= 1 || byPrefix.containsKey("")) {
            return flat(keys, names);
        }
        ArrayList<GroupNode> nodes = new ArrayList<>();
        byPrefix.forEach((prefix, entries) -> nodes.add(new TreeNode(prefix, entries, null, "\ud83d\udcc1")));
        return new GroupTree(nodes);
    }

    /** One node per country found at the start of the names, the other groups on their own. */
    public static GroupTree byCountry(List keys, Map names) {
        LinkedHashMap<String, List<GroupEntry>> byCountry = new LinkedHashMap<>();
        for (Object key : keys) {
            String k = (String) key;
            String name = name(names, k);
            String country = countryOf(name);
            byCountry.computeIfAbsent(country == null ? "\u0000" + k : country, c -> new ArrayList<>())
                    .add(new GroupEntry(k, name));
        }
        ArrayList<GroupNode> nodes = new ArrayList<>();
        byCountry.forEach((country, entries) -> nodes.add(country.startsWith("\u0000")
                ? new TreeNode(entries.get(0).name, entries, null, null)
                : new TreeNode(country, entries, null, CountryFlags.lookup(country))));
        return new GroupTree(nodes);
    }

    static GroupTree flat(List keys, Map names) {
        ArrayList<GroupNode> nodes = new ArrayList<>();
        for (Object key : keys) {
            String name = name(names, (String) key);
            nodes.add(new TreeNode(name, List.of(new GroupEntry((String) key, name)), null, null));
        }
        return new GroupTree(nodes);
    }

    static String name(Map names, String key) {
        Object n = names.get(key);
        return n != null ? n.toString() : key.substring(key.indexOf('|') + 1);
    }

    /** The upper-case country code that starts a group name, or null. */
    public static String countryOf(String name) {
        List<String> groups = PatternMatches.groups(PATTERN, name);
        return groups == null ? null : groups.get(1).toUpperCase(Locale.ROOT);
    }

    /** The icon of a group with no flag: by the words of its name, else a television. */
    public static String iconFor(String name) {
        String n = name.toLowerCase(Locale.ROOT);
        if (n.contains("sport") || n.contains("foot")) {
            return "\u26bd";
        }
        if (n.contains("film") || n.contains("cin\u00e9") || n.contains("movie")) {
            return "\ud83c\udfac";
        }
        if (n.contains("info") || n.contains("news")) {
            return "\ud83d\udcf0";
        }
        if (n.contains("enfant") || n.contains("kids") || n.contains("jeunesse")) {
            return "\ud83e\uddf8";
        }
        if (n.contains("musi")) {
            return "\ud83c\udfb5";
        }
        return "\ud83d\udcfa";
    }

    /** A node of the tree. */
    static final class TreeNode implements GroupNode {
        final String name;
        final List entries;
        final GroupNode parent;
        final String icon;

        TreeNode(String name, List entries, GroupNode parent, String icon) {
            this.name = name;
            this.entries = entries;
            this.parent = parent;
            this.icon = icon;
        }

        public String getName() {
            return name;
        }

        public List getEntries() {
            return entries;
        }

        public GroupNode getParent() {
            return parent;
        }

        public String getIcon() {
            return icon;
        }
    }

    /** Regex groups of the first match of a pattern, or null. */
    static final class PatternMatches {
        static List<String> groups(TextPattern pattern, String input) {
            java.util.regex.Matcher m = java.util.regex.Pattern.compile(pattern.regex.getPattern()).matcher(input);
            if (!m.find()) {
                return null;
            }
            ArrayList<String> out = new ArrayList<>();
            for (int i = 0; i <= m.groupCount(); i++) {
                out.add(m.group(i));
            }
            return out;
        }
    }
}
