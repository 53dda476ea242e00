/*
 * Builds the pieces of a media detail screen: texts, an action bar, download and folder dialogs,
 * episode card contents, and season and episode rows for lazy lists. The composables draw through
 * DetailParts.text and AppRoot.button. Clicks change state through the view model's updateLibrary
 * or through the selected and episodeMenu holders. The restart classes keep a composable's
 * arguments so they can call it again with the same values.
 */
package unnamed;

import com.garvifen.app.data.EpisodeRecord;
import com.garvifen.app.data.MediaSource;
import java.util.List;
import java.util.Map;
import java.util.Set;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/** The detail screen's plain parts: synopsis, credits, the action bar and the download dialog. */
final class DetailComponents {
    private DetailComponents() {
    }

    static void SynopsisText(String text, Object modifier, Object style, Ap c, int changed, int defaults) {
        DetailParts.text(c, text);
    }

    /**
     * Each line is drawn only when its list is not empty, so with no directors and no cast nothing
     * is drawn. For example, directors ["A", "B"] fill {1} to give "Réalisation : A, B".
     */
    static void CreditsRow(ContextProvider vm, List directors, List cast, Object modifier, float alpha, Ap c, int changed) {
        if (!directors.isEmpty()) {
            DetailParts.text(c, Localizer.translate("Réalisation : {1}", String.join(", ", directors)));
        }
        if (!cast.isEmpty()) {
            DetailParts.text(c, Localizer.translate("Avec : {1}", String.join(", ", cast)));
        }
    }

    /** The actions as buttons in a row; the first takes focusRequester. */
    static void ActionBar(List actions, FocusHandle focusRequester, Object modifier, int height, Ap c, int changed,
            int defaults) {
        Composer composer = (Composer) c;
        // Opens the layout that endNode closes after the loop, so every button lands in that one
        // layout.
        composer.startLayout(null);
        boolean first = true;
        for (Object o : actions) {
            ActionItem a = (ActionItem) o;
            // Each button gets a movable group keyed by its action's label, so the group follows
            // its action if the list is reordered.
            composer.startMovableGroup(1820, a.label);
            // The button text is the icon's glyph, a space, then the label. Only the first action
            // gets focusRequester; the rest get null.
            AppRoot.button(composer, a.icon.glyph + " " + a.label, first ? focusRequester : null, a.onClick);
            composer.endMovableGroup();
            // Cleared after the first pass, so later buttons never take the focus requester.
            first = false;
        }
        composer.endNode();
    }

    /** « Télécharger » for name: one button an option (its index handed to onChoice), and Annuler. */
    static void DownloadDialog(ContextProvider vm, String name, List options, VL onChoice, UL onClose, Ap c,
            int changed, int defaults) {
        DetailParts.dialogHead(c, Localizer.translate("Télécharger {1}", name), null, onClose);
        Composer composer = (Composer) c;
        // Remember pattern: on first composition rememberedValue returns Composer.Empty and a new
        // FocusHandle is created; otherwise the stored handle is reused.
        composer.startReplaceGroup(1831);
        Object remembered = composer.rememberedValue();
        FocusHandle first = (FocusHandle) (remembered == Composer.Empty ? FocusHandles.create(composer) : remembered);
        composer.endReplaceGroup();
        // The effect is keyed on name, so it runs again when the dialog is shown for another name
        // and requests focus on the first option.
        Effects.launched(composer, new FocusRequestEffect(first, null), name);
        for (int i = 0; i < options.size(); i++) {
            // The loop counter is copied to a final local so each button's lambda captures its own
            // index.
            int index = i;
            // A click first hands the option's index to onChoice, then closes the dialog. The
            // first option carries the focus handle.
            AppRoot.button(composer, String.valueOf(options.get(i)), i == 0 ? first : null, () -> {
                onChoice.invoke(index);
                onClose.invoke();
                return Unit.INSTANCE;
            });
        }
        // Annuler only closes the dialog; onChoice is not called.
        AppRoot.button((Composer) c, Localizer.translate("Annuler"), onClose);
    }
}

/** « Dossiers »: the user's folders of the kind, each adding the item to it or taking it out, then Fermer. */
final class FolderPicker {
    private FolderPicker() {
    }

    static void FolderPickerDialog(ContextProvider vm, FolderKind kind, MediaSource item, UL onClose, Ap c, int changed) {
        DetailParts.dialogHead(c, Localizer.translate("Dossiers"), null, onClose);
        // The folder list and the check marks come from the library state read at composition. The
        // click handler works on whatever state updateLibrary passes in.
        FilterSet library = vm.getLibraryState().getValue();
        boolean shown = false;
        for (Object o : library.folders) {
            Folder folder = (Folder) o;
            // A folder is listed only when its category equals the enum name of kind.
            if (!kind.name().equals(folder.category)) {
                continue;
            }
            shown = true;
            // The check-mark prefix shows whether the item is already in this folder.
            boolean inside = folder.itemIds.contains(item.getId());
            AppRoot.button((Composer) c, (inside ? "\u2713 " : "") + folder.name, () -> {
                // Every folder is rebuilt with a copy of its ids, so the previous lists are left
                // untouched.
                vm.updateLibrary(s -> {
                    FilterSet lib = (FilterSet) s;
                    java.util.ArrayList folders = new java.util.ArrayList();
                    for (Object f : lib.folders) {
                        Folder x = (Folder) f;
                        java.util.ArrayList ids = new java.util.ArrayList(x.itemIds);
                        // This toggles the item in the clicked folder only. remove returns false
                        // when the id was absent, so the id is then added. For example, ids [a]
                        // with item b become [a, b], and clicking again gives [a].
                        if (x.id.equals(folder.id) && !ids.remove(item.getId())) {
                            ids.add(item.getId());
                        }
                        folders.add(new Folder(x.id, x.name, x.category, ids));
                    }
                    // The new library state comes from lib.with, given the rebuilt folder list.
                    return lib.with(16, folders);
                });
                return Unit.INSTANCE;
            });
        }
        // "Aucun dossier" appears when no folder matched kind, and Fermer still follows.
        if (!shown) {
            DetailParts.text(c, Localizer.translate("Aucun dossier"));
        }
        AppRoot.button((Composer) c, Localizer.translate("Fermer"), onClose);
    }
}

/** The marker of the episode the series resumes at. */
final class EpisodeCardParts {
    /**
     * A composable lambda that draws the ▶ glyph.
     */
    static final lo selectedIndicator = new Callbacks(1830, (Function2) (c, changed) -> {
        DetailParts.text((Ap) c, "\u25b6");
        return Unit.INSTANCE;
    }, true);

    private EpisodeCardParts() {
    }
}

/** An episode card's texts: its headline (« E2 · title », kind 0) or its progress line (kind 2). */
final class EpisodeContent implements Function2 {
    final NamedEntry episode;
    final String label;
    final EpisodeRecord record;
    final boolean finished;
    final int kind;

    /**
     * Headline form: kind is 0 and only label is drawn. isCurrent and focused are not kept.
     */
    EpisodeContent(NamedEntry episode, String label, boolean isCurrent, Fl0 focused) {
        this.episode = episode;
        this.label = label;
        this.record = null;
        this.finished = false;
        this.kind = 0;
    }

    /**
     * Progress form: the record and the finished flag decide the text.
     */
    EpisodeContent(NamedEntry episode, EpisodeRecord record, Fl0 focused, boolean finished, int kind) {
        this.episode = episode;
        this.label = null;
        this.record = record;
        this.finished = finished;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object c, Object changed) {
        // Any non-zero kind takes the progress branch. "Vu" wins over "En cours". A record with
        // position 0, or no record, draws nothing.
        if (kind == 0) {
            DetailParts.text((Ap) c, label);
        } else if (finished) {
            DetailParts.text((Ap) c, Localizer.translate("Vu"));
        } else if (record != null && record.position > 0) {
            DetailParts.text((Ap) c, Localizer.translate("En cours"));
        }
        return Unit.INSTANCE;
    }
}

/** An episode card's badge: ✓ once watched. */
final class EpisodeBadge implements Function2 {
    final boolean finished;

    /**
     * Only finished is kept, so the badge depends on nothing else.
     */
    EpisodeBadge(int kind, NamedEntry episode, EpisodeRecord record, boolean finished) {
        this.finished = finished;
    }

    @Override
    public Object invoke(Object c, Object changed) {
        if (finished) {
            DetailParts.text((Ap) c, "\u2713");
        }
        return Unit.INSTANCE;
    }
}

/** An action button's texts: its label, and its hint under it. */
final class ButtonLabel implements Function3 {
    final String label;
    final String hint;

    ButtonLabel(String label, int kind, String hint) {
        this.label = label;
        this.hint = hint;
    }

    @Override
    public Object invoke(Object scope, Object c, Object changed) {
        DetailParts.text((Ap) c, label);
        // With a null hint only the label is drawn.
        if (hint != null) {
            DetailParts.text((Ap) c, hint);
        }
        return Unit.INSTANCE;
    }
}

/** The season tabs: « Saison N » each, ENTER shows its episodes. */
final class SeasonTabsContent implements VL {
    final List seasons;
    final ns0 selected;

    SeasonTabsContent(List seasons, List newEpisodes, ns0 selected, ContextProvider vm, MediaSource series,
            Fl0 libraryState, int kind) {
        this.seasons = seasons;
        this.selected = selected;
    }

    @Override
    public Object invoke(Object scope) {
        // Each season becomes a lazy item keyed by its number.
        for (int i = 0; i < seasons.size(); i++) {
            int index = i;
            NamedList season = (NamedList) seasons.get(i);
            ((LazyListContent) scope).item(season.getNumber(), null, (Function3) (s, c, changed) -> {
                AppRoot.button((Composer) c, Localizer.translate("Saison {1}", season.getNumber())
                        + (index == selected.e() ? " \u2022" : ""), () -> {
                    selected.h(index);
                    return Unit.INSTANCE;
                });
                return Unit.INSTANCE;
            });
        }
        return Unit.INSTANCE;
    }
}

/** The season's episodes as EpisodeCards; a long ENTER opens the episode's menu. */
final class EpisodeRowContent implements VL {
    final NamedList season;
    final ContextProvider vm;
    final MediaSource series;
    final Fl0 libraryState;
    final Fl0 episodeMenu;

    EpisodeRowContent(NamedList season, Map newEpisodeIndices, ContextProvider vm, MediaSource series, Set newIndices,
            Fl0 libraryState, Fl0 episodeMenu) {
        this.season = season;
        this.vm = vm;
        this.series = series;
        this.libraryState = libraryState;
        this.episodeMenu = episodeMenu;
    }

    @Override
    public Object invoke(Object scope) {
        // Episodes become lazy items keyed by episode.id.
        for (NamedEntry episode : season.getEpisodes()) {
            ((LazyListContent) scope).item(episode.id, null, (Function3) (s, c, changed) -> {
                // For example, episode 2 titled "Pilot" gives "E2 · Pilot".
                String label = "E" + episode.getNumber() + " \u00b7 " + episode.getTitle();
                UL onLongClick = new DialogToggle(13, episodeMenu) {
                    @Override
                    public Object invoke() {
                        // A long press puts the season and episode into episodeMenu, whose value
                        // opens the menu.
                        episodeMenu.setValue(new as0(season, episode));
                        return Unit.INSTANCE;
                    }
                };
                // Focusing a card does nothing; the handler only returns Unit.
                UL onFocus = new DialogToggle(14, null) {
                    @Override
                    public Object invoke() {
                        return Unit.INSTANCE;
                    }
                };
                // Cards are drawn with isCurrent false and with the library read from libraryState
                // at composition.
                MediaDetailScreen.EpisodeCard(vm, series.getId(), label, season, episode,
                        (FilterSet) libraryState.getValue(), false, onFocus, onLongClick, (Ap) c, 0);
                return Unit.INSTANCE;
            });
        }
        return Unit.INSTANCE;
    }
}

/** The restart blocks of the detail screen's composables. */
final class MediaDetailRestart extends UiRestart {
    final ContextProvider vm;
    final int changed;

    MediaDetailRestart(ContextProvider vm, int changed, int kind) {
        this.vm = vm;
        this.changed = changed;
    }

    void run(Composer c) {
        // Calls MediaDetail again with the same view model, setting bit 0 of changed as every
        // restart block here does.
        MediaDetailScreen.MediaDetail(vm, c, changed | 1);
    }
}

final class EpisodeCardRestart extends UiRestart {
    final Object[] a;
    final int changed;

    EpisodeCardRestart(ContextProvider vm, String seriesId, String label, NamedList season, NamedEntry episode,
            FilterSet library, boolean isCurrent, UL onFocus, UL onLongClick, int changed) {
        // The array order must match the casts in run: vm, seriesId, label, season, episode,
        // library, isCurrent, onFocus, onLongClick. isCurrent is boxed as a Boolean.
        this.a = new Object[] {vm, seriesId, label, season, episode, library, isCurrent, onFocus, onLongClick};
        this.changed = changed;
    }

    void run(Composer c) {
        MediaDetailScreen.EpisodeCard((ContextProvider) a[0], (String) a[1], (String) a[2], (NamedList) a[3],
                (NamedEntry) a[4], (FilterSet) a[5], (Boolean) a[6], (UL) a[7], (UL) a[8], c, changed | 1);
    }
}

final class ActionButtonRestart extends UiRestart {
    final String label;
    final String hint;
    final boolean highlighted;
    final UL onClick;
    final int changed;

    ActionButtonRestart(String label, String hint, boolean highlighted, UL onClick, int changed) {
        this.label = label;
        this.hint = hint;
        this.highlighted = highlighted;
        this.onClick = onClick;
        this.changed = changed;
    }

    void run(Composer c) {
        // Calls ActionButton again with the kept label, hint, highlight and click handler.
        MediaDetailScreen.ActionButton(label, hint, highlighted, onClick, c, changed | 1);
    }
}
