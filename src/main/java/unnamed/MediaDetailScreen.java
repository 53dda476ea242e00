/*
 * Builds the series detail screen and its parts with Jetpack Compose. MediaDetail reads the
 * selected series and its loaded info from the vm and merges them with fetched details. It derives
 * the next episode, new episodes and the starting season from the library cache. It then lays out
 * the backdrop, the poster column, the info column, the action bar and the season and episode
 * rows, and emits dialogs that remembered flag holders switch on. EpisodeCard and ActionButton
 * draw single items, the small readers unwrap those holders, and resolveRegion turns a country
 * code into a region name.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import com.garvifen.app.data.ContentKind;
import kotlin.collections.IndexedValue;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/**
 * Holds only static members: two shared UA constants, the screen's composables and small readers
 * over state holders. Being abstract, it is not instantiated directly.
 */
public abstract class MediaDetailScreen {
   /**
    * Set once in the static initializer at the end of the class, to a UA built from "PENDING" and
    * 2; noneState gets "NONE" and 2 there.
    */
   public static final UA pendingState;
   public static final UA noneState;

   /**
    * Emits one episode card. It looks up the episode's record in library, keeps a remembered focus
    * flag, and passes click and long-click callbacks plus three content lambdas to zl1.c. changed
    * carries the caller's parameter bits and is merged into dirty.
    */
   public static final void EpisodeCard(ContextProvider vm, String seriesId, String label, NamedList season, NamedEntry episode, FilterSet library, boolean isCurrent, UL onFocus, UL onLongClick, Ap composer, int changed) {
      composer.b0(1755811507);
      // Each parameter fills its own bit group with one value when its composer check returns true
      // and another when it returns false, e.g. vm 4 or 2, seriesId 32 or 16, onLongClick 67108864
      // or 33554432. With every check false the values add up to 38347922.
      int dirty = changed | (composer.i(vm) ? 4 : 2) | (composer.g(seriesId) ? 32 : 16) | (composer.g(label) ? 256 : 128) | (composer.i(season) ? 2048 : 1024) | (composer.g(episode) ? 16384 : 8192) | (composer.i(library) ? 131072 : 65536) | (composer.h(isCurrent) ? 1048576 : 524288) | (composer.i(onFocus) ? 8388608 : 4194304) | (composer.i(onLongClick) ? 67108864 : 33554432);
      // 0x2492493 is 38347923, so the masked value equals 38347922 only when every group holds its
      // false value and bit 0 is clear. Only then, and only if composer.D() also returns true, is
      // the card skipped through composer.T().
      if((dirty & 0x2492493) != 38347922 || !composer.D()) {
         // The record key is made from seriesId, ":ep:" and episode.id, so library.episodeRecords
         // must use keys built the same way. A key with no entry leaves record null.
         String key = StringFormat.concat3(seriesId, ":ep:", episode.id);
         com.garvifen.app.data.EpisodeRecord record = (com.garvifen.app.data.EpisodeRecord)library.episodeRecords.get(key);
         boolean finished;
         // A missing record counts as not finished, the same as a record whose finished flag is
         // false.
         if(record != null && record.finished) {
            finished = true;
         } else {
            finished = false;
         }

         composer.Z(1849434622);
         Object focusedValue = composer.N();
         jN empty = tp.a;
         // The focus flag is created with Boolean.FALSE only when the value read from composer is
         // the tp.a sentinel, and it is reused on later passes. The same Fl0 goes to the focus
         // handler and to both EpisodeContent lambdas, so they all see one value.
         if(focusedValue == empty) {
            focusedValue = Yj1.f(Boolean.FALSE);
            composer.k0(focusedValue);
         }

         Fl0 focused = (Fl0)focusedValue;
         composer.p(false);
         pj0 modifierBase = pj0.b;
         composer.Z(-1746271574);
         boolean currentChanged;
         // 0x380000 covers isCurrent's group (524288, 1048576, 2097152). Equality with 1048576
         // means composer.h(isCurrent) returned true and changed added nothing else to that group.
         if((dirty & 0x380000) == 1048576) {
            currentChanged = true;
         } else {
            currentChanged = false;
         }

         boolean focusKeysChanged;
         // 0x1c00000 is onFocus's group (4194304, 8388608, 16777216), tested the same way against
         // 8388608. The non-short-circuit | evaluates both sides every time.
         if(currentChanged | (dirty & 0x1c00000) == 8388608) {
            focusKeysChanged = true;
         } else {
            focusKeysChanged = false;
         }

         Object focusHandler = composer.N();
         // The handler is rebuilt on the first pass or when isCurrent or onFocus shows a change.
         // Otherwise the earlier FocusChangeHandler is kept, together with the isCurrent and
         // onFocus it captured.
         if(focusKeysChanged || focusHandler == empty) {
            focusHandler = new FocusChangeHandler(isCurrent, onFocus, focused, 1);
            composer.k0(focusHandler);
         }

         composer.p(false);
         sj0 cardModifier = androidx.compose.ui.focus.a.e(modifierBase, (VL)focusHandler);
         lo indicator;
         // Only the current card gets EpisodeCardParts.selectedIndicator; every other card passes
         // null in that slot.
         if(isCurrent) {
            indicator = EpisodeCardParts.selectedIndicator;
         } else {
            indicator = null;
         }

         composer.Z(-1746271574);
         boolean clickKeysChanged;
         // The click handler is keyed on vm, season and episode; 0xe000 is episode's group, and
         // 16384 means its check returned true. label, seriesId and library are not keys, so a
         // change to them alone keeps the earlier EpisodeAction.
         if(composer.i(vm) | composer.i(season) | (0xe000 & dirty) == 16384) {
            clickKeysChanged = true;
         } else {
            clickKeysChanged = false;
         }

         Object onClick = composer.N();
         if(clickKeysChanged || onClick == empty) {
            onClick = new EpisodeAction(vm, season, episode, 1);
            composer.k0(onClick);
         }

         composer.p(false);
         // (dirty >> 9 & 0x70000) moves onLongClick's group into bits 16 to 18: 67108864 >> 9 is
         // 131072 and 33554432 >> 9 is 65536. The second EpisodeContent carries record, finished
         // and tag 2 instead of label and isCurrent.
         zl1.c(false, (UL)onClick, D51.f(-1677360874, new EpisodeContent(episode, label, isCurrent, focused), composer), cardModifier, false, onLongClick, D51.f(286161329, new EpisodeContent(episode, record, focused, finished, 2), composer), D51.f(1203698521, new EpisodeBadge(3, episode, record, finished), composer), indicator, 0.0F, null, null, null, null, null, null, composer, (dirty >> 9 & 0x70000) | 0x6c00186, 0, 130128);
      } else {
         composer.T();
      }

      // After either branch, a non-null scope gets an EpisodeCardRestart holding every argument
      // and the original changed rather than dirty. A re-run therefore redoes the bit checks from
      // the caller's value.
      DC0 scope = composer.u();
      if(scope != null) {
         scope.d = new EpisodeCardRestart(vm, seriesId, label, season, episode, library, isCurrent, onFocus, onLongClick, changed);
      }

   }

   /**
    * A null input is replaced by gf1.a before wrapping, so this method never builds a BU0 around
    * null. Any other value is wrapped as it is.
    */
   public static final BU0 wrapValue(Object value) {
      Object initial = value;
      if(value == null) {
         initial = gf1.a;
      }

      return new BU0(initial);
   }

   /**
    * Emits a button whose content is a ButtonLabel made from label, tag 2 and hint. It uses the
    * same parameter-bit scheme as EpisodeCard, over four parameters.
    */
   public static final void ActionButton(String label, String hint, boolean highlighted, UL onClick, Ap composer, int changed) {
      composer.b0(-1735645552);
      // label adds 4 or 2, hint 32 or 16, highlighted 256 or 128, and onClick 2048 or 1024; all
      // four checks false give 2 + 16 + 128 + 1024 = 1170.
      int dirty = changed | (composer.g(label) ? 4 : 2) | (composer.g(hint) ? 32 : 16) | (composer.h(highlighted) ? 256 : 128) | (composer.i(onClick) ? 2048 : 1024);
      // 0x493 is 1171, so the body is skipped only when all four checks were false, bit 0 is clear
      // and composer.D() returns true.
      if((dirty & 0x493) != 1170 || !composer.D()) {
         // The single shape from eG0.a(7) fills all five shape slots of the Sk built below.
         dG0 shape = eG0.a(7);
         long containerColor;
         // Only the resting container color depends on highlighted: Jl.c with 0.18F when
         // highlighted, Jl.f otherwise. The focused container and content colors are the same in
         // both cases.
         if(highlighted) {
            containerColor = Jl.c(0.18F, Jl.c);
         } else {
            containerColor = Jl.f;
         }

         long focusedContainerColor = AppColors.palette().accent;
         long contentColor = Jl.c;
         long focusedContentColor = Mm1.c(4278852218L);
         // onClick is Pk1.a's first argument, so its group is shifted down by 9 and masked with
         // 0xe: 2048 >> 9 is 4 and 1024 >> 9 is 2.
         Pk1.a(onClick, androidx.compose.foundation.layout.d.g(pj0.b, 28), null, false, 0.0F, new Sk(shape, shape, shape, shape, shape), Wh1.h(containerColor, focusedContainerColor, contentColor, focusedContentColor, 0L, 0L, composer, 3456, 240), Wh1.s(1.05F, 29), null, null, null, D51.f(-393061743, new ButtonLabel(label, 2, hint), composer), composer, (dirty >> 9 & 0xe) | 0x30, 48, 1820);
      } else {
         composer.T();
      }

      // As in EpisodeCard, the restart gets the original arguments and changed.
      DC0 scope = composer.u();
      if(scope != null) {
         scope.d = new ActionButtonRestart(label, hint, highlighted, onClick, changed);
      }

   }

   /**
    * Emits the whole detail screen for the vm's selected series. Each derived value is cached
    * under its own keys and rebuilt only when a key changes: merged details, next episode, new
    * episodes and their pairs, the new index set, the key-to-index map and the starting season.
    * Remembered holders keep focus, the episode menu and four dialog flags; the dialogs are
    * emitted after the layout is closed.
    */
   public static final void MediaDetail(ContextProvider vm, Ap composer, int changed) {
      composer.b0(-1911008942);
      // vm adds 4 when composer.i(vm) returns true and 2 when it returns false.
      int dirty = changed | (composer.i(vm) ? 4 : 2);
      // With 4 the masked value is 0 and the body runs. It is 2 only when bit 1 is set and bit 0
      // clear, as the false vm check gives, and then composer.D() decides whether to skip.
      if((dirty & 3) != 2 || !composer.D()) {
         com.garvifen.app.data.MediaSource series = vm.getSelectedSeries();
         // Without a selected series nothing is emitted. A restart tagged 19 is registered through
         // f, and the return skips all layout, remembered values and the tag-20 registration at
         // the end.
         if(series == null) {
            DC0 missingScope = composer.u();
            if(missingScope != null) {
               missingScope.f(new MediaDetailRestart(vm, changed, 19));
            }

            return;
         }

         // info may be null while the series is still loading, so most fallbacks below check it
         // first.
         FilterSetState info = (FilterSetState)vm.seriesInfo.getValue();
         Fl0 libraryState = Gd1.c(vm.getLibraryState(), composer);
         // vmDirty keeps only vm's bit group (0xe). It is combined with fixed flags, such as 0xc00
         // here, for calls whose first argument is vm.
         int vmDirty = dirty & 0xe;
         int vmFlags = vmDirty | 0xc00;
         // fetched may be null; the merge then starts from a placeholder ItemDetails that holds
         // only the series name.
         ItemDetails fetched = ChannelUiKt.getCurrentProgram(vm, series, 0L, (Composer) composer, vmFlags, 4);
         composer.Z(-1633490746);
         boolean detailsChanged = composer.g(fetched) | composer.g(info);
         Object detailsValue = composer.N();
         FD emptyList = FD.b;
         jN empty = tp.a;
         // The merged details are rebuilt on the first pass or when fetched or info changes.
         if(detailsChanged || detailsValue == empty) {
            ItemDetails base = fetched;
            if(base == null) {
               base = new ItemDetails(series.getName(), null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 134217726);
            }

            // A non-blank synopsis from the details wins over the series overview.
            String synopsis = base.synopsis;
            // When info or its overview is null, synopsis is used as it is, even when null. The
            // overview is kept only when synopsis is null or FV0.I(synopsis) holds.
            String overview;
            if(info != null) {
               overview = info.getOverview();
               if(overview != null) {
                  if(synopsis != null && !FV0.I(synopsis)) {
                     overview = null;
                  }

                  if(overview == null) {
                     overview = synopsis;
                  }
               } else {
                  overview = synopsis;
               }
            } else {
               overview = synopsis;
            }

            // Score, backdrop and trailer key follow one rule: a non-null value from the details
            // wins, and info is consulted only when that value is null.
            Integer score = base.getScore();
            if(score == null) {
               if(info != null) {
                  score = info.getScore();
               } else {
                  score = null;
               }
            }

            String backdrop = base.backdropUrl;
            if(backdrop == null) {
               if(info != null) {
                  backdrop = info.getBackdrop();
               } else {
                  backdrop = null;
               }
            }

            String trailerKey = base.trailerKey;
            if(trailerKey == null) {
               if(info != null) {
                  trailerKey = info.getTrailerKey();
               } else {
                  trailerKey = null;
               }
            }

            // Cast from info is used only when the details' cast is empty. The comma-separated
            // text is split, each part goes through FV0.k0, parts of length zero are dropped, and
            // the rest go to Al.g0 with 6.
            Collection cast = (Collection)base.getCast();
            if(cast.isEmpty()) {
               String castText;
               if(info != null && (castText = info.getCast()) != null) {
                  Iterable parts = (Iterable)FV0.V(castText, new char[]{','}, 0, 6);
                  ArrayList trimmed = new ArrayList(Cl.A(parts, 10));
                  for(String part : (Iterable<String>)parts) {
                     trimmed.add(FV0.k0(part).toString());
                  }

                  ArrayList names = new ArrayList();
                  for(Object name : trimmed) {
                     if(((String)name).length() > 0) {
                        names.add(name);
                     }
                  }

                  cast = Al.g0(names, 6);
               } else {
                  cast = null;
               }

               // With no info or no cast text, cast becomes the shared FD.b list, so castList is
               // never null.
               if(cast == null) {
                  cast = emptyList;
               }
            }

            List castList = (List)cast;
            // A missing year comes from info's release date. The date is wrapped into the form "x
            // (" + date + ")" before TitleYearParser.parse, and only the result's year field is
            // kept; e.g. "2019-03-01" becomes "x (2019-03-01)".
            Integer year = base.getYear();
            if(year == null) {
               if(info != null) {
                  String releaseDate = info.getReleaseDate();
                  if(releaseDate != null) {
                     year = TitleYearParser.parse("x (" + releaseDate + ")").year;
                  } else {
                     year = null;
                  }
               } else {
                  year = null;
               }
            }

            // seasonCount comes from the size of info's season list whenever info exists, even
            // when that size is zero; only without info does the details' own count remain.
            detailsValue = ItemDetails.copy(base, year, overview, null, null, null, null, score, null, null, backdrop, trailerKey, castList, null, info != null ? Integer.valueOf(info.getSeasons().size()) : base.seasonCount, null, null, null, null, null, 134137587);
            composer.k0(detailsValue);
         }

         ItemDetails details = (ItemDetails)detailsValue;
         composer.t();
         // The next episode is null until info arrives, and it is recomputed only when info or the
         // progress map changes.
         Map progress = readCache(libraryState).getProgress();
         composer.Z(-1633490746);
         boolean infoChanged = composer.g(info);
         boolean nextChanged = composer.g(progress) | infoChanged;
         Object nextValue = composer.N();
         if(nextChanged || nextValue == empty) {
            if(info != null) {
               nextValue = vm.findNextEpisode(info);
            } else {
               nextValue = null;
            }

            composer.k0(nextValue);
         }

         as0 nextEpisode = (as0)nextValue;
         composer.t();
         Set followed = readCache(libraryState).getFollowedSeries();
         Map knownCounts = readCache(libraryState).getKnownEpisodeCounts();
         Map dismissed = readCache(libraryState).dismissedEpisodes;
         composer.Z(-1224400529);
         boolean newKeysChanged = composer.g(info) | composer.g(followed) | composer.g(knownCounts) | composer.g(dismissed);
         Object newValue = composer.N();
         if(newKeysChanged || newValue == empty) {
            // Episodes past the known count of a followed series, minus the dismissed ones.
            Integer knownCount = (Integer)readCache(libraryState).getKnownEpisodeCounts().get(series.getId());
            // The series' dismissed list, or the empty list when it has none, becomes a set for
            // lookups. A series with no entry dismisses nothing.
            List dismissedIds = (List)readCache(libraryState).dismissedEpisodes.get(series.getId());
            Set dismissedSet = Al.o0((Iterable)(dismissedIds == null ? emptyList : dismissedIds));
            // All three must hold: info loaded, the series id in the followed set, and a known
            // count stored for that id. Otherwise newValue is the empty list and no new-episode
            // badge appears.
            if(info != null && readCache(libraryState).getFollowedSeries().contains(series.getId()) && knownCount != null) {
               // allEpisodes holds every (season, episode) pair in season order, and in episode
               // order within a season, so list positions run across seasons: seasons of 3 and 4
               // episodes give positions 0 to 6.
               ArrayList allEpisodes = new ArrayList();
               for(NamedList season : (Iterable<NamedList>)info.getSeasons()) {
                  Iterable seasonEpisodes = (Iterable)season.getEpisodes();
                  ArrayList pairs = new ArrayList(Cl.A(seasonEpisodes, 10));
                  for(NamedEntry episode : (Iterable<NamedEntry>)seasonEpisodes) {
                     pairs.add(Hl1.c(season, episode));
                  }

                  Gl.D(allEpisodes, pairs);
               }

               Iterable fresh = (Iterable)Al.L(Al.p0(allEpisodes), knownCount);
               ArrayList notDismissed = new ArrayList();
               for(Object item : fresh) {
                  // Each item is tested by its IndexedValue index, so dismissedEpisodes must hold
                  // such indices for the series. An entry of another kind never matches and
                  // dismisses nothing.
                  if(!dismissedSet.contains(((IndexedValue)item).getIndex())) {
                     notDismissed.add(item);
                  }
               }

               newValue = notDismissed;
            } else {
               newValue = emptyList;
            }

            composer.k0(newValue);
         }

         List newIndexed = (List)newValue;
         composer.t();
         composer.Z(5004770);
         boolean indexedChanged = composer.g(newIndexed);
         Object newPairsValue = composer.N();
         if(indexedChanged || newPairsValue == empty) {
            // Unwraps each indexed item to its (season, episode) pair, keeping the order, for the
            // badge range, the season choice and the season tabs.
            ArrayList newPairs = new ArrayList(Cl.A(newIndexed, 10));
            newPairsValue = newPairs;
            for(IndexedValue indexed : (Iterable<IndexedValue>)newIndexed) {
               newPairs.add((as0)indexed.getValue());
            }

            composer.k0(newPairsValue);
         }

         List newEpisodes = (List)newPairsValue;
         composer.t();
         Map knownCountsForIndices = readCache(libraryState).getKnownEpisodeCounts();
         composer.Z(-1633490746);
         boolean infoChangedForIndices = composer.g(info);
         boolean indicesChanged = composer.g(knownCountsForIndices) | infoChangedForIndices;
         Object indicesValue = composer.N();
         // Unlike newIndexed, this set ignores whether the series is followed and which episodes
         // were dismissed. It comes from the known count, or 0 when none is stored, and the
         // episode total over all seasons; a count of 10 with seasons of 8 and 6 episodes gives
         // from 10 and total 14.
         if(indicesChanged || indicesValue == empty) {
            Integer knownCount = (Integer)readCache(libraryState).getKnownEpisodeCounts().get(series.getId());
            int from = knownCount != null ? knownCount.intValue() : 0;
            int total;
            if(info != null) {
               Iterator totalIterator = info.getSeasons().iterator();
               total = 0;
               while(totalIterator.hasNext()) {
                  total += ((NamedList)totalIterator.next()).getEpisodes().size();
               }
            } else {
               total = 0;
            }

            indicesValue = Al.o0(ed1.p(from, total));
            composer.k0(indicesValue);
         }

         Set newIndices = (Set)indicesValue;
         composer.t();
         composer.Z(5004770);
         boolean indexedChangedForMap = composer.g(newIndexed);
         Object indexMapValue = composer.N();
         if(indexedChangedForMap || indexMapValue == empty) {
            // Maps each new episode's key to its IndexedValue index. If two new episodes share a
            // key, the later index overwrites the earlier one.
            LinkedHashMap indexByKey = new LinkedHashMap(ed1.e(jd0.e(Cl.A(newIndexed, 10)), 16));
            indexMapValue = indexByKey;
            for(IndexedValue indexed : (Iterable<IndexedValue>)newIndexed) {
               as0 entry = Hl1.c(((NamedEntry)((as0)indexed.getValue()).d()).getKey(), indexed.getIndex());
               indexByKey.put(entry.c(), entry.d());
            }

            composer.k0(indexMapValue);
         }

         Map newEpisodeIndices = (Map)indexMapValue;
         composer.t();
         composer.Z(5004770);
         boolean infoChangedForSeason = composer.g(info);
         Object seasonIndexValue = composer.N();
         // Only info is a key here. Once a season is chosen, a change to the new episodes or to
         // the next episode alone does not move the selection.
         if(infoChangedForSeason || seasonIndexValue == empty) {
            // Start on the season of the first new episode, else on the one of the next episode.
            as0 firstNew = (as0)Al.Q(newEpisodes);
            NamedList firstNewSeason;
            if(firstNew != null) {
               firstNewSeason = (NamedList)firstNew.c();
            } else {
               firstNewSeason = null;
            }

            int seasonIndex;
            if(info != null) {
               Iterator seasonIterator = info.getSeasons().iterator();
               int index = 0;
               while(true) {
                  if(seasonIterator.hasNext()) {
                     // The target season is compared with each of info's seasons through
                     // Intrinsics.areEqual. index counts the seasons passed, and it becomes -1
                     // when none matches or the target is null, before ed1.e with 0 is applied.
                     if(!Intrinsics.areEqual((NamedList)seasonIterator.next(), firstNewSeason == null ? nextEpisode != null ? (NamedList)nextEpisode.c() : null : firstNewSeason)) {
                        index++;
                        continue;
                     }
                  } else {
                     index = -1;
                  }

                  seasonIndex = ed1.e(index, 0);
                  break;
               }
            } else {
               seasonIndex = 0;
            }

            seasonIndexValue = Uj1.G(seasonIndex);
            composer.k0(seasonIndexValue);
         }

         ns0 selectedSeason = (ns0)seasonIndexValue;
         // The focus requester, the episode-menu holder and the four dialog flags are each created
         // only on the first pass and then reused. The menu holder starts at null and every flag
         // at Boolean.FALSE.
         Object focusValue = UiOutlines.nextRemembered(1849434622, composer);
         jK focusRequester = (jK)(focusValue == empty ? UiOutlines.newFocusRequester(composer) : focusValue);
         Object menuValue = UiOutlines.nextRemembered(1849434622, composer);
         if(menuValue == empty) {
            menuValue = Yj1.f(null);
            composer.k0(menuValue);
         }

         Fl0 episodeMenu = (Fl0)menuValue;
         Object wrongMatchValue = UiOutlines.nextRemembered(1849434622, composer);
         if(wrongMatchValue == empty) {
            wrongMatchValue = Yj1.f(Boolean.FALSE);
            composer.k0(wrongMatchValue);
         }

         Fl0 wrongMatchDialog = (Fl0)wrongMatchValue;
         Object folderValue = UiOutlines.nextRemembered(1849434622, composer);
         if(folderValue == empty) {
            folderValue = Yj1.f(Boolean.FALSE);
            composer.k0(folderValue);
         }

         Fl0 folderDialog = (Fl0)folderValue;
         Object versionsValue = UiOutlines.nextRemembered(1849434622, composer);
         if(versionsValue == empty) {
            versionsValue = Yj1.f(Boolean.FALSE);
            composer.k0(versionsValue);
         }

         Fl0 versionsDialog = (Fl0)versionsValue;
         Object downloadValue = UiOutlines.nextRemembered(1849434622, composer);
         if(downloadValue == empty) {
            downloadValue = Yj1.f(Boolean.FALSE);
            composer.k0(downloadValue);
         }

         Fl0 downloadDialog = (Fl0)downloadValue;
         composer.t();
         // Favorite membership is read from the cache on every pass rather than cached, so the
         // favorite label follows the library state directly.
         boolean isFavorite = readCache(libraryState).getFavorites().contains(series.getId());
         composer.Z(5004770);
         boolean vmChanged = composer.i(vm);
         Object backValue = composer.N();
         // onBack, a CloseDetailAction tagged 17, is rebuilt only when vm changes and is then
         // passed to nl1.a.
         if(vmChanged || backValue == empty) {
            backValue = new CloseDetailAction(vm, 17);
            composer.k0(backValue);
         }

         UL onBack = (UL)backValue;
         composer.t();
         nl1.a(false, onBack, composer, 0, 1);
         pj0 modifierBase = pj0.b;
         sj0 rootModifier = androidx.compose.foundation.layout.d.d(modifierBase);
         we center = ll.e;
         Od0 rootPolicy = vf.d(center, false);
         int rootHash = Xm1.b(composer);
         rt0 rootLocals = composer.z();
         sj0 rootMaterialized = Ym1.f(composer, rootModifier);
         Sp rootFactory = pp.a();
         // When the check fails, Xm1.d() is called and then throw null follows; in Java, throwing
         // null raises NullPointerException if Xm1.d() returns. The same guard comes before every
         // container below.
         if(!UiOutlines.isUiApplier(composer.y())) {
            Xm1.d();
            throw null;
         }

         composer.d0();
         if(composer.C()) {
            composer.l(rootFactory);
         } else {
            composer.n0();
         }

         Wl1.c(composer, pp.c(), rootPolicy);
         Wl1.c(composer, pp.e(), rootLocals);
         f5 rootSetHash = pp.b();
         // updateKeyHash runs on the first insertion or when the value read from composer differs
         // from rootHash. Every later container repeats this test.
         if(composer.C() || !Intrinsics.areEqual(composer.N(), rootHash)) {
            StringFormat.updateKeyHash(rootHash, composer, rootHash, rootSetHash);
         }

         Wl1.c(composer, pp.d(), rootMaterialized);
         String backdropUrl = details.backdropUrl;
         composer.Z(503094296);
         sk0 crop = qr.a;
         // The backdrop is emitted only for a non-null URL, while the gradient box after it is
         // emitted in every case.
         if(backdropUrl != null) {
            qj1.a(backdropUrl, null, androidx.compose.foundation.layout.d.d(modifierBase), crop, 0.4F, composer, 14156208, 1848);
         }

         composer.t();
         vf.a(androidx.compose.foundation.a.a(androidx.compose.foundation.layout.d.d(modifierBase), jN.F(new as0[]{Hl1.c(0.0F, Jl.a(AppColors.palette().background)), Hl1.c(1.0F, Jl.a(Jl.c(0.55F, AppColors.palette().background)))}), null, 6), composer, 0);
         sj0 contentModifier = androidx.compose.foundation.layout.d.d(modifierBase);
         float outerGap = 22;
         // outerGap (22) goes both into the padding call and into c9.g for the row's arrangement.
         sj0 paddedContent = androidx.compose.foundation.layout.a.i(contentModifier, 40, outerGap);
         a9 contentArrangement = c9.g(outerGap);
         ve top = ll.u;
         kG0 contentPolicy = jG0.a(contentArrangement, top, composer, 6);
         int contentHash = Xm1.b(composer);
         rt0 contentLocals = composer.z();
         sj0 contentMaterialized = Ym1.f(composer, paddedContent);
         Sp contentFactory = pp.a();
         if(!UiOutlines.isUiApplier(composer.y())) {
            Xm1.d();
            throw null;
         }

         composer.d0();
         if(composer.C()) {
            composer.l(contentFactory);
         } else {
            composer.n0();
         }

         f5 contentSetHash = UiOutlines.applyRowNode(composer, contentPolicy, composer, contentLocals);
         if(composer.C() || !Intrinsics.areEqual(composer.N(), contentHash)) {
            StringFormat.updateKeyHash(contentHash, composer, contentHash, contentSetHash);
         }

         Wl1.c(composer, pp.d(), contentMaterialized);
         sj0 posterColumnModifier = androidx.compose.foundation.layout.d.c(androidx.compose.foundation.layout.d.o(modifierBase, 180));
         sk0 columnArrangement = c9.b;
         ue start = ll.x;
         am posterColumnPolicy = Yl.a(columnArrangement, start, composer, 0);
         int posterColumnHash = Xm1.b(composer);
         rt0 posterColumnLocals = composer.z();
         sj0 posterColumnMaterialized = Ym1.f(composer, posterColumnModifier);
         Sp posterColumnFactory = pp.a();
         if(!UiOutlines.isUiApplier(composer.y())) {
            Xm1.d();
            throw null;
         }

         composer.d0();
         if(composer.C()) {
            composer.l(posterColumnFactory);
         } else {
            composer.n0();
         }

         f5 posterColumnSetHash = UiOutlines.applyColumnNode(composer, posterColumnPolicy, composer, posterColumnLocals);
         if(composer.C() || !Intrinsics.areEqual(composer.N(), posterColumnHash)) {
            StringFormat.updateKeyHash(posterColumnHash, composer, posterColumnHash, posterColumnSetHash);
         }

         Wl1.c(composer, pp.d(), posterColumnMaterialized);
         // 0.6666667F is 2/3.
         sj0 posterModifier = androidx.compose.foundation.layout.a.c(androidx.compose.foundation.layout.d.f(modifierBase), 0.6666667F);
         long surface = AppColors.palette().surface;
         float cornerRadius = 12;
         sj0 posterBackground = androidx.compose.foundation.a.b(posterModifier, surface, eG0.a(cornerRadius));
         Od0 posterPolicy = vf.d(center, false);
         int posterHash = Xm1.b(composer);
         rt0 posterLocals = composer.z();
         sj0 posterMaterialized = Ym1.f(composer, posterBackground);
         Sp posterFactory = pp.a();
         if(!UiOutlines.isUiApplier(composer.y())) {
            Xm1.d();
            throw null;
         }

         composer.d0();
         if(composer.C()) {
            composer.l(posterFactory);
         } else {
            composer.n0();
         }

         Wl1.c(composer, pp.c(), posterPolicy);
         Wl1.c(composer, pp.e(), posterLocals);
         f5 posterSetHash = pp.b();
         if(composer.C() || !Intrinsics.areEqual(composer.N(), posterHash)) {
            StringFormat.updateKeyHash(posterHash, composer, posterHash, posterSetHash);
         }

         Wl1.c(composer, pp.d(), posterMaterialized);
         androidx.compose.foundation.layout.b boxScope = androidx.compose.foundation.layout.b.a;
         // The placeholder built from the series name is emitted in every case. The image follows
         // it in the same box only when a usable poster URL is found.
         ChannelUiKt.PosterPlaceholder(series.getName(), composer, 0);
         String poster = series.getPoster();
         // Lookup order: the series poster unless it is null or FV0.I holds for it, then info's
         // poster, then the details' posterUrl. Info's poster is not tested with FV0.I here, but
         // the check below then emits no image for it.
         posterLookup: {
            if(poster != null) {
               if(FV0.I(poster)) {
                  poster = null;
               }

               if(poster != null) {
                  break posterLookup;
               }
            }

            if(info != null) {
               poster = info.getPoster();
            } else {
               poster = null;
            }

            if(poster == null) {
               poster = details.posterUrl;
            }
         }

         composer.Z(-68063683);
         if(poster != null && !FV0.I(poster)) {
            qj1.a(poster, null, androidx.compose.foundation.layout.d.d(modifierBase), crop, 0.0F, composer, 1573296, 1976);
         }

         composer.t();
         sj0 ratingModifier = boxScope.a(modifierBase, center);
         float smallGap = 8;
         // This overlay passes false as the third argument, unlike the rating row in the info
         // column, which passes true.
         ChannelUiKt.showRatingInfo(details, (Combiner) androidx.compose.foundation.layout.a.h(ratingModifier, smallGap), false, (Composer) composer, 0, 4);
         composer.s();
         float spacing = 6;
         gk1.c(composer, androidx.compose.foundation.layout.d.g(modifierBase, spacing));
         // A subtitle for which FV0.I holds is set to null before it is joined with the seasons
         // text using " · ".
         String meta = ChannelUiKt.buildSubtitle(details, false);
         if(FV0.I(meta)) {
            meta = null;
         }

         composer.Z(1255706748);
         Number seasonCount = details.seasonCount;
         String seasonsText;
         if(seasonCount == null) {
            seasonsText = null;
         } else {
            int count = seasonCount.intValue();
            // Locale.ROOT keeps the lowercasing independent of the device locale, e.g. of the
            // Turkish rules for dotted and dotless i. A count of 3 gives "3 " followed by the
            // lowercased word.
            String seasonsWord = StringRes.get("seasons", composer).toLowerCase(Locale.ROOT);
            seasonsText = count + " " + seasonsWord;
         }

         composer.t();
         String summary = Al.V(Bl.o(new String[]{meta, seasonsText}), " \u00b7 ", null, null, null, 62);
         OU0 typographyLocal = j41.a;
         s01 summaryStyle = ((i41)composer.k(typographyLocal)).f();
         VZ0.b(summary, null, AppColors.secondaryText(), 0L, null, null, null, 0L, null, 0L, 0, false, 1, 0, null, summaryStyle, composer, 0, 3072, 57338);
         float tinyGap = 4;
         gk1.c(composer, androidx.compose.foundation.layout.d.g(modifierBase, tinyGap));
         composer.Z(1255718672);
         String synopsis = details.synopsis;
         // Only a null synopsis is replaced by the "no_synopsis" text; an empty or blank one is
         // shown as it is.
         String synopsisText = synopsis == null ? StringRes.get("no_synopsis", composer) : synopsis;
         composer.t();
         DetailComponents.SynopsisText(synopsisText, StringFormat.focusGroup(androidx.compose.foundation.layout.d.f(modifierBase)), null, composer, 0, 4);
         composer.s();
         sj0 infoModifier = androidx.compose.foundation.layout.d.c(As0.E(1.0F));
         am infoPolicy = Yl.a(columnArrangement, start, composer, 0);
         int infoHash = Xm1.b(composer);
         rt0 infoLocals = composer.z();
         sj0 infoMaterialized = Ym1.f(composer, infoModifier);
         Sp infoFactory = pp.a();
         if(!UiOutlines.isUiApplier(composer.y())) {
            Xm1.d();
            throw null;
         }

         composer.d0();
         if(composer.C()) {
            composer.l(infoFactory);
         } else {
            composer.n0();
         }

         f5 infoSetHash = UiOutlines.applyColumnNode(composer, infoPolicy, composer, infoLocals);
         if(composer.C() || !Intrinsics.areEqual(composer.N(), infoHash)) {
            StringFormat.updateKeyHash(infoHash, composer, infoHash, infoSetHash);
         }

         Wl1.c(composer, pp.d(), infoMaterialized);
         sj0 headerModifier = androidx.compose.foundation.layout.d.f(modifierBase);
         kG0 headerPolicy = jG0.a(c9.a, top, composer, 0);
         int headerHash = Xm1.b(composer);
         rt0 headerLocals = composer.z();
         sj0 headerMaterialized = Ym1.f(composer, headerModifier);
         Sp headerFactory = pp.a();
         if(!UiOutlines.isUiApplier(composer.y())) {
            Xm1.d();
            throw null;
         }

         composer.d0();
         if(composer.C()) {
            composer.l(headerFactory);
         } else {
            composer.n0();
         }

         f5 headerSetHash = UiOutlines.applyRowNode(composer, headerPolicy, composer, headerLocals);
         if(composer.C() || !Intrinsics.areEqual(composer.N(), headerHash)) {
            StringFormat.updateKeyHash(headerHash, composer, headerHash, headerSetHash);
         }

         Wl1.c(composer, pp.d(), headerMaterialized);
         sj0 titleColumnModifier = As0.E(1.0F);
         am titleColumnPolicy = Yl.a(columnArrangement, start, composer, 0);
         int titleColumnHash = Xm1.b(composer);
         rt0 titleColumnLocals = composer.z();
         sj0 titleColumnMaterialized = Ym1.f(composer, titleColumnModifier);
         Sp titleColumnFactory = pp.a();
         if(!UiOutlines.isUiApplier(composer.y())) {
            Xm1.d();
            throw null;
         }

         composer.d0();
         if(composer.C()) {
            composer.l(titleColumnFactory);
         } else {
            composer.n0();
         }

         f5 titleColumnSetHash = UiOutlines.applyColumnNode(composer, titleColumnPolicy, composer, titleColumnLocals);
         if(composer.C() || !Intrinsics.areEqual(composer.N(), titleColumnHash)) {
            StringFormat.updateKeyHash(titleColumnHash, composer, titleColumnHash, titleColumnSetHash);
         }

         Wl1.c(composer, pp.d(), titleColumnMaterialized);
         String title = details.getTitle();
         // The details' title is shown when it is non-null, otherwise the series name.
         VZ0.b(title == null ? series.getName() : title, null, 0L, 0L, null, null, null, 0L, null, 0L, 2, false, 2, 0, null, ((i41)composer.k(typographyLocal)).c(), composer, 0, 3120, 55294);
         FilterSetState withSeasons;
         // The counts badge and the new-episode badge appear only when info is loaded and has at
         // least one season.
         if(info != null && !info.getSeasons().isEmpty()) {
            withSeasons = info;
         } else {
            withSeasons = null;
         }

         composer.Z(139959365);
         ve centerVertically = ll.v;
         if(withSeasons != null) {
            Iterator episodeIterator = withSeasons.getSeasons().iterator();
            int episodeCount = 0;
            while(episodeIterator.hasNext()) {
               episodeCount += ((NamedList)episodeIterator.next()).getEpisodes().size();
            }

            sj0 badgeRowModifier = androidx.compose.foundation.layout.a.j(modifierBase, 0.0F, tinyGap, 1);
            kG0 badgeRowPolicy = jG0.a(c9.a, centerVertically, composer, 48);
            int badgeRowHash = Xm1.b(composer);
            rt0 badgeRowLocals = composer.z();
            sj0 badgeRowMaterialized = Ym1.f(composer, badgeRowModifier);
            Sp badgeRowFactory = pp.a();
            if(!UiOutlines.isUiApplier(composer.y())) {
               Xm1.d();
               throw null;
            }

            composer.d0();
            if(composer.C()) {
               composer.l(badgeRowFactory);
            } else {
               composer.n0();
            }

            f5 badgeRowSetHash = UiOutlines.applyRowNode(composer, badgeRowPolicy, composer, badgeRowLocals);
            if(composer.C() || !Intrinsics.areEqual(composer.N(), badgeRowHash)) {
               StringFormat.updateKeyHash(badgeRowHash, composer, badgeRowHash, badgeRowSetHash);
            }

            Wl1.c(composer, pp.d(), badgeRowMaterialized);
            List seasonList = withSeasons.getSeasons();
            // Only seasons with episodes are counted here, while episodeCount adds up every
            // season. Only a count of 1 takes the singular text; a count of 0 uses the plural.
            int nonEmptySeasons;
            if(seasonList.isEmpty()) {
               nonEmptySeasons = 0;
            } else {
               Iterator seasonIterator = seasonList.iterator();
               nonEmptySeasons = 0;
               while(seasonIterator.hasNext()) {
                  if(!((Collection)((NamedList)seasonIterator.next()).getEpisodes()).isEmpty()) {
                     nonEmptySeasons++;
                  }
               }
            }

            // Example: seasons of 10, 0 and 8 episodes give nonEmptySeasons 2 and episodeCount 18,
            // so both plural templates are used; one season of one episode uses both singular
            // ones.
            String countsText = StringFormat.concat3(nonEmptySeasons == 1 ? Localizer.format("1 saison") : Localizer.format("{1} saisons", Integer.valueOf(nonEmptySeasons)), " \u00b7 ", episodeCount == 1 ? Localizer.format("1 \u00e9pisode") : Localizer.format("{1} \u00e9pisodes", Integer.valueOf(episodeCount)));
            OU0 badgeTypography = j41.a;
            s01 badgeStyle = ((i41)composer.k(badgeTypography)).e();
            cL badgeWeight = mf1.b();
            long badgeTextColor = Lm1.d();
            long badgeBackground = AppColors.badgeBackground();
            float badgeCorner = 7;
            sj0 badgeBox = androidx.compose.foundation.a.b(modifierBase, badgeBackground, eG0.a(badgeCorner));
            float badgeHorizontal = 9;
            float badgeVertical = 2;
            VZ0.b(countsText, androidx.compose.foundation.layout.a.i(badgeBox, badgeHorizontal, badgeVertical), badgeTextColor, 0L, null, badgeWeight, null, 0L, null, 0L, 0, false, 0, 0, null, badgeStyle, composer, 196992, 0, 65496);
            composer.Z(343226283);
            // This guard ensures newEpisodes has at least one element before Al.O and Al.W take
            // the two pairs that bound the range.
            if(!newEpisodes.isEmpty()) {
               gk1.c(composer, androidx.compose.foundation.layout.d.o(modifierBase, smallGap));
               as0 firstNewEpisode = (as0)Al.O(newEpisodes);
               as0 lastNewEpisode = (as0)Al.W(newEpisodes);
               String range;
               // Within one season, the range holds S, the season number and the first E number,
               // and adds "–E" and the second number only when there is more than one new episode;
               // across seasons, each end carries its own season. Only the two ends are shown, so
               // dismissed episodes between them leave no visible gap.
               if(Intrinsics.areEqual(firstNewEpisode.c(), lastNewEpisode.c())) {
                  range = UiOutlines.concat5("S", ((NamedList)firstNewEpisode.c()).getNumber(), " \u00b7 E", ((NamedEntry)firstNewEpisode.d()).getNumber(), newEpisodes.size() > 1 ? StringFormat.concatInt("\u2013E", ((NamedEntry)lastNewEpisode.d()).getNumber()) : "");
               } else {
                  int firstSeasonNumber = ((NamedList)firstNewEpisode.c()).getNumber();
                  int firstEpisodeNumber = ((NamedEntry)firstNewEpisode.d()).getNumber();
                  int lastSeasonNumber = ((NamedList)lastNewEpisode.c()).getNumber();
                  int lastEpisodeNumber = ((NamedEntry)lastNewEpisode.d()).getNumber();
                  range = TextOutlines.builderOf("S", firstSeasonNumber, " E", firstEpisodeNumber, " \u2013 S").append(lastSeasonNumber).append(" E").append(lastEpisodeNumber).toString();
               }

               // Exactly one new episode uses the singular template with the range alone.
               // Otherwise the count fills the first placeholder and the range the second.
               String newText = newEpisodes.size() == 1 ? Localizer.format("1 nouveau : {1}", range) : Localizer.format("{1} nouveaux : {2}", Integer.valueOf(newEpisodes.size()), range);
               s01 newStyle = ((i41)composer.k(badgeTypography)).e();
               cL newWeight = mf1.b();
               long newTextColor = Lm1.d();
               VZ0.b(newText, androidx.compose.foundation.layout.a.i(androidx.compose.foundation.a.b(modifierBase, Mm1.c(4293212469L), eG0.a(badgeCorner)), badgeHorizontal, badgeVertical), newTextColor, 0L, null, newWeight, null, 0L, null, 0L, 0, false, 0, 0, null, newStyle, composer, 196992, 0, 65496);
            }

            composer.t();
            composer.s();
         }

         composer.t();
         kG0 ratingRowPolicy = jG0.a(c9.a, centerVertically, composer, 48);
         int ratingRowHash = Xm1.b(composer);
         rt0 ratingRowLocals = composer.z();
         sj0 ratingRowMaterialized = Ym1.f(composer, modifierBase);
         Sp ratingRowFactory = pp.a();
         if(!UiOutlines.isUiApplier(composer.y())) {
            Xm1.d();
            throw null;
         }

         composer.d0();
         if(composer.C()) {
            composer.l(ratingRowFactory);
         } else {
            composer.n0();
         }

         f5 ratingRowSetHash = UiOutlines.applyRowNode(composer, ratingRowPolicy, composer, ratingRowLocals);
         if(composer.C() || !Intrinsics.areEqual(composer.N(), ratingRowHash)) {
            StringFormat.updateKeyHash(ratingRowHash, composer, ratingRowHash, ratingRowSetHash);
         }

         Wl1.c(composer, pp.d(), ratingRowMaterialized);
         ChannelUiKt.showRatingInfo(details, (Combiner) null, true, (Composer) composer, 384, 2);
         composer.Z(-810193784);
         // The age rating and its spacer appear only when details.ageRating is set.
         if(details.ageRating != null) {
            gk1.c(composer, androidx.compose.foundation.layout.d.o(modifierBase, smallGap));
            ChannelUiKt.showAgeRating(details, false, (Composer) composer, 0, 2);
         }

         composer.t();
         composer.Z(-810189795);
         if(details.getNetwork() != null) {
            gk1.c(composer, androidx.compose.foundation.layout.d.o(modifierBase, 10));
         }

         composer.t();
         // The details' genres go through Al.g0 with 3 and are joined with ", ". When FV0.I holds
         // for the result, info's genre text is used instead, or "" without info.
         String genres = Al.V((Iterable)Al.g0((Iterable)details.getGenres(), 3), ", ", null, null, null, 62);
         if(FV0.I(genres)) {
            if(info != null) {
               genres = info.getGenre();
            } else {
               genres = null;
            }

            if(genres == null) {
               genres = "";
            }
         }

         s01 genreStyle = ((i41)composer.k(j41.a)).e();
         VZ0.b(genres, null, AppColors.secondaryText(), 0L, null, null, null, 0L, null, 0L, 2, false, 2, 0, null, genreStyle, composer, 0, 3120, 55290);
         composer.s();
         composer.s();
         composer.Z(2029518977);
         // The credits row needs directors or cast; cast here already includes the fallback taken
         // from info's cast text.
         if(!((Collection)details.getDirectors()).isEmpty() || !((Collection)details.getCast()).isEmpty()) {
            gk1.c(composer, androidx.compose.foundation.layout.d.o(modifierBase, cornerRadius));
            DetailComponents.CreditsRow(vm, details.getDirectors(), details.getCast(), androidx.compose.foundation.layout.d.o(modifierBase, 310), 0.0F, composer, vmFlags);
         }

         composer.t();
         composer.s();
         gk1.c(composer, androidx.compose.foundation.layout.d.g(modifierBase, smallGap));
         composer.Z(1300012920);
         NamedList firstSeason;
         if(info != null) {
            firstSeason = (NamedList)Al.Q(info.getSeasons());
         } else {
            firstSeason = null;
         }

         as0 playTarget;
         // The play target is the next episode when one exists, else the first episode of the
         // first season, else none. With no target, the play and watch-together items are left
         // out.
         if(nextEpisode == null) {
            if(firstSeason != null) {
               NamedEntry firstEpisode = (NamedEntry)Al.Q(firstSeason.getEpisodes());
               if(firstEpisode != null) {
                  playTarget = Hl1.c(firstSeason, firstEpisode);
               } else {
                  playTarget = null;
               }
            } else {
               playTarget = null;
            }
         } else {
            playTarget = nextEpisode;
         }

         boolean locked;
         // The series counts as locked only when getPinCode() is at least 0 and isLocked(series)
         // is true. locked picks the "unlock" label and is a key of the lock toggle.
         if(vm.getPinCode() >= 0 && vm.isLocked(series)) {
            locked = true;
         } else {
            locked = false;
         }

         composer.Z(1300023125);
         // Items are added in a fixed order: play and watch together (only with a target),
         // versions (only with more than one), then favorite, folders, wrong match, hide, lock and
         // download.
         I40 actions = Bl.f();
         composer.Z(1300022309);
         if(playTarget != null) {
            NamedList targetSeason = (NamedList)playTarget.a();
            NamedEntry targetEpisode = (NamedEntry)playTarget.b();
            // The resume position is looked up by the target's episode key. It decides the label
            // and is also passed to PlayEpisodeAction.
            Long resumePosition = readCache(libraryState).getResumePosition(ContextProvider.episodeKey(series, targetEpisode));
            // %02d pads to at least two digits: season 1 episode 3 gives "S01E03", and season 12
            // episode 105 gives "S12E105".
            String episodeCode = String.format("S%02dE%02d", targetSeason.getNumber(), targetEpisode.getNumber());
            StringBuilder builder;
            String playLabel;
            // The label says resume when a position is stored, else next episode when nextEpisode
            // is set, else play. Each branch opens its own group under a different composer.Z key.
            if(resumePosition != null) {
               composer.Z(9780260);
               String resumeWord = StringRes.get("resume", composer);
               builder = new StringBuilder();
               builder.append(resumeWord);
               playLabel = builder.append(" ").append(episodeCode).toString();
            } else if(nextEpisode != null) {
               composer.Z(9781802);
               playLabel = StringRes.get("next_episode", composer) + " " + episodeCode;
            } else {
               composer.Z(9782946);
               String playWord = StringRes.get("play", composer);
               builder = new StringBuilder();
               builder.append(playWord);
               playLabel = builder.append(" ").append(episodeCode).toString();
            }

            composer.t();
            IconType playIcon = IconType.PLAY;
            long playColor = ActionColors.play;
            composer.Z(-1224400529);
            // PlayEpisodeAction is rebuilt when vm, the target season, the target episode or the
            // resume position changes.
            boolean playChanged = composer.i(vm) | composer.i(targetSeason) | composer.g(targetEpisode) | composer.g(resumePosition);
            Object playValue = composer.N();
            if(playChanged || playValue == empty) {
               PlayEpisodeAction playAction = new PlayEpisodeAction(vm, targetSeason, targetEpisode, resumePosition, 21);
               composer.k0(playAction);
               playValue = playAction;
            }

            UL onPlay = (UL)playValue;
            composer.t();
            // Only the play item passes the extra true argument to ActionItem.
            actions.add(new ActionItem(playLabel, playIcon, playColor, true, onPlay));
            String togetherLabel = Localizer.format("Regarder ensemble");
            IconType togetherIcon = IconType.PEOPLE;
            long togetherColor = ActionColors.neutral;
            composer.Z(-1746271574);
            boolean togetherChanged = composer.i(vm) | composer.i(targetSeason) | composer.g(targetEpisode);
            Object togetherValue = composer.N();
            if(togetherChanged || togetherValue == empty) {
               togetherValue = new EpisodeAction(vm, targetSeason, targetEpisode, 0);
               composer.k0(togetherValue);
            }

            UL onWatchTogether = (UL)togetherValue;
            composer.t();
            actions.add(new ActionItem(togetherLabel, togetherIcon, togetherColor, onWatchTogether));
         }

         composer.t();
         List versions = VersionUtils.versionsOf(series);
         composer.Z(1300060905);
         // A series with a single version gets no versions item; when shown, the label includes
         // the version count.
         if(versions.size() > 1) {
            String versionsLabel = Localizer.format("Versions ({1})", versions.size());
            IconType versionsIcon = IconType.FILM;
            long versionsColor = ActionColors.neutral;
            composer.Z(5004770);
            Object openVersionsValue = composer.N();
            if(openVersionsValue == empty) {
               // Dialog toggles are remembered without keys because they capture only a flag
               // holder that is created once above; their tag numbers tell them apart.
               openVersionsValue = new DialogToggle(8, versionsDialog);
               composer.k0(openVersionsValue);
            }

            UL onOpenVersions = (UL)openVersionsValue;
            composer.t();
            actions.add(new ActionItem(versionsLabel, versionsIcon, versionsColor, onOpenVersions));
         }

         composer.t();
         composer.Z(1300071070);
         // The label follows isFavorite. SeriesAction tagged 15 is keyed only on vm and series, so
         // the same handler serves both states.
         String favoriteLabel = isFavorite ? Localizer.format("Retirer Favori") : StringRes.get("favorites", composer);
         composer.t();
         IconType favoriteIcon = IconType.STAR;
         long favoriteColor = ActionColors.favorite;
         composer.Z(-1633490746);
         boolean favoriteChanged = composer.i(vm) | composer.i(series);
         Object favoriteValue = composer.N();
         if(favoriteChanged || favoriteValue == empty) {
            favoriteValue = new SeriesAction(vm, series, 15);
            composer.k0(favoriteValue);
         }

         UL onToggleFavorite = (UL)favoriteValue;
         composer.t();
         actions.add(new ActionItem(favoriteLabel, favoriteIcon, favoriteColor, onToggleFavorite));
         String foldersLabel = Localizer.format("Dossiers");
         IconType foldersIcon = IconType.FOLDER;
         long foldersColor = ActionColors.folder;
         composer.Z(5004770);
         Object openFoldersValue = composer.N();
         if(openFoldersValue == empty) {
            openFoldersValue = new DialogToggle(9, folderDialog);
            composer.k0(openFoldersValue);
         }

         UL onOpenFolders = (UL)openFoldersValue;
         composer.t();
         actions.add(new ActionItem(foldersLabel, foldersIcon, foldersColor, onOpenFolders));
         String wrongMatchLabel = Localizer.format("Mauvaise Fiche");
         IconType wrongMatchIcon = IconType.FIX;
         long wrongMatchColor = ActionColors.fix;
         composer.Z(5004770);
         Object openWrongMatchValue = composer.N();
         if(openWrongMatchValue == empty) {
            openWrongMatchValue = new DialogToggle(10, wrongMatchDialog);
            composer.k0(openWrongMatchValue);
         }

         UL onOpenWrongMatch = (UL)openWrongMatchValue;
         composer.t();
         actions.add(new ActionItem(wrongMatchLabel, wrongMatchIcon, wrongMatchColor, onOpenWrongMatch));
         String hideLabel = StringRes.get("hide", composer);
         IconType hideIcon = IconType.HIDE;
         long hideColor = ActionColors.hide;
         composer.Z(-1633490746);
         boolean hideChanged = composer.i(vm) | composer.i(series);
         Object hideValue = composer.N();
         if(hideChanged || hideValue == empty) {
            // Hide uses the same SeriesAction class with tag 16 and the same keys.
            hideValue = new SeriesAction(vm, series, 16);
            composer.k0(hideValue);
         }

         UL onHide = (UL)hideValue;
         composer.t();
         actions.add(new ActionItem(hideLabel, hideIcon, hideColor, onHide));
         String lockLabel = StringRes.get(locked ? "unlock" : "lock", composer);
         IconType lockIcon = IconType.LOCK;
         long lockColor = ActionColors.lock;
         composer.Z(-1746271574);
         boolean lockChanged = composer.i(vm) | composer.i(series) | composer.h(locked);
         Object lockValue = composer.N();
         if(lockChanged || lockValue == empty) {
            // LockToggle captures locked, so it is rebuilt whenever the lock state flips.
            lockValue = new LockToggle(vm, series, locked, 5);
            composer.k0(lockValue);
         }

         UL onToggleLock = (UL)lockValue;
         composer.t();
         actions.add(new ActionItem(lockLabel, lockIcon, lockColor, onToggleLock));
         composer.Z(1300110027);
         String downloadLabel = Localizer.format("T\u00e9l\u00e9charger");
         IconType downloadIcon = IconType.DOWNLOAD;
         long downloadColor = ActionColors.download;
         composer.Z(5004770);
         Object openDownloadValue = composer.N();
         if(openDownloadValue == empty) {
            openDownloadValue = new DialogToggle(7, downloadDialog);
            composer.k0(openDownloadValue);
         }

         UL onOpenDownload = (UL)openDownloadValue;
         composer.t();
         actions.add(new ActionItem(downloadLabel, downloadIcon, downloadColor, onOpenDownload));
         composer.t();
         I40 builtActions = Bl.d(actions);
         composer.t();
         // The action bar receives the focus requester that the effect at the end of this method
         // uses.
         DetailComponents.ActionBar(builtActions, focusRequester, null, 52, composer, 3120, 4);
         composer.t();
         gk1.c(composer, androidx.compose.foundation.layout.d.g(modifierBase, spacing));
         qs0 seriesError = vm.seriesError;
         // An error message wins, then a loading text while info is null, then the "nothing_here"
         // text for an empty season list. The tabs and episodes appear only when none of these
         // apply.
         if((String)seriesError.getValue() != null) {
            composer.Z(1300126305);
            String errorMessage = (String)seriesError.getValue();
            String errorText = errorMessage == null ? "" : errorMessage;
            VZ0.b(errorText, null, AppColors.errorColor(), 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 384, 0, 131066);
            composer.t();
         } else if(info == null) {
            composer.Z(1300129367);
            VZ0.b(StringRes.get("loading", composer), null, AppColors.secondaryText(), 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131066);
            composer.t();
         } else if(info.getSeasons().isEmpty()) {
            composer.Z(1300132444);
            VZ0.b(StringRes.get("nothing_here", composer), null, AppColors.secondaryText(), 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131066);
            composer.t();
         } else {
            composer.Z(1649530054);
            List seasons = info.getSeasons();
            sj0 tabsModifier = androidx.compose.ui.focus.a.d(modifierBase);
            a9 tabsArrangement = c9.g(spacing);
            composer.Z(-1224400529);
            // The tab content is rebuilt when the seasons, library state, vm, series, new episodes
            // or selected-season holder changes.
            boolean tabsChanged = composer.i(seasons) | composer.g(libraryState) | composer.i(vm) | composer.i(series) | composer.i(newEpisodes) | composer.g(selectedSeason);
            Object tabsValue = composer.N();
            if(tabsChanged || tabsValue == empty) {
               SeasonTabsContent tabs = new SeasonTabsContent(seasons, newEpisodes, selectedSeason, vm, series, libraryState, 6);
               composer.k0(tabs);
               tabsValue = tabs;
            }

            VL tabsContent = (VL)tabsValue;
            composer.t();
            dn1.b(tabsModifier, null, null, tabsArrangement, null, null, false, tabsContent, composer, 24576, 238);
            gk1.c(composer, androidx.compose.foundation.layout.d.g(modifierBase, tinyGap));
            // seasons is non-empty on this branch. The stored selection goes through ed1.j with 0
            // and Bl.k(seasons) before it indexes seasons.
            int currentIndex = ed1.j(selectedSeason.e(), 0, Bl.k(seasons));
            NamedList currentSeason = (NamedList)seasons.get(currentIndex);
            a9 episodesArrangement = c9.g(2);
            sj0 episodesModifier = androidx.compose.ui.focus.a.d(StringFormat.focusGroup(androidx.compose.foundation.layout.d.f(modifierBase)));
            composer.Z(-1224400529);
            boolean episodesChanged = composer.i(currentSeason) | composer.i(newEpisodeIndices) | composer.i(vm) | composer.i(series) | composer.g(libraryState) | composer.i(newIndices);
            Object episodesValue = composer.N();
            if(episodesChanged || episodesValue == empty) {
               // EpisodeRowContent gets both newEpisodeIndices and newIndices, plus the
               // episodeMenu holder that the menu block below reads.
               EpisodeRowContent episodesContent = new EpisodeRowContent(currentSeason, newEpisodeIndices, vm, series, newIndices, libraryState, episodeMenu);
               composer.k0(episodesContent);
               episodesValue = episodesContent;
            }

            VL episodeRow = (VL)episodesValue;
            composer.t();
            dn1.a(episodesModifier, null, null, episodesArrangement, null, null, false, episodeRow, composer, 24576, 238);
            composer.t();
         }

         // These three calls close the info column, the content row and the root container in that
         // order, so the dialogs below sit outside the root container.
         composer.s();
         composer.s();
         composer.s();
         as0 menuTarget = readSelectedEpisode(episodeMenu);
         composer.Z(1766862940);
         // The menu appears when the holder holds a (season, episode) pair. episodeMedia describes
         // that episode as a MediaSource with the episode key as id and kind SERIES, for the
         // watched toggle.
         if(menuTarget != null) {
            NamedList menuSeason = (NamedList)menuTarget.a();
            NamedEntry menuEpisode = (NamedEntry)menuTarget.b();
            String episodeKey = ContextProvider.episodeKey(series, menuEpisode);
            boolean watched = readCache(libraryState).isWatched(episodeKey);
            String episodeName = StringFormat.concat2(series.getName(), String.format(" \u00b7 S%02dE%02d", menuSeason.getNumber(), menuEpisode.getNumber()));
            String episodeImage = menuEpisode.getImage();
            String seriesPoster = series.getPoster();
            String seriesName = series.getName();
            ContentKind kind = ContentKind.SERIES;
            String providerId = series.providerId;
            com.garvifen.app.data.MediaSource episodeMedia = new com.garvifen.app.data.MediaSource(episodeKey, providerId, episodeName, episodeImage, seriesPoster, seriesName, 0, null, kind, null, null, null, null, null, null, 32448);
            Integer seasonNumber = menuSeason.getNumber();
            Integer episodeNumber = menuEpisode.getNumber();
            composer.Z(1766875115);
            String episodeTitle = menuEpisode.getTitle();
            // A title for which FV0.I holds is replaced by the "episode" text, so the menu title
            // reads "S02E05 · " followed by that text.
            String shownTitle = FV0.I(episodeTitle) ? StringRes.get("episode", composer) : episodeTitle;
            composer.t();
            String menuTitle = String.format("S%02dE%02d \u00b7 %s", seasonNumber, episodeNumber, shownTitle);
            String plot = menuEpisode.getPlot();
            composer.Z(1766878155);
            I40 menuItems = Bl.f();
            composer.Z(1766879569);
            // Resume is offered only when a resume position exists for this episode; restart and
            // the watched toggle are always added, in that order.
            if(readCache(libraryState).getResumePosition(episodeKey) != null) {
               String resumeLabel = "\u25b6  ".concat(StringRes.get("resume", composer));
               composer.Z(-1224400529);
               boolean resumeChanged = composer.i(vm) | composer.i(menuSeason) | composer.g(menuEpisode);
               Object resumeValue = composer.N();
               if(resumeChanged || resumeValue == empty) {
                  EpisodeMenuAction resumeAction = new EpisodeMenuAction(vm, menuSeason, menuEpisode, episodeMenu, 0);
                  composer.k0(resumeAction);
                  resumeValue = resumeAction;
               }

               UiOutlines.addMenuEntry(composer, resumeLabel, (UL)resumeValue, menuItems);
            }

            composer.t();
            String restartLabel = "\u21ba  ".concat(StringRes.get("restart", composer));
            composer.Z(-1224400529);
            boolean restartChanged = composer.i(vm) | composer.i(menuSeason) | composer.g(menuEpisode);
            Object restartValue = composer.N();
            if(restartChanged || restartValue == empty) {
               EpisodeMenuAction restartAction = new EpisodeMenuAction(vm, menuSeason, menuEpisode, episodeMenu, 1);
               composer.k0(restartAction);
               restartValue = restartAction;
            }

            UiOutlines.addMenuEntry(composer, restartLabel, (UL)restartValue, menuItems);
            // The label reflects the current watched state. watched is a key of WatchedToggle, so
            // the toggle is rebuilt when the state flips.
            String watchedLabel = StringRes.get(watched ? "mark_unwatched" : "mark_watched", composer);
            composer.Z(-1224400529);
            boolean watchedChanged = composer.i(vm) | composer.i(episodeMedia) | composer.h(watched);
            Object watchedValue = composer.N();
            if(watchedChanged || watchedValue == empty) {
               WatchedToggle watchedToggle = new WatchedToggle(vm, episodeMedia, watched, episodeMenu, 0);
               composer.k0(watchedToggle);
               watchedValue = watchedToggle;
            }

            UL onToggleWatched = (UL)watchedValue;
            composer.t();
            menuItems.add(Hl1.c(watchedLabel, onToggleWatched));
            I40 builtMenu = Bl.d(menuItems);
            composer.t();
            composer.Z(5004770);
            Object closeMenuValue = composer.N();
            if(closeMenuValue == empty) {
               closeMenuValue = new DialogToggle(11, episodeMenu);
               composer.k0(closeMenuValue);
            }

            UL onCloseMenu = (UL)closeMenuValue;
            composer.t();
            Dialogs.menu(menuTitle, builtMenu, onCloseMenu, plot, composer, 384, 0);
         }

         composer.t();
         composer.Z(1766894991);
         if(isDownloadDialogShown(downloadDialog)) {
            List downloadSeasons;
            if(info != null) {
               downloadSeasons = info.getSeasons();
            } else {
               downloadSeasons = null;
            }

            // downloadSeason is looked up at the selected index in info's seasons, or in the empty
            // list without info. A null result is handled in the option label.
            NamedList downloadSeason = (NamedList)Al.R((List)(downloadSeasons == null ? emptyList : downloadSeasons), selectedSeason.e());
            boolean autoDownload = ((com.garvifen.app.data.AppSettings)vm.getSettings().getValue()).getAutoDownloads().containsKey(series.getId());
            String downloadSeriesName = series.getName();
            // The four options, in order: this episode, the season with its number and episode
            // count, the whole series, and the auto-download switch, worded by whether the series
            // id is a key of getAutoDownloads().
            List options = Bl.n(new String[]{Localizer.format("Cet \u00e9pisode"), downloadSeason != null ? Localizer.format("Saison {1} ({2} \u00e9p.)", Integer.valueOf(downloadSeason.getNumber()), Integer.valueOf(downloadSeason.getEpisodes().size())) : Localizer.format("Saison"), Localizer.format("Toute la s\u00e9rie"), autoDownload ? Localizer.format("Arr\u00eater les nouveaux \u00e9pisodes automatiques") : Localizer.format("Nouveaux \u00e9pisodes automatiquement")});
            composer.Z(-1746271574);
            boolean choiceChanged = composer.i(vm) | composer.i(series) | composer.i(downloadSeason);
            Object choiceValue = composer.N();
            if(choiceChanged || choiceValue == empty) {
               choiceValue = new DownloadChoiceHandler(vm, series, downloadSeason);
               composer.k0(choiceValue);
            }

            aM onChoice = (aM)choiceValue;
            Object closeDownloadValue = UiOutlines.nextRemembered(5004770, composer);
            if(closeDownloadValue == empty) {
               closeDownloadValue = new DialogToggle(12, downloadDialog);
               composer.k0(closeDownloadValue);
            }

            UL onCloseDownload = (UL)closeDownloadValue;
            composer.t();
            DetailComponents.DownloadDialog(vm, downloadSeriesName, options, onChoice, onCloseDownload, composer, vmDirty | 0x6000, 0);
         }

         composer.t();
         composer.Z(1766921339);
         if(isWrongMovieHint(wrongMatchDialog)) {
            // The query starts from the matcher's result for the series: its title, plus a suffix
            // built from " (", the year and ")" when a year exists, or nothing otherwise.
            TitleMatch match = vm.getRepository().getMatcher().match(series);
            String hint = StringRes.get("wrong_movie_hint", composer);
            Number matchYear = match.year;
            String yearSuffix;
            if(matchYear == null || (yearSuffix = TextOutlines.wrapInt(" (", matchYear.intValue(), ")")) == null) {
               yearSuffix = "";
            }

            String query = match.title + yearSuffix;
            composer.Z(-1746271574);
            boolean correctionChanged = composer.i(vm) | composer.i(series);
            Object correctionValue = composer.N();
            if(correctionChanged || correctionValue == empty) {
               // CorrectionHandler also receives the wrongMatchDialog holder; cancelling uses the
               // separate DialogToggle with tag 3.
               correctionValue = new CorrectionHandler(vm, series, wrongMatchDialog, 2);
               composer.k0(correctionValue);
            }

            VL onSubmitCorrection = (VL)correctionValue;
            Object cancelCorrectionValue = UiOutlines.nextRemembered(5004770, composer);
            if(cancelCorrectionValue == empty) {
               cancelCorrectionValue = new DialogToggle(3, wrongMatchDialog);
               composer.k0(cancelCorrectionValue);
            }

            UL onCancelCorrection = (UL)cancelCorrectionValue;
            composer.t();
            Dialogs.textInput(hint, query, onSubmitCorrection, onCancelCorrection, 0, composer, 3072, 16);
         }

         composer.t();
         composer.Z(1766936741);
         if(isSeriesMenuShown(folderDialog)) {
            FolderKind folderKind = FolderKind.SERIES;
            composer.Z(5004770);
            Object closeFoldersValue = composer.N();
            if(closeFoldersValue == empty) {
               closeFoldersValue = new DialogToggle(4, folderDialog);
               composer.k0(closeFoldersValue);
            }

            UL onCloseFolders = (UL)closeFoldersValue;
            composer.t();
            // The picker is opened for the series with FolderKind.SERIES and vm's bit group, and
            // closed through DialogToggle tag 4.
            FolderPicker.FolderPickerDialog(vm, folderKind, series, onCloseFolders, composer, vmDirty | 0xc30);
         }

         composer.t();
         composer.Z(1766940054);
         if(isVersionsDialogShown(versionsDialog)) {
            // The version list is fetched again while the dialog is open. Each entry uses labelOf,
            // or the version's name when FV0.I holds for that label.
            List versionList = VersionUtils.versionsOf(series);
            String versionsTitle = Localizer.format("Versions");
            String versionsHint = Localizer.format("La m\u00eame s\u00e9rie chez votre fournisseur : choisissez la qualit\u00e9 ou la source");
            composer.Z(1766949962);
            ArrayList versionOptions = new ArrayList(Cl.A(versionList, 10));
            for(com.garvifen.app.data.MediaSource version : (Iterable<com.garvifen.app.data.MediaSource>)versionList) {
               String versionLabel = VersionUtils.labelOf(version);
               if(FV0.I(versionLabel)) {
                  versionLabel = version.getName();
               }

               composer.Z(-1746271574);
               boolean versionChanged = composer.i(vm) | composer.i(version);
               Object versionValue = composer.N();
               if(versionChanged || versionValue == empty) {
                  versionValue = new VersionSelectAction(vm, version, versionsDialog, 7);
                  composer.k0(versionValue);
               }

               UL onSelectVersion = (UL)versionValue;
               composer.t();
               versionOptions.add(Hl1.c(versionLabel, onSelectVersion));
            }

            composer.t();
            String cancelLabel = Localizer.format("Annuler");
            composer.Z(5004770);
            Object cancelVersionsValue = composer.N();
            if(cancelVersionsValue == empty) {
               cancelVersionsValue = new DialogToggle(5, versionsDialog);
               composer.k0(cancelVersionsValue);
            }

            UL onCancelVersions = (UL)cancelVersionsValue;
            composer.t();
            // The cancel entry is appended after every version, so it always comes last;
            // dismissing the menu uses a separate toggle, tag 6.
            ArrayList allOptions = Al.b0(versionOptions, (Iterable)Bl.m(Hl1.c(cancelLabel, onCancelVersions)));
            composer.Z(5004770);
            Object dismissVersionsValue = composer.N();
            if(dismissVersionsValue == empty) {
               dismissVersionsValue = new DialogToggle(6, versionsDialog);
               composer.k0(dismissVersionsValue);
            }

            UL onDismissVersions = (UL)dismissVersionsValue;
            composer.t();
            Dialogs.menu(versionsTitle, allOptions, onDismissVersions, versionsHint, composer, 384, 0);
         }

         composer.t();
         // loaded becomes true once info exists. The RequestFocusEffect, created once, is passed
         // to id1.d with loaded as its key.
         Boolean loaded = info != null;
         composer.Z(5004770);
         Object focusEffectValue = composer.N();
         if(focusEffectValue == empty) {
            focusEffectValue = new RequestFocusEffect(focusRequester, null);
            composer.k0(focusEffectValue);
         }

         ZL focusEffect = (ZL)focusEffectValue;
         composer.t();
         id1.d(composer, focusEffect, loaded);
      } else {
         composer.T();
      }

      // This runs after both the body and the skip, with tag 20, unlike the early return above,
      // which uses 19.
      DC0 scope = composer.u();
      if(scope != null) {
         scope.f(new MediaDetailRestart(vm, changed, 20));
      }

   }

   /**
    * Each call reads the holder's current value; MediaDetail calls it again at every use instead
    * of keeping one FilterSet.
    */
   public static final FilterSet readCache(Fl0 state) {
      return (FilterSet)state.getValue();
   }

   /**
    * Returns the pair held for the episode menu, or null while the holder keeps its initial null.
    */
   public static final as0 readSelectedEpisode(Fl0 state) {
      return (as0)state.getValue();
   }

   /**
    * Unboxes the wrong-match flag; a null value would throw NullPointerException. MediaDetail
    * creates all four flag holders with Boolean.FALSE.
    */
   public static final boolean isWrongMovieHint(Fl0 state) {
      return (Boolean)state.getValue();
   }

   /**
    * Same unboxing as isWrongMovieHint, applied to the folder dialog flag.
    */
   public static final boolean isSeriesMenuShown(Fl0 state) {
      return (Boolean)state.getValue();
   }

   /**
    * Same unboxing, applied to the versions dialog flag.
    */
   public static final boolean isVersionsDialogShown(Fl0 state) {
      return (Boolean)state.getValue();
   }

   /**
    * Same unboxing, applied to the download dialog flag.
    */
   public static final boolean isDownloadDialogShown(Fl0 state) {
      return (Boolean)state.getValue();
   }

   /**
    * The code comes from settings.region, or from vm.deviceCountry when FV0.I holds for the
    * setting, and is uppercased with Locale.ROOT. A null code, or one equal to "", gives null
    * rather than WORLD.
    */
   public static final String resolveRegion(ContextProvider vm) {
      com.garvifen.app.data.AppSettings settings = (com.garvifen.app.data.AppSettings)vm.getSettings().getValue();
      String country = settings.region;
      if(FV0.I(country)) {
         country = vm.deviceCountry;
      }

      String code;
      if(country != null) {
         code = country.toUpperCase(Locale.ROOT);
      } else {
         code = null;
      }

      Region region;
      if(code != null && !code.equals("")) {
         // The lists are checked in the order Maghreb, Arab, Europe, so a code in more than one
         // list takes the first match; a code in none of them gives WORLD.
         if(Al.J((Iterable)RegionCountries.maghrebCountries, code)) {
            region = Region.MAGHREB;
         } else if(Al.J((Iterable)RegionCountries.arabCountries, code)) {
            region = Region.ARAB;
         } else if(Al.J((Iterable)RegionCountries.europeCountries, code)) {
            region = Region.EUROPE;
         } else {
            region = Region.WORLD;
         }
      } else {
         region = null;
      }

      // The result is the enum constant's name, e.g. "EUROPE", or null.
      return region != null ? region.name() : null;
   }

   static {
      // Both constants are built once when the class loads, each with 2 as the second argument.
      noneState = new UA("NONE", 2);
      pendingState = new UA("PENDING", 2);
   }
}
