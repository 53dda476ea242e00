// Plain names of the SortComparator modes that belong to other features (recent items, group
// keys, ordered entries, priorities, league status): the members those modes read.
package unnamed;

final class RecentEntry {
    final Long lastUsed;

    RecentEntry(Long lastUsed) {
        this.lastUsed = lastUsed;
    }
}

final class GroupKey {
    final Object value;

    GroupKey(Object value) {
        this.value = value;
    }
}

final class OrderedEntry {
    final Integer order;

    OrderedEntry(Integer order) {
        this.order = order;
    }
}

/** The rank of a priority level: the level itself. */
final class Priorities {
    private Priorities() {
    }

    static Integer rank(int level) {
        return level;
    }
}

/** A league's status for sorting; without match data every league has the same one. */
final class LeagueStatusResolver {
    enum Status { FOLLOWED }

    private LeagueStatusResolver() {
    }

    static Status statusOf(LeagueItem item) {
        return Status.FOLLOWED;
    }
}
