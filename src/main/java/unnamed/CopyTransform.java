/*
 * Packs about thirty small one-argument functions behind the Mapper interface, each chosen by
 * kind. Most branches take an AppSettings or ChannelQuery and return a copy with one field
 * replaced or derived, so callers can use them as state updaters. The other branches are
 * predicates, scorers, string formatters and callbacks that return Unit after a side effect. The
 * only state is the pair of final fields set in the constructor, and invoke never writes to this
 * object. Any branch may therefore run any number of times in any order, though some change the
 * captured object itself.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import com.garvifen.app.data.CaptionSetting;

import kotlin.Unit;
import com.garvifen.app.ArchipelApp;
import com.garvifen.app.data.AppSettings;
import com.garvifen.app.data.AudioScreen;
import com.garvifen.app.data.FavoriteSort;
import com.garvifen.app.data.LiveLayout;
import com.garvifen.app.data.MediaSource;
import com.garvifen.app.data.StreamFormat;
import com.garvifen.app.data.SubBackground;
import com.garvifen.app.data.SubEdge;
import com.garvifen.app.data.VideoQuality;

import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

// Several small functions share this class; kind selects the one invoke applies to captured.
public final class CopyTransform implements Mapper {
   /**
    * Selects the branch in invoke. The values 0 to 28 have their own case, and every other value,
    * including negative ones, falls to the default branch, which treats captured as a
    * StreamFormat.
    */
   public final int kind;
   /**
    * The value the selected branch closes over. Its real type depends on kind and is only checked
    * by the casts inside invoke, so a wrong pairing throws ClassCastException on the first call,
    * not at construction. Cases 10 and 16 test it for null; most others cast and dereference it
    * directly.
    */
   public final Object captured;

   /**
    * Stores both values as given, with no check, so the kind and captured pairing is the caller's
    * responsibility.
    */
   public CopyTransform(int kind, Object captured) {
      this.kind = kind;
      this.captured = captured;
   }

   /**
    * Runs the branch for kind on p0. Null-checked branches throw the Kotlin parameter exception
    * for a null p0 before touching captured; cases 6, 15 to 18, 20 and 21 skip that check and fail
    * only on their own first use of p0.
    */
   @Override
   public final Object invoke(Object p0) {
      // Each case either returns, falls through to its own return, or ends the method, so no
      // branch continues into the next.
      switch(this.kind) {
      case 0: {
         // Lowers the captured volume by one step when the event is active and the level is above
         // 0.7. Example: 0.8 becomes 0.75, and 0.72 becomes about 0.67, so one step can end just
         // below the threshold. At exactly 0.7 nothing changes, because the test is strict.
         Intrinsics.checkNotNullParameter(p0, "r");
         Object volume = this.captured;
         if (((StateEvent)p0).isActive() && ((VolumeControl)volume).getLevel() > 0.7F) {
            ((VolumeControl)volume).setLevel(((VolumeControl)volume).getLevel() - 0.05F);
         }

         // Unit is returned because the caller uses this branch only for its side effect on the
         // volume object.
         return Unit.INSTANCE;
      }
      case 1:
         // Formats one element of a collection's string form. An element that is the owning
         // collection itself prints as a fixed marker, because String.valueOf on it would call the
         // same toString again and recurse without end.
         return p0 == (OwnerCollection)this.captured ? "(this Collection)" : String.valueOf(p0);
      case 2: {
         // Writes the node under the most recent entry of the writer's names list, so names must
         // hold at least one entry before this runs.
         Intrinsics.checkNotNullParameter((ItemBase)p0, "node");
         ((NodeWriter)this.captured).writeNode((ItemBase)p0, (String)ListOps.last(((NodeWriter)this.captured).names));
         return Unit.INSTANCE;
      }
      case 3: {
         Intrinsics.checkNotNullParameter((Map.Entry)p0, "it");
         // Builds a key=value string for one map entry. Key and value are each compared by
         // identity with the captured map, and a match prints the marker text instead of recursing
         // into the map's own toString.
         StringBuilder builder = new StringBuilder();
         Object map = this.captured;
         Object key = ((Map.Entry)p0).getKey();
         StringBuilder withKey;
         // The == test is identity, not equals, so only the very same map object prints the
         // marker. An equal but separate map is still formatted through String.valueOf.
         if (key == (SelfRefMap)map) {
            withKey = builder.append("(this Map)").append('=');
         } else {
            withKey = builder.append(String.valueOf(key)).append('=');
         }

         // The value is checked on its own, so a map that holds itself as both key and value
         // prints the marker on both sides of the equals sign.
         Object value = ((Map.Entry)p0).getValue();
         if (value == (SelfRefMap)map) {
            withKey.append("(this Map)");
         } else {
            withKey.append(String.valueOf(value));
         }

         return withKey.toString();
      }
      case 4: {
         // ArchipelApp.state is read into a local, and that local is not used afterwards in this
         // branch.
         int appState = ArchipelApp.state;
         Intrinsics.checkNotNullParameter((String)p0, "it");
         ((Reporter)this.captured).report("integrite", (String)p0, null);
         return Unit.INSTANCE;
      }
      case 5: {
         // Runs against a graphics layer scope and changes only that scope, not the captured
         // holder.
         Intrinsics.checkNotNullParameter((LayerScope)p0, "$this$graphicsLayer");
         ((LayerScope)p0).setScale(0.9F);
         ((LayerScope)p0).setTilt((((Number)((StateHolder)this.captured).progress.getValue()).floatValue() - 0.5F) * (float)2);
         return Unit.INSTANCE;
      }
      case 6: {
         ((StatusHolder)this.captured).hadError = true;
         return Unit.INSTANCE;
      }
      case 7: {
         Intrinsics.checkNotNullParameter((AppSettings)p0, "it");
         // The double cast requires that captured is both an OffsetSource and an OffsetHolder;
         // only the step is read from it.
         OffsetHolder offset = (OffsetHolder)(OffsetSource)this.captured;
         // Returns a settings copy whose shift is the old shift plus the captured step; every
         // other argument is a placeholder. The trailing masks differ from -1 in just one bit:
         // -257 clears bit 8 of the third mask, which lines up with position 72, where the new
         // shift sits. The int addition can overflow and wrap with no error.
         return AppSettings.copy((AppSettings)p0, null, 0, false, false, false, false, false, null, null,
                 false, null, null, null, 0, 0, 0, 0, 0, 0, 0, false, null, null, null, 0, false, false,
                 false, null, 0, null, null, null, 0, false, null, null, false, null, null, null, 0, 0, 0,
                 null, false, false, null, null, false, 0, false, null, 0, 0, 0, 0, 0, false, false, 0, 0,
                 null, false, 0, 0, 0, false, false, null, 0, 0, ((AppSettings)p0).shift + offset.step, null, null, null, null, null,
                 null, 0, 0, 0, null, 0, null, false, false, null, null, null, false, false, null, null,
                 false, null, null, false, null, false, false, false, false, null, 0, 0, 0, false, 0, 0,
                 null, false, false, null, null, null, 0, null, null, null, null, null, 0, false, null, null,
                 null, false, false, null, null, null, null, null, 0, false, null, null, null, null, 0, null,
                 null, null, null, 0, 0, false, null, null, 0, false, false, null, null, false, false, null,
                 false, null, false, false, 0, null, false, 0, false, false, false, null, null, 0, 0, 0, 0,
                 false, false, 0, 0, 0, false, 0, null, null, null, null, false, null, null, null, null, -1,
                 -1, -257, -1, -1, -1, 7);
      }
      case 8: {
         Intrinsics.checkNotNullParameter((AppSettings)p0, "it");
         // The captured list gives the order in which the favorite sort cycles.
         List sorts = (FavoriteList)this.captured;
         // Moves the favorite sort one step forward in the captured list and wraps around at the
         // end. With three sorts and the current one at index 2, the result is (2+1)%3 = 0. A sort
         // missing from the list has indexOf -1, which gives index 0. An empty list makes the
         // modulo divide by zero and throw ArithmeticException. The -65537 mask clears bit 16 of
         // the second word, which matches position 48, where the sort is passed.
         return AppSettings.copy((AppSettings)p0, null, 0, false, false, false, false, false, null, null,
                 false, null, null, null, 0, 0, 0, 0, 0, 0, 0, false, null, null, null, 0, false, false,
                 false, null, 0, null, null, null, 0, false, null, null, false, null, null, null, 0, 0, 0,
                 null, false, false, null,
                 (FavoriteSort) sorts.get((sorts.indexOf(((AppSettings)p0).favoriteSort) + 1) % sorts.size()),
                 false, 0, false, null, 0, 0, 0, 0, 0, false, false, 0, 0, null, false, 0, 0, 0, false,
                 false, null, 0, 0, 0, null, null, null, null, null, null, 0, 0, 0, null, 0, null, false,
                 false, null, null, null, false, false, null, null, false, null, null, false, null, false,
                 false, false, false, null, 0, 0, 0, false, 0, 0, null, false, false, null, null, null, 0,
                 null, null, null, null, null, 0, false, null, null, null, false, false, null, null, null,
                 null, null, 0, false, null, null, null, null, 0, null, null, null, null, 0, 0, false, null,
                 null, 0, false, false, null, null, false, false, null, false, null, false, false, 0, null,
                 false, 0, false, false, false, null, null, 0, 0, 0, 0, false, false, 0, 0, 0, false, 0,
                 null, null, null, null, false, null, null, null, null, -1, -65537, -1, -1, -1, -1, 7);
      }
      case 9: {
         Intrinsics.checkNotNullParameter((String)p0, "it");
         // Looks up the list stored for the string key p0 in the captured map.
         List matches = (List)((Map)this.captured).get(p0);
         // A missing key yields the shared empty list instead of null, so the caller always gets
         // an Iterable back.
         Iterable source = matches == null ? (Iterable)EmptyLists.EMPTY : (Iterable)matches;
         // At most the first 25 matches are kept. A key with 40 matches returns 25, and one with 3
         // returns all 3.
         return (Iterable)ListOps.take(source, 25);
      }
      case 10: {
         // ChannelLists.defaults is read into a local that the rest of the branch does not use;
         // cases 11 to 14 do the same.
         List defaults = ChannelLists.defaults;
         Intrinsics.checkNotNullParameter((ChannelQuery)p0, "q");
         SearchFilter filter = (SearchFilter)this.captured;
         ChannelQuery query = (ChannelQuery)p0;
         List leagues = query.leagues;
         // A null filter skips the search, so the query's league list is passed on unchanged.
         if (filter != null) {
            Iterable items = (Iterable)leagues;
            boolean present = false;
            // The isEmpty shortcut means an empty collection never builds an iterator and counts
            // as "not present". Plain iterables that are not collections are always walked.
            if (!(items instanceof Collection) || !((Collection)items).isEmpty()) {
               Iterator iterator = items.iterator();
               while(iterator.hasNext()) {
                  // Presence is decided by league id alone. A league with the same id but another
                  // name or image counts as already present and is not replaced.
                  if (Intrinsics.areEqual(((LeagueItem)iterator.next()).id, filter.id)) {
                     present = true;
                     break;
                  }
               }
            }

            if (!present) {
               // Appends a new league built from the filter's id, name and image, with 24 as the
               // second constructor argument. The result is a new list, so the query's existing
               // list is not modified here.
               leagues = ListOps.plus((Collection)leagues, new LeagueItem(filter.id, 24, filter.name, filter.image));
            }
         }

         // A copy is returned even when the league list did not change, so the result is always a
         // new query object. Case 17 differs here.
         return ChannelQuery.copy(query, leagues, null, false, false, false, null, null, null, null, null, null, null, null, false, null, null, 0, 523262);
      }
      case 11: {
         List defaults = ChannelLists.defaults;
         Intrinsics.checkNotNullParameter((ChannelQuery)p0, "q");
         // Merges the captured map into the query's filters and returns a copy with that merged
         // map. The query's own filters map is not passed in as the target, so the merge builds a
         // new map.
         return ChannelQuery.copy((ChannelQuery)p0, null, null, false, false, false, null, null, null, null, null, MapUtils.plus(((ChannelQuery)p0).filters, (HashMap)this.captured), null, null, false, null, null, 0, 522239);
      }
      case 12: {
         List defaults = ChannelLists.defaults;
         Intrinsics.checkNotNullParameter((AppSettings)p0, "it");
         // Adds the captured ids to the settings history and keeps only the last 600 entries in
         // list order, then turns the result back into a set. For example, a combined history of
         // 650 entries drops the first 50. Ids that are already present are not added twice,
         // because the union runs before the trim.
         return AppSettings.copy((AppSettings)p0, null, 0, false, false, false, false, false, null, null,
                 false, null, null, null, 0, 0, 0, 0, 0, 0, 0, false, null, null, null, 0, false, false,
                 false, null, 0, null, null, null, 0, false, null, null, false, null, null, null, 0, 0, 0,
                 null, false, false, null, null, false, 0, false, null, 0, 0, 0, 0, 0, false, false, 0, 0,
                 null, false, 0, 0, 0, false, false, null, 0, 0, 0, null, null, null, null, null, null, 0, 0,
                 0, null, 0, null, false, false, null, null, null, false, false, null, null, false, null,
                 null, false, null, false, false, false, false, null, 0, 0, 0, false, 0, 0, null, false,
                 false, null, null, null, 0, null,
                 ListOps.toSet((Iterable)ListOps.takeLast(ListOps.toList(SetUtils.plus(((AppSettings)p0).history, (LinkedHashSet)this.captured)), 600)), null, null, null, 0,
                 false, null, null, null, false, false, null, null, null, null, null, 0, false, null, null,
                 null, null, 0, null, null, null, null, 0, 0, false, null, null, 0, false, false, null, null,
                 false, false, null, false, null, false, false, 0, null, false, 0, false, false, false, null,
                 null, 0, 0, 0, 0, false, false, 0, 0, 0, false, 0, null, null, null, null, false, null,
                 null, null, null, -1, -1, -1, -8388609, -1, -1, 7);
      }
      case 13: {
         List defaults = ChannelLists.defaults;
         Intrinsics.checkNotNullParameter((NamedPair)p0, "it");
         // Reads the id of the media source held in the pair's second slot; the first slot is not
         // used.
         String id = ((MediaSource)((NamedPair)p0).second).id;
         // Works as a filter predicate: it returns true only for sources whose id is absent from
         // the captured set, so already-seen ids are filtered out. The HashSet lookup uses the id
         // string's equals.
         return !((HashSet)this.captured).contains(id);
      }
      case 14: {
         List defaults = ChannelLists.defaults;
         Intrinsics.checkNotNullParameter((AppSettings)p0, "it");
         // Returns a settings copy whose only replaced argument is the captured media source; the
         // cleared bit in the fifth mask marks that position. A null captured value is passed
         // through as it is.
         return AppSettings.copy((AppSettings)p0, null, 0, false, false, false, false, false, null, null,
                 false, null, null, null, 0, 0, 0, 0, 0, 0, 0, false, null, null, null, 0, false, false,
                 false, null, 0, null, null, null, 0, false, null, null, false, null, null, null, 0, 0, 0,
                 null, false, false, null, null, false, 0, false, null, 0, 0, 0, 0, 0, false, false, 0, 0,
                 null, false, 0, 0, 0, false, false, null, 0, 0, 0, null, null, null, null, null, null, 0, 0,
                 0, null, 0, null, false, false, null, null, null, false, false, null, null, false, null,
                 null, false, null, false, false, false, false, null, 0, 0, 0, false, 0, 0, null, false,
                 false, null, null, null, 0, null, null, null, null, null, 0, false, null, null, null, false,
                 false, null, null, null, null, null, 0, false, null, null, null,
                 (MediaSource) this.captured, 0, null, null, null, null, 0, 0, false, null, null, 0, false,
                 false, null, null, false, false, null, false, null, false, false, 0, null, false, 0, false,
                 false, false, null, null, 0, 0, 0, 0, false, false, 0, 0, 0, false, 0, null, null, null,
                 null, false, null, null, null, null, -1, -1, -1, -1, -16385, -1, 7);
      }
      case 15: {
         ChannelQuery query = (ChannelQuery)p0;
         // Appends the captured event's id and keeps the last 300 ids. A full list of 300
         // therefore loses its oldest id on each call. The id is appended even if it is already in
         // the list, so repeated calls can leave duplicates.
         List eventIds = ListOps.takeLast(ListOps.plus((Collection)query.eventIds, ((SportEvent)this.captured).id), 300);
         return ChannelQuery.copy(query, null, null, false, false, false, eventIds, null, null, null, null, null, null, null, false, null, null, 0, 524255);
      }
      case 16: {
         ChannelQuery query = (ChannelQuery)p0;
         NamedPair current = (NamedPair)this.captured;
         // A missing pair gives an empty title and the number 0, so the copy never receives a null
         // title.
         String first = current != null ? (String)current.first : null;
         String title = first == null ? "" : first;
         int number = current != null ? ((Number)current.second).intValue() : 0;
         String status;
         // Only a "live" status is checked again; every other status is copied through unchanged.
         if (Intrinsics.areEqual(query.status, "live")) {
            if (current != null) {
               Set values = ValueChecker.values;
               String name = (String)current.first;
               // The live status is kept only while the pair's number and name still pass
               // ValueChecker.matches. Otherwise, or when there is no pair at all, the status
               // becomes "end".
               if (ValueChecker.matches(((Number)current.second).intValue(), name)) {
                  status = query.status;
               } else {
                  status = "end";
               }
            } else {
               status = "end";
            }
         } else {
            status = query.status;
         }

         // Every call writes status, title and number together, even when the status did not
         // change.
         return ChannelQuery.copy(query, null, null, false, false, false, null, null, null, null, null, null, null, null, false, status, title, number, 65535);
      }
      case 17: {
         ChannelQuery query = (ChannelQuery)p0;
         Iterable leagues = (Iterable)query.leagues;
         // Unlike case 10, the league to add comes straight from captured and is never
         // null-checked, so a null captured value throws on the id read.
         LeagueItem league = (LeagueItem)this.captured;
         boolean present = false;
         if (!(leagues instanceof Collection) || !((Collection)leagues).isEmpty()) {
            Iterator iterator = leagues.iterator();
            while(iterator.hasNext()) {
               if (Intrinsics.areEqual(((LeagueItem)iterator.next()).id, league.id)) {
                  present = true;
                  break;
               }
            }
         }

         // When the id is already there, the very same query instance is returned, so a caller
         // that compares by identity sees no change.
         if (present) {
            return query;
         }

         // The new league is appended to the end of a fresh list, keeping the order of the
         // existing leagues.
         return ChannelQuery.copy(query, ListOps.plus((Collection)query.leagues, league), null, false, false, false, null, null, null, null, null, null, null, null, false, null, null, 0, 524286);
      }
      case 18: {
         MediaSource source = (MediaSource)p0;
         FilterSet filters = (FilterSet)this.captured;
         // Gives the source a rank from 0 to 3: 2 when its id is selected, plus 1 when the filter
         // set has an extra entry for it. A source with both scores 3, one with only the extra
         // entry scores 1, and one with neither scores 0.
         int selected = filters.selectedIds.contains(source.id) ? 2 : 0;
         return (filters.extraById.containsKey(source.id) ? 1 : 0) + selected;
      }
      case 19:
         Intrinsics.checkNotNullParameter((SerialDescriptorBuilder)p0, "$this$buildSerialDescriptor");
         ((SerializerHolder)this.captured).getClass();
         return Unit.INSTANCE;
      case 20: {
         // Unboxing a null p0 throws NullPointerException, and an index outside the list fails in
         // the list's get.
         int index = (Integer)p0;
         ((Callback)((NamedPair)((ItemList)this.captured).get(index)).second).run();
         return Unit.INSTANCE;
      }
      case 21: {
         int index = (Integer)p0;
         String name = ((NamedEntry)((NamedList)this.captured).entries.get(index)).name;
         StringBuilder builder = new StringBuilder();
         // Builds a label as the entry's name, a '#', then the index. Index 3 with name "item"
         // gives "item#3", so two entries with the same name still get distinct labels.
         return builder.append(name).append('#').append(index).toString();
      }
      case 22:
         Intrinsics.checkNotNullParameter((AppSettings)p0, "it");
         // Returns a settings copy with the captured live layout as its only replaced argument;
         // the -5 mask clears bit 2 of the fourth word for that position.
         return AppSettings.copy((AppSettings)p0, null, 0, false, false, false, false, false, null, null, false, null,
                 null, null, 0, 0, 0, 0, 0, 0, 0, false, null, null, null, 0, false, false, false, null, 0, null, null,
                 null, 0, false, null, null, false, null, null, null, 0, 0, 0, null, false, false, null, null, false, 0,
                 false, null, 0, 0, 0, 0, 0, false, false, 0, 0, null, false, 0, 0, 0, false, false, null, 0, 0, 0, null,
                 null, null, null, null, null, 0, 0, 0, null, 0, null, false, false, null, null, null, false, false,
                 null, null, false, null, null, false, (LiveLayout) this.captured, false, false, false, false, null, 0, 0, 0, false,
                 0, 0, null, false, false, null, null, null, 0, null, null, null, null, null, 0, false, null, null, null,
                 false, false, null, null, null, null, null, 0, false, null, null, null, null, 0, null, null, null, null,
                 0, 0, false, null, null, 0, false, false, null, null, false, false, null, false, null, false, false, 0,
                 null, false, 0, false, false, false, null, null, 0, 0, 0, 0, false, false, 0, 0, 0, false, 0, null,
                 null, null, null, false, null, null, null, null, -1, -1, -1, -5, -1, -1, 7);
      case 23:
         Intrinsics.checkNotNullParameter((AppSettings)p0, "it");
         // Returns a settings copy with the captured audio screen as its only replaced argument;
         // -2 in the fifth mask clears that word's lowest bit.
         return AppSettings.copy((AppSettings)p0, null, 0, false, false, false, false, false, null, null, false, null,
                 null, null, 0, 0, 0, 0, 0, 0, 0, false, null, null, null, 0, false, false, false, null, 0, null, null,
                 null, 0, false, null, null, false, null, null, null, 0, 0, 0, null, false, false, null, null, false, 0,
                 false, null, 0, 0, 0, 0, 0, false, false, 0, 0, null, false, 0, 0, 0, false, false, null, 0, 0, 0, null,
                 null, null, null, null, null, 0, 0, 0, null, 0, null, false, false, null, null, null, false, false,
                 null, null, false, null, null, false, null, false, false, false, false, null, 0, 0, 0, false, 0, 0,
                 null, false, false, null, null, null, 0, null, null, null, null, null, 0, false, null, null,
                 (AudioScreen) this.captured, false, false, null, null, null, null, null, 0, false, null, null, null, null, 0, null,
                 null, null, null, 0, 0, false, null, null, 0, false, false, null, null, false, false, null, false, null,
                 false, false, 0, null, false, 0, false, false, false, null, null, 0, 0, 0, 0, false, false, 0, 0, 0,
                 false, 0, null, null, null, null, false, null, null, null, null, -1, -1, -1, -1, -2, -1, 7);
      case 24:
         Intrinsics.checkNotNullParameter((AppSettings)p0, "it");
         // Returns a settings copy with the captured caption setting as its only replaced
         // argument; -2 in the sixth mask marks it.
         return AppSettings.copy((AppSettings)p0, null, 0, false, false, false, false, false, null, null, false, null,
                 null, null, 0, 0, 0, 0, 0, 0, 0, false, null, null, null, 0, false, false, false, null, 0, null, null,
                 null, 0, false, null, null, false, null, null, null, 0, 0, 0, null, false, false, null, null, false, 0,
                 false, null, 0, 0, 0, 0, 0, false, false, 0, 0, null, false, 0, 0, 0, false, false, null, 0, 0, 0, null,
                 null, null, null, null, null, 0, 0, 0, null, 0, null, false, false, null, null, null, false, false,
                 null, null, false, null, null, false, null, false, false, false, false, null, 0, 0, 0, false, 0, 0,
                 null, false, false, null, null, null, 0, null, null, null, null, null, 0, false, null, null, null,
                 false, false, null, null, null, null, null, 0, false, null, null, null, null, 0, null, null, null, null,
                 0, 0, false, null, null, 0, false, false, null, null, false, false, (CaptionSetting) this.captured, false, null, false, false,
                 0, null, false, 0, false, false, false, null, null, 0, 0, 0, 0, false, false, 0, 0, 0, false, 0, null,
                 null, null, null, false, null, null, null, null, -1, -1, -1, -1, -1, -2, 7);
      case 25:
         Intrinsics.checkNotNullParameter((AppSettings)p0, "it");
         // Replaces the first argument, the video quality, with the captured value. -2 in the
         // first mask clears bit 0, which matches that first position.
         return AppSettings.copy((AppSettings)p0, (VideoQuality) this.captured, 0, false, false, false, false, false, null, null,
                 false, null, null, null, 0, 0, 0, 0, 0, 0, 0, false, null, null, null, 0, false, false, false, null, 0,
                 null, null, null, 0, false, null, null, false, null, null, null, 0, 0, 0, null, false, false, null,
                 null, false, 0, false, null, 0, 0, 0, 0, 0, false, false, 0, 0, null, false, 0, 0, 0, false, false,
                 null, 0, 0, 0, null, null, null, null, null, null, 0, 0, 0, null, 0, null, false, false, null, null,
                 null, false, false, null, null, false, null, null, false, null, false, false, false, false, null, 0, 0,
                 0, false, 0, 0, null, false, false, null, null, null, 0, null, null, null, null, null, 0, false, null,
                 null, null, false, false, null, null, null, null, null, 0, false, null, null, null, null, 0, null, null,
                 null, null, 0, 0, false, null, null, 0, false, false, null, null, false, false, null, false, null,
                 false, false, 0, null, false, 0, false, false, false, null, null, 0, 0, 0, 0, false, false, 0, 0, 0,
                 false, 0, null, null, null, null, false, null, null, null, null, -2, -1, -1, -1, -1, -1, 7);
      case 26:
         Intrinsics.checkNotNullParameter((AppSettings)p0, "it");
         // Replaces one set-valued setting with the captured set. -536870913 clears bit 29 of the
         // fifth mask. The set object itself is passed in, so later changes to it by whoever holds
         // it also show in the new settings.
         return AppSettings.copy((AppSettings)p0, null, 0, false, false, false, false, false, null, null, false, null,
                 null, null, 0, 0, 0, 0, 0, 0, 0, false, null, null, null, 0, false, false, false, null, 0, null, null,
                 null, 0, false, null, null, false, null, null, null, 0, 0, 0, null, false, false, null, null, false, 0,
                 false, null, 0, 0, 0, 0, 0, false, false, 0, 0, null, false, 0, 0, 0, false, false, null, 0, 0, 0, null,
                 null, null, null, null, null, 0, 0, 0, null, 0, null, false, false, null, null, null, false, false,
                 null, null, false, null, null, false, null, false, false, false, false, null, 0, 0, 0, false, 0, 0,
                 null, false, false, null, null, null, 0, null, null, null, null, null, 0, false, null, null, null,
                 false, false, null, null, null, null, null, 0, false, null, null, null, null, 0, null, null, null, null,
                 0, 0, false, null, null, 0, false, false, null, (Set) this.captured, false, false, null, false, null, false, false,
                 0, null, false, 0, false, false, false, null, null, 0, 0, 0, 0, false, false, 0, 0, 0, false, 0, null,
                 null, null, null, false, null, null, null, null, -1, -1, -1, -1, -536870913, -1, 7);
      case 27:
         Intrinsics.checkNotNullParameter((AppSettings)p0, "it");
         // Replaces the subtitle edge with the captured value; -2 in the second mask clears its
         // lowest bit.
         return AppSettings.copy((AppSettings)p0, null, 0, false, false, false, false, false, null, null, false, null,
                 null, null, 0, 0, 0, 0, 0, 0, 0, false, null, null, null, 0, false, false, false, null, 0, null, null,
                 (SubEdge) this.captured, 0, false, null, null, false, null, null, null, 0, 0, 0, null, false, false, null, null,
                 false, 0, false, null, 0, 0, 0, 0, 0, false, false, 0, 0, null, false, 0, 0, 0, false, false, null, 0,
                 0, 0, null, null, null, null, null, null, 0, 0, 0, null, 0, null, false, false, null, null, null, false,
                 false, null, null, false, null, null, false, null, false, false, false, false, null, 0, 0, 0, false, 0,
                 0, null, false, false, null, null, null, 0, null, null, null, null, null, 0, false, null, null, null,
                 false, false, null, null, null, null, null, 0, false, null, null, null, null, 0, null, null, null, null,
                 0, 0, false, null, null, 0, false, false, null, null, false, false, null, false, null, false, false, 0,
                 null, false, 0, false, false, false, null, null, 0, 0, 0, 0, false, false, 0, 0, 0, false, 0, null,
                 null, null, null, false, null, null, null, null, -1, -2, -1, -1, -1, -1, 7);
      case 28:
         Intrinsics.checkNotNullParameter((AppSettings)p0, "it");
         // Replaces the subtitle background. Integer.MAX_VALUE in the first mask is the word with
         // only bit 31 cleared, which marks that position.
         return AppSettings.copy((AppSettings)p0, null, 0, false, false, false, false, false, null, null, false, null,
                 null, null, 0, 0, 0, 0, 0, 0, 0, false, null, null, null, 0, false, false, false, null, 0, null,
                 (SubBackground) this.captured, null, 0, false, null, null, false, null, null, null, 0, 0, 0, null, false, false,
                 null, null, false, 0, false, null, 0, 0, 0, 0, 0, false, false, 0, 0, null, false, 0, 0, 0, false,
                 false, null, 0, 0, 0, null, null, null, null, null, null, 0, 0, 0, null, 0, null, false, false, null,
                 null, null, false, false, null, null, false, null, null, false, null, false, false, false, false, null,
                 0, 0, 0, false, 0, 0, null, false, false, null, null, null, 0, null, null, null, null, null, 0, false,
                 null, null, null, false, false, null, null, null, null, null, 0, false, null, null, null, null, 0, null,
                 null, null, null, 0, 0, false, null, null, 0, false, false, null, null, false, false, null, false, null,
                 false, false, 0, null, false, 0, false, false, false, null, null, 0, 0, 0, 0, false, false, 0, 0, 0,
                 false, 0, null, null, null, null, false, null, null, null, null, Integer.MAX_VALUE, -1, -1, -1, -1, -1,
                 7);
      default:
         // Reached by every kind that has no case of its own. It treats captured as a
         // StreamFormat, so an unexpected kind with some other captured type fails with
         // ClassCastException.
         Intrinsics.checkNotNullParameter((AppSettings)p0, "it");
         // Returns a settings copy with the captured stream format as its only replaced argument;
         // -9 clears bit 3 of the second mask for that position.
         return AppSettings.copy((AppSettings)p0, null, 0, false, false, false, false, false, null, null,
                 false, null, null, null, 0, 0, 0, 0, 0, 0, 0, false, null, null, null, 0, false, false,
                 false, null, 0, null, null, null, 0, false, (StreamFormat) this.captured, null, false, null, null, null,
                 0, 0, 0, null, false, false, null, null, false, 0, false, null, 0, 0, 0, 0, 0, false, false,
                 0, 0, null, false, 0, 0, 0, false, false, null, 0, 0, 0, null, null, null, null, null, null,
                 0, 0, 0, null, 0, null, false, false, null, null, null, false, false, null, null, false,
                 null, null, false, null, false, false, false, false, null, 0, 0, 0, false, 0, 0, null,
                 false, false, null, null, null, 0, null, null, null, null, null, 0, false, null, null, null,
                 false, false, null, null, null, null, null, 0, false, null, null, null, null, 0, null, null,
                 null, null, 0, 0, false, null, null, 0, false, false, null, null, false, false, null, false,
                 null, false, false, 0, null, false, 0, false, false, false, null, null, 0, 0, 0, 0, false,
                 false, 0, 0, 0, false, 0, null, null, null, null, false, null, null, null, null, -1, -9, -1,
                 -1, -1, -1, 7);
      }
   }
}
