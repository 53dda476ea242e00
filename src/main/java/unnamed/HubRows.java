/*
 * Static forwarders that pass their arguments, in the same order, to the inherited TileGrouper
 * methods and return those results unchanged, so their behaviour is exactly TileGrouper's.
 */
package unnamed;

import com.garvifen.app.data.HubSort;
import com.garvifen.app.data.VodGroupBy;
import java.util.ArrayList;
import java.util.List;

/** TileGrouper under the names the hub calls it by: tiles into blocks, blocks into rows, a row's title. */
public abstract class HubRows extends TileGrouper {
    /**
     * This is the same object as VERSUS_PATTERN under a second name. Assigning the reference
     * copies nothing.
     */
    public static final TextPattern PATTERN = VERSUS_PATTERN;

    public static ArrayList groupItems(ArrayList tiles, boolean isVod, VodGroupBy groupBy, HubSort sort, String lang,
            FilterSet user, StateUpdater userKey, BlockFactory makeBlock) {
        return groupTiles(tiles, isVod, groupBy, sort, lang, user, userKey, makeBlock);
    }

    /**
     * personalScore and reliabilityScore share a type, so swapping them would still compile but
     * exchange the two scores in orderBlocks.
     */
    public static ArrayList buildRows(List tiles, HubSort sort, boolean isVod, String locale, int hour,
            ScoreFunction personalScore, ScoreFunction reliabilityScore, StateUpdater userGroupOf, TileFilter lastOf,
            boolean genresFirst) {
        return orderBlocks(tiles, sort, isVod, locale, hour, personalScore, reliabilityScore, userGroupOf, lastOf,
                genresFirst);
    }

    public static String rowTitle(String block, String homeBlock, boolean plain) {
        return blockLabel(block, homeBlock, plain);
    }
}
