/*
 * Immutable value describing one sport event: league, home and away sides, start time, optional
 * venue, round, scores, status, sources, conflict time, channel hint, sport and logos. One
 * constructor rebuilds it from a presence bitmask and a matching serializer, filling defaults for
 * absent optional fields and failing when any of the first seven is missing. Another constructor
 * fills defaults from a mask of omitted arguments, and copy$default rebuilds an event with chosen
 * fields replaced. equals, hashCode and toString each cover all 19 fields in declaration order.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import com.garvifen.app.data.SportEvent$Companion;

import java.util.List;

public final class SportEvent {
    public static final SportEvent$Companion Companion = new SportEvent$Companion();

    public final String id;
    public final String leagueId;
    public final String league;
    public final String home;
    public final String away;
    public final String title;
    public final long startAt;
    public final String venue;
    public final String round;
    public final boolean important;
    public final Integer homeScore;
    public final Integer awayScore;
    public final String status;
    public final List sources;
    public final Long conflictAt;
    public final String channelHint;
    public final String sport;
    public final String homeLogo;
    public final String awayLogo;
    /**
     * One slot per field in declaration order, 19 in all. Only index 13, the sources list, holds a
     * lazily created entry; every other slot is null.
     */
    public static final LazyProvider[] $childSerializers = {null, null, null, null, null, null, null, null, null, null, null, null, null, Lazies.lazyWithMode(LazySafetyMode.PUBLICATION, new LazyInitializer(27)), null, null, null, null, null};

    /**
     * Bit k of i marks field k as present, in declaration order. 127 covers bits 0 to 6 (id
     * through startAt), so missing any of those goes to throwMissingFields. Absent optional fields
     * get their defaults: null, false for important, EmptyItems.INSTANCE for sources and
     * "football" for sport. For example, i = 8319 (127 + 8192) keeps the passed list and defaults
     * every other optional field. Unlike the main constructor, this one does no null checks.
     */
    public SportEvent(int i, String str, String str2, String str3, String str4, String str5, String str6, long j, String str7, String str8, boolean z, Integer num, Integer num2, String str9, List list, Long l, String str10, String str11, String str12, String str13) {
        if (127 != (i & 127)) {
            SerializationErrors.throwMissingFields(i, 127, SportEventSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.id = str;
        this.leagueId = str2;
        this.league = str3;
        this.home = str4;
        this.away = str5;
        this.title = str6;
        this.startAt = j;
        if ((i & 128) == 0) {
            this.venue = null;
        } else {
            this.venue = str7;
        }
        if ((i & 256) == 0) {
            this.round = null;
        } else {
            this.round = str8;
        }
        if ((i & 512) == 0) {
            this.important = false;
        } else {
            this.important = z;
        }
        if ((i & 1024) == 0) {
            this.homeScore = null;
        } else {
            this.homeScore = num;
        }
        if ((i & 2048) == 0) {
            this.awayScore = null;
        } else {
            this.awayScore = num2;
        }
        if ((i & 4096) == 0) {
            this.status = null;
        } else {
            this.status = str9;
        }
        if ((i & 8192) == 0) {
            this.sources = EmptyItems.INSTANCE;
        } else {
            this.sources = list;
        }
        if ((i & 16384) == 0) {
            this.conflictAt = null;
        } else {
            this.conflictAt = l;
        }
        if ((32768 & i) == 0) {
            this.channelHint = null;
        } else {
            this.channelHint = str10;
        }
        if ((65536 & i) == 0) {
            this.sport = "football";
        } else {
            this.sport = str11;
        }
        if ((131072 & i) == 0) {
            this.homeLogo = null;
        } else {
            this.homeLogo = str12;
        }
        if ((i & 262144) == 0) {
            this.awayLogo = null;
        } else {
            this.awayLogo = str13;
        }
    }

    /**
     * A set bit in i keeps the current value, and a clear bit takes the argument. Only leagueId
     * (2), league (4) and venue through awayLogo (128 to 262144) can be replaced. id, home, away,
     * title and startAt always come from the original. For example, a mask with every listed bit
     * set except 1024 and 2048 copies everything but takes homeScore from num and awayScore from
     * num2.
     */
    public static SportEvent copy$default(SportEvent sportEvent, String str, String str2, String str3, String str4, boolean z, Integer num, Integer num2, String str5, List list, Long l, String str6, String str7, String str8, String str9, int i) {
        String str10 = sportEvent.id;
        String str11 = (i & 2) != 0 ? sportEvent.leagueId : str;
        String str12 = (i & 4) != 0 ? sportEvent.league : str2;
        String str13 = sportEvent.home;
        String str14 = sportEvent.away;
        String str15 = sportEvent.title;
        long j = sportEvent.startAt;
        String str16 = (i & 128) != 0 ? sportEvent.venue : str3;
        String str17 = (i & 256) != 0 ? sportEvent.round : str4;
        boolean z2 = (i & 512) != 0 ? sportEvent.important : z;
        Integer num3 = (i & 1024) != 0 ? sportEvent.homeScore : num;
        Integer num4 = (i & 2048) != 0 ? sportEvent.awayScore : num2;
        String str18 = (i & 4096) != 0 ? sportEvent.status : str5;
        List list2 = (i & 8192) != 0 ? sportEvent.sources : list;
        Long l2 = (i & 16384) != 0 ? sportEvent.conflictAt : l;
        String str19 = (i & 32768) != 0 ? sportEvent.channelHint : str6;
        String str20 = (i & 65536) != 0 ? sportEvent.sport : str7;
        String str21 = (i & 131072) != 0 ? sportEvent.homeLogo : str8;
        String str22 = (i & 262144) != 0 ? sportEvent.awayLogo : str9;
        // getClass() throws NullPointerException for a null original before any field is checked.
        sportEvent.getClass();
        // Besides the six always-required strings, sources and sport are checked here too, so a
        // replaced null list or sport fails even though the main constructor would accept it.
        Intrinsics.checkNotNullParameter(str10, "id");
        Intrinsics.checkNotNullParameter(str11, "leagueId");
        Intrinsics.checkNotNullParameter(str12, "league");
        Intrinsics.checkNotNullParameter(str13, "home");
        Intrinsics.checkNotNullParameter(str14, "away");
        Intrinsics.checkNotNullParameter(str15, "title");
        Intrinsics.checkNotNullParameter(list2, "sources");
        Intrinsics.checkNotNullParameter(str20, "sport");
        return new SportEvent(str10, str11, str12, str13, str14, str15, j, str16, str17, z2, num3, num4, str18, list2, l2, str19, str20, str21, str22);
    }

    public final String getChannelHint() {
        return this.channelHint;
    }

    public final Long getConflictAt() {
        return this.conflictAt;
    }

    public final Integer getHomeScore() {
        return this.homeScore;
    }

    public final String getId() {
        return this.id;
    }

    /**
     * Compares startAt and important as primitives and every other field with null-safe equality,
     * so two events with null scores are equal. The sources lists compare by their own equals.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SportEvent)) {
            return false;
        }
        SportEvent sportEvent = (SportEvent) obj;
        String str = sportEvent.id;
        if (!Intrinsics.areEqual(this.id, str)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.leagueId, sportEvent.leagueId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.league, sportEvent.league)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.home, sportEvent.home)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.away, sportEvent.away)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, sportEvent.title)) {
            return false;
        }
        if (this.startAt != sportEvent.startAt) {
            return false;
        }
        if (!Intrinsics.areEqual(this.venue, sportEvent.venue)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.round, sportEvent.round)) {
            return false;
        }
        if (this.important != sportEvent.important) {
            return false;
        }
        if (!Intrinsics.areEqual(this.homeScore, sportEvent.homeScore)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.awayScore, sportEvent.awayScore)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.status, sportEvent.status)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.sources, sportEvent.sources)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.conflictAt, sportEvent.conflictAt)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.channelHint, sportEvent.channelHint)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.sport, sportEvent.sport)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.homeLogo, sportEvent.homeLogo)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.awayLogo, sportEvent.awayLogo)) {
            return false;
        }
        return true;
    }

    public final String getRound() {
        return this.round;
    }

    public final long getStartAt() {
        return this.startAt;
    }

    /**
     * Folds the same 19 fields as equals, multiplying by 31 at each step, so equal events always
     * hash alike. startAt is folded as j ^ (j >>> 32), important adds 1231 or 1237, and each null
     * field adds 0.
     */
    public final int hashCode() {
        int l = ObjectUtils.addHash(this.league, ObjectUtils.addHash(this.leagueId, this.id.hashCode() * 31, 31), 31);
        int l2 = ObjectUtils.addHash(this.away, ObjectUtils.addHash(this.home, l, 31), 31);
        int l3 = ObjectUtils.addHash(this.title, l2, 31);
        long j = this.startAt;
        int i = (((l3 + ((int) (j ^ (j >>> 32)))) * 31) + (this.venue == null ? 0 : this.venue.hashCode())) * 31;
        String str2 = this.round;
        int hashCode = (((i + (str2 == null ? 0 : str2.hashCode())) * 31) + (this.important ? 1231 : 1237)) * 31;
        Integer num = this.homeScore;
        int hashCode2 = (hashCode + (num == null ? 0 : num.hashCode())) * 31;
        Integer num2 = this.awayScore;
        int hashCode3 = (hashCode2 + (num2 == null ? 0 : num2.hashCode())) * 31;
        String str3 = this.status;
        int j2 = ObjectUtils.addListHash((hashCode3 + (str3 == null ? 0 : str3.hashCode())) * 31, 31, this.sources);
        Long l4 = this.conflictAt;
        int hashCode4 = (j2 + (l4 == null ? 0 : l4.hashCode())) * 31;
        String str4 = this.channelHint;
        int l5 = ObjectUtils.addHash(this.sport, (hashCode4 + (str4 == null ? 0 : str4.hashCode())) * 31, 31);
        String str5 = this.homeLogo;
        int hashCode5 = (l5 + (str5 == null ? 0 : str5.hashCode())) * 31;
        String str6 = this.awayLogo;
        return hashCode5 + (str6 != null ? str6.hashCode() : 0);
    }

    /**
     * Prints every field in declaration order as "name=value", starting with "SportEvent(id=".
     * Null fields print as "null".
     */
    public final String toString() {
        StringBuilder sb = new StringBuilder("SportEvent(id=");
        sb.append(this.id);
        sb.append(", leagueId=");
        sb.append(this.leagueId);
        sb.append(", league=");
        sb.append(this.league);
        sb.append(", home=");
        sb.append(this.home);
        sb.append(", away=");
        sb.append(this.away);
        sb.append(", title=");
        sb.append(this.title);
        sb.append(", startAt=");
        sb.append(this.startAt);
        sb.append(", venue=");
        sb.append(this.venue);
        sb.append(", round=");
        sb.append(this.round);
        sb.append(", important=");
        sb.append(this.important);
        sb.append(", homeScore=");
        sb.append(this.homeScore);
        sb.append(", awayScore=");
        sb.append(this.awayScore);
        sb.append(", status=");
        sb.append(this.status);
        sb.append(", sources=");
        sb.append(this.sources);
        sb.append(", conflictAt=");
        sb.append(this.conflictAt);
        sb.append(", channelHint=");
        sb.append(this.channelHint);
        sb.append(", sport=");
        sb.append(this.sport);
        sb.append(", homeLogo=");
        sb.append(this.homeLogo);
        sb.append(", awayLogo=");
        return Text.finish(sb, this.awayLogo, ")");
    }

    /**
     * Each set bit in i replaces the matching optional argument with null; the bit values match
     * the field positions used by the presence mask. important is always false, conflictAt is
     * always null and sport is always "football" here, while sources is taken as given. For
     * example, i = 128 nulls only venue.
     */
    public SportEvent(String str, String str2, String str3, String str4, String str5, String str6, long j, String str7, String str8, Integer num, Integer num2, String str9, List list, String str10, String str11, String str12, int i) {
        this(str, str2, str3, str4, str5, str6, j, (i & 128) != 0 ? null : str7, (i & 256) != 0 ? null : str8, false, (i & 1024) != 0 ? null : num, (i & 2048) != 0 ? null : num2, (i & 4096) != 0 ? null : str9, list, null, (i & 32768) != 0 ? null : str10, "football", (i & 131072) != 0 ? null : str11, (i & 262144) != 0 ? null : str12);
    }

    /**
     * Only the six leading strings are null-checked here. sources and sport are stored unchecked,
     * so a null passed directly is kept.
     */
    public SportEvent(String str, String str2, String str3, String str4, String str5, String str6, long j, String str7, String str8, boolean z, Integer num, Integer num2, String str9, List list, Long l, String str10, String str11, String str12, String str13) {
        Intrinsics.checkNotNullParameter(str, "id");
        Intrinsics.checkNotNullParameter(str2, "leagueId");
        Intrinsics.checkNotNullParameter(str3, "league");
        Intrinsics.checkNotNullParameter(str4, "home");
        Intrinsics.checkNotNullParameter(str5, "away");
        Intrinsics.checkNotNullParameter(str6, "title");
        this.id = str;
        this.leagueId = str2;
        this.league = str3;
        this.home = str4;
        this.away = str5;
        this.title = str6;
        this.startAt = j;
        this.venue = str7;
        this.round = str8;
        this.important = z;
        this.homeScore = num;
        this.awayScore = num2;
        this.status = str9;
        this.sources = list;
        this.conflictAt = l;
        this.channelHint = str10;
        this.sport = str11;
        this.homeLogo = str12;
        this.awayLogo = str13;
    }
}
