package unnamed;

import com.garvifen.app.data.MediaSource;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/** The detail screen's texts by key (StringResources). */
final class StringRes {
    private StringRes() {
    }

    static String get(String key, Object composer) {
        return StringResources.stringResource(key, composer);
    }
}

/** The colours of the detail screen. */
final class AppColors {
    static final class Palette {
        final long accent = Theme.colors().accent;
        final long background = Colors.fromLong(0xFF10141CL);
        final long surface = Theme.colors().card;
    }

    private static final Palette PALETTE = new Palette();

    private AppColors() {
    }

    static Palette palette() {
        return PALETTE;
    }

    static long secondaryText() {
        return Theme.colors().mutedText;
    }

    static long badgeBackground() {
        return Colors.fromLong(0xFFE53935L);
    }

    static long errorColor() {
        return Colors.fromLong(0xFFFF6F60L);
    }
}

/** The colours of the action buttons. */
final class ActionColors {
    static final long play = Colors.fromLong(0xFF4F8EF7L);
    static final long neutral = Colors.fromLong(0xFF5C6677L);
    static final long favorite = Colors.fromLong(0xFFFFC107L);
    static final long folder = Colors.fromLong(0xFF8D6E63L);
    static final long fix = Colors.fromLong(0xFF9575CDL);
    static final long hide = Colors.fromLong(0xFF78909CL);
    static final long lock = Colors.fromLong(0xFFEF5350L);
    static final long download = Colors.fromLong(0xFF26A69AL);

    private ActionColors() {
    }
}

/** An action of the detail screen: its label, icon, colour, whether it stands out, and what ENTER runs. */
final class ActionItem {
    final String label;
    final IconType icon;
    final long color;
    final boolean highlighted;
    final UL onClick;

    ActionItem(String label, IconType icon, long color, boolean highlighted, UL onClick) {
        this.label = label;
        this.icon = icon;
        this.color = color;
        this.highlighted = highlighted;
        this.onClick = onClick;
    }

    ActionItem(String label, IconType icon, long color, UL onClick) {
        this(label, icon, color, false, onClick);
    }
}

/** The countries of each region (LocaleParser's). */
final class RegionCountries {
    static final Set maghrebCountries = LocaleParser.maghrebCountries;
    static final Set arabCountries = LocaleParser.arabCountries;
    static final Set europeCountries = LocaleParser.europeCountries;

    private RegionCountries() {
    }
}

/** The folder lists of a kind of item. */
enum FolderKind {
    SERIES
}

/** A catalogue title as the « Mauvaise fiche » dialog offers it: its title and year. */
final class TitleMatch {
    final String title;
    final Integer year;

    TitleMatch(String title, Integer year) {
        this.title = title;
        this.year = year;
    }
}

/** Reads a catalogue item's title and year (TitleParser), the user's correction first. */
final class TitleMatcher {
    TitleMatch match(MediaSource item) {
        ParsedTitle parsed = TitleParser.parse(seriesTitleOf(item));
        Integer year = item.info != null && item.info.year != null ? item.info.year : parsed.year;
        return new TitleMatch(parsed.title, year);
    }

    static String seriesTitleOf(MediaSource item) {
        return SeriesInfoKt.seriesTitle(item.name);
    }
}

/**
 * The versions of a series: the series itself and each series of the catalogue (vm.items) of the same
 * name once NameNormalizer has keyed it, in another group or list; each as the detail screen opens it.
 */
final class VersionUtils {
    private VersionUtils() {
    }

    static List versionsOf(MediaSource series) {
        List<MediaSource> versions = new ArrayList<>();
        String name = NameNormalizer.normalize(SeriesInfoKt.seriesTitle(series.name));
        String own = series.parentId != null ? series.parentId : series.id;
        Set<String> seen = new java.util.HashSet<>();
        for (MediaSource item : MainViewModel.current.items.getValue()) {
            String key = item.parentId != null ? item.parentId : item.id;
            if (item.kind != com.garvifen.app.data.ContentKind.SERIES || !seen.add(key)
                    || !name.equals(NameNormalizer.normalize(SeriesInfoKt.seriesTitle(item.name)))) {
                continue;
            }
            versions.add(key.equals(own) ? series : new MediaSource(item.id, item.providerId,
                    SeriesInfoKt.seriesTitle(item.name), item.imageUrl, item.poster, item.groupTitle, item.number,
                    item.url, item.kind, item.info, item.headers, item.userAgent, item.referer, item.parentId, item.path,
                    item.tvgId));
        }
        return versions;
    }

    /** A version's group and list, « FR | Séries · Ma liste ». */
    static String labelOf(Object version) {
        MediaSource m = (MediaSource) version;
        for (Object o : (List) MainViewModel.current.getPlaylists().getValue()) {
            if (o instanceof PlaylistSource list && list.id.equals(m.providerId)) {
                return m.getGroup() + " \u00b7 " + list.name;
            }
        }
        return m.getGroup();
    }
}

/** Another name of TitleParser (its year). */
final class TitleYearParser {
    private TitleYearParser() {
    }

    static ParsedTitle parse(String text) {
        return TitleParser.parse(text);
    }
}

/** R8's outlined string builders. */
final class TextOutlines {
    private TextOutlines() {
    }

    static StringBuilder builderOf(String a, int b, String c, int d, String e) {
        return new StringBuilder().append(a).append(b).append(c).append(d).append(e);
    }

    static String wrapInt(String prefix, int value, String suffix) {
        return prefix + value + suffix;
    }
}

/** Shows or hides a dialog of the detail screen: kinds 7 to 10 open theirs, 11 closes the episode menu, the others close. */
class DialogToggle implements UL {
    final int kind;
    final Fl0 state;

    DialogToggle(int kind, Fl0 state) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public Object invoke() {
        state.setValue(kind == 11 ? null : kind >= 7 && kind <= 10);
        return Unit.INSTANCE;
    }
}

/** BACK on the detail screen: closes it. */
final class CloseDetailAction implements UL {
    final ContextProvider vm;

    CloseDetailAction(ContextProvider vm, int kind) {
        this.vm = vm;
    }

    @Override
    public Object invoke() {
        vm.selectSeries(null);
        return Unit.INSTANCE;
    }
}

/** The series' actions: 15 Favoris (on or off), 16 Masquer (the series leaves the lists). */
final class SeriesAction implements UL {
    final ContextProvider vm;
    final MediaSource series;
    final int kind;

    SeriesAction(ContextProvider vm, MediaSource series, int kind) {
        this.vm = vm;
        this.series = series;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        String id = series.getId();
        if (kind == 15) {
            vm.updateLibrary(o -> {
                FilterSet s = (FilterSet) o;
                ArrayList favorites = new ArrayList(s.favorites);
                Map times = new LinkedHashMap(s.keywordWeights);
                if (!favorites.remove(id)) {
                    favorites.add(id);
                    times.put(id, System.currentTimeMillis());
                } else {
                    times.remove(id);
                }
                return s.with(0, favorites).with(1, times);
            });
        } else {
            vm.updateLibrary(o -> {
                FilterSet s = (FilterSet) o;
                Map hidden = new LinkedHashMap(s.hidden);
                // A series of a list's episodes is hidden under its parent, which all its episodes share.
                hidden.put(series.parentId != null ? series.parentId : id, System.currentTimeMillis());
                return s.with(23, hidden);
            });
            vm.selectSeries(null);
        }
        return Unit.INSTANCE;
    }
}

/** Verrouiller / Déverrouiller: the series' key in the library's locked set (the PIN asked to unlock). */
final class LockToggle implements UL {
    final ContextProvider vm;
    final MediaSource series;
    final boolean locked;

    LockToggle(ContextProvider vm, MediaSource series, boolean locked, int kind) {
        this.vm = vm;
        this.series = series;
        this.locked = locked;
    }

    @Override
    public Object invoke() {
        if (locked && vm.isLockEnabled()) {
            vm.askPin(series.getName(), () -> {
                set(vm, series, true);
                return Unit.INSTANCE;
            });
            return Unit.INSTANCE;
        }
        set(vm, series, locked);
        return Unit.INSTANCE;
    }

    static void set(ContextProvider vm, MediaSource series, boolean locked) {
        String key = "item:" + series.getId();
        vm.updateLibrary(o -> {
            FilterSet s = (FilterSet) o;
            java.util.LinkedHashSet set = new java.util.LinkedHashSet(s.lockedGroups);
            if (locked) {
                set.remove(key);
            } else {
                set.add(key);
            }
            return s.with(13, set);
        });
    }
}

/** Plays an episode (kind 1 a card's ENTER, 0 « Regarder ensemble » plays it here too). */
final class EpisodeAction implements UL {
    final ContextProvider vm;
    final NamedList season;
    final NamedEntry episode;

    EpisodeAction(ContextProvider vm, NamedList season, NamedEntry episode, int kind) {
        this.vm = vm;
        this.season = season;
        this.episode = episode;
    }

    @Override
    public Object invoke() {
        DetailParts.play(vm, season, episode, null);
        return Unit.INSTANCE;
    }
}

/** The play / resume action: the next episode, from where it was left. */
final class PlayEpisodeAction implements UL {
    final ContextProvider vm;
    final NamedList season;
    final NamedEntry episode;
    final Long resumePosition;

    PlayEpisodeAction(ContextProvider vm, NamedList season, NamedEntry episode, Long resumePosition, int kind) {
        this.vm = vm;
        this.season = season;
        this.episode = episode;
        this.resumePosition = resumePosition;
    }

    @Override
    public Object invoke() {
        DetailParts.play(vm, season, episode, resumePosition);
        return Unit.INSTANCE;
    }
}

/** The episode menu's resume (0) and restart (1, its progress dropped first); the menu closes. */
final class EpisodeMenuAction implements UL {
    final ContextProvider vm;
    final NamedList season;
    final NamedEntry episode;
    final Fl0 menu;
    final int kind;

    EpisodeMenuAction(ContextProvider vm, NamedList season, NamedEntry episode, Fl0 menu, int kind) {
        this.vm = vm;
        this.season = season;
        this.episode = episode;
        this.menu = menu;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        menu.setValue(null);
        if (kind == 1) {
            String key = ContextProvider.episodeKey(vm.getSelectedSeries(), episode);
            vm.updateLibrary(o -> {
                FilterSet s = (FilterSet) o;
                Map progress = new LinkedHashMap(s.progress);
                progress.remove(key);
                return s.with(9, progress);
            });
        }
        DetailParts.play(vm, season, episode, null);
        return Unit.INSTANCE;
    }
}

/** The episode menu's « Marquer comme vu / non vu »; the menu closes. */
final class WatchedToggle implements UL {
    final ContextProvider vm;
    final MediaSource episode;
    final boolean watched;
    final Fl0 menu;

    WatchedToggle(ContextProvider vm, MediaSource episode, boolean watched, Fl0 menu, int kind) {
        this.vm = vm;
        this.episode = episode;
        this.watched = watched;
        this.menu = menu;
    }

    @Override
    public Object invoke() {
        String key = episode.getId();
        String parent = vm.getSelectedSeries() == null ? null : vm.getSelectedSeries().getId();
        vm.updateLibrary(o -> {
            FilterSet s = (FilterSet) o;
            Map progress = new LinkedHashMap(s.progress);
            if (watched) {
                progress.remove(key);
            } else {
                progress.put(key, new Progress(1, 1, true, parent, System.currentTimeMillis()));
            }
            return s.with(9, progress);
        });
        menu.setValue(null);
        return Unit.INSTANCE;
    }
}

/** « Télécharger »: the choice (this episode, the season, the series) goes to the recordings' downloads. */
final class DownloadChoiceHandler implements aM {
    final ContextProvider vm;
    final MediaSource series;
    final NamedList season;

    DownloadChoiceHandler(ContextProvider vm, MediaSource series, NamedList season) {
        this.vm = vm;
        this.series = series;
        this.season = season;
    }

    @Override
    public Object invoke(Object choice) {
        SeriesDownloads.choose(vm, series, season, ((Number) choice).intValue());
        return Unit.INSTANCE;
    }
}

/** « Mauvaise fiche »: the title typed is kept as the series' name for its details; the dialog closes. */
final class CorrectionHandler implements VL {
    final ContextProvider vm;
    final MediaSource series;
    final Fl0 dialog;

    CorrectionHandler(ContextProvider vm, MediaSource series, Fl0 dialog, int kind) {
        this.vm = vm;
        this.series = series;
        this.dialog = dialog;
    }

    @Override
    public Object invoke(Object query) {
        String id = series.getId();
        vm.updateLibrary(o -> {
            FilterSet s = (FilterSet) o;
            Map names = new LinkedHashMap(s.getCustomNames());
            names.put(id, String.valueOf(query));
            return s.with(17, names);
        });
        dialog.setValue(false);
        return Unit.INSTANCE;
    }
}

/** « Versions »: opens the chosen version's detail; the dialog closes. */
final class VersionSelectAction implements UL {
    final ContextProvider vm;
    final Object version;
    final Fl0 dialog;

    VersionSelectAction(ContextProvider vm, Object version, Fl0 dialog, int kind) {
        this.vm = vm;
        this.version = version;
        this.dialog = dialog;
    }

    @Override
    public Object invoke() {
        dialog.setValue(false);
        if (version instanceof MediaSource m) {
            vm.selectSeries(m);
        }
        return Unit.INSTANCE;
    }
}

/** The detail screen's helpers. */
final class DetailParts {
    private DetailParts() {
    }

    /** Plays an episode's item in its season's list, from resumePosition (null: where it was left). */
    static void play(ContextProvider vm, NamedList season, NamedEntry episode, Long resumePosition) {
        if (episode.item != null) {
            vm.playEpisode(season, episode, resumePosition);
        }
    }

    /** The head of a dialog: BACK dismisses it; its title and hint. */
    static void dialogHead(Ap c, String title, String hint, kotlin.jvm.functions.Function0 onDismiss) {
        BackHandlers.backHandler(true, onDismiss, c, 0, 0);
        text(c, title);
        if (hint != null) {
            text(c, hint);
        }
    }

    static void text(Ap c, String s) {
        Texts.text(s, null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, (Composer) c, 0, 0, 65534);
    }
}
