/*
 * Draws the programme guide from the live channels and the guide repository for a three-hour
 * window, and adds a programme menu, a keyword-alert dialog and a channel's full listing on top.
 * Three view-model states drive what shows: vm.guideMenu holds the open Selection, vm.guideAlert
 * holds the alert dialog's step, and vm.tvGuide holds the listing. The menuEntries actions change
 * these states or schedule tasks, and alertDialog moves vm.guideAlert from a KeywordQuery to a
 * KeywordInput and then to null.
 */
package unnamed;

import com.garvifen.app.data.ContentKind;
import com.garvifen.app.data.EpgAlertAction;
import com.garvifen.app.data.EpgRepository;
import com.garvifen.app.data.MediaSource;
import com.garvifen.app.data.Repeat;
import com.garvifen.app.data.TaskType;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The guide grid (GuideRoute): the half-hour header over the shown window, then one row a live
 * channel (its name, then its programmes in the window: ItemRow through LazyItemsContent); ENTER on
 * a programme opens its menu, ENTER on a channel's name lists its programmes (vm.tvGuide).
 */
public final class GuideUi {
    /** The window shown: from the half hour before now, this long. */
    static final long SLOT = 30 * 60_000L;
    /**
     * Six half-hour slots, so the header shows six times.
     */
    static final int WINDOW_MINUTES = 180;

    private GuideUi() {
    }

    /** A programme cell's choice: the channel and the programme whose menu is open. */
    public record Selection(MediaSource channel, Programme programme) { }

    /** One entry of a programme's menu. */
    public record MenuEntry(String label, Function0 action) { }

    static String hour(long time) {
        // A new formatter is built on every call, using the device's default time zone and a
        // 24-hour clock.
        return new SimpleDateFormat("HH:mm", Locale.FRANCE).format(new Date(time));
    }

    /** The header: the time of each half hour from position over length minutes. */
    public static void timeSlotHeader(long position, int length, Composer c, int changed) {
        c.startRestartGroup(-1402260129);
        c.startLayout(null);
        // The end is exclusive: position 10:00 with length 180 gives 10:00, 10:30 and so on up to
        // 12:30, which is six labels.
        for (long t = position; t < position + length * 60_000L; t += SLOT) {
            SettingsScreens.text(c, hour(t));
        }
        c.endNode();
        RestartScope scope = c.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new ApplyCommand(length, position, changed);
        }
    }

    static Object remember(Composer c, Function0 make) {
        Object v = c.rememberedValue();
        // Composer.Empty marks the first composition, so make runs only once. Slots are matched by
        // call order, so the remember calls in Guide must keep their order.
        if (v == Composer.Empty) {
            v = make.invoke();
            c.updateRememberedValue(v);
        }
        return v;
    }

    /** The guide screen. */
    public static void Guide(ContextProvider vm, Composer c) {
        EpgRepository epg = vm.getRepository().getEpg();
        // The value is thrown away, but collecting it means a new guide revision recomposes and
        // runs programmesFor again.
        StateKt.collectAsState(epg.revision, c).getValue();
        EpgStatus status = (EpgStatus) StateKt.collectAsState(epg.status, c).getValue();
        List<MediaSource> items = (List<MediaSource>) StateKt.collectAsState(vm.items, c).getValue();
        SlotState leading = (SlotState) remember(c, SlotState::new);
        SlotState trailing = (SlotState) remember(c, SlotState::new);
        jK first = (jK) remember(c, jK::new);
        IntState row = (IntState) remember(c, () -> new IntState(0));
        MutableState menu = vm.guideMenu;
        // Rounds down to a whole multiple of 30 minutes since the epoch. For example, 10:47
        // becomes 10:30.
        long start = System.currentTimeMillis() / SLOT * SLOT;
        long duration = WINDOW_MINUTES * 60_000L;
        List<MediaSource> channels = new ArrayList<>();
        Map<String, List<Programme>> programmes = new HashMap<>();
        for (MediaSource item : items) {
            // Only LIVE items become rows. Their programmes are keyed by id, so two channels with
            // the same id share the last query.
            if (item.kind == ContentKind.LIVE) {
                channels.add(item);
                programmes.put(item.id, epg.programmesFor(item, start, start + duration));
            }
        }
        // Enabled only while a menu is open, so BACK otherwise goes to other handlers.
        BackHandlers.backHandler(menu.getValue() != null, () -> {
            menu.setValue(null);
            return Unit.INSTANCE;
        }, c, 0, 0);
        SettingsScreens.text(c, GuideRoute.INSTANCE.title);
        if (status.getProgress() != null) {
            SettingsScreens.text(c, status.getProgress());
        }
        timeSlotHeader(start, WINDOW_MINUTES, c, 0);
        if (channels.isEmpty()) {
            SettingsScreens.text(c, Localizer.translate("Aucune chaîne"));
        }
        LazyLists.column(null, null, null, null, null, null, true, new LazyItemsContent(channels, vm, programmes, start,
                duration, first, leading, trailing, menu, row, vm.tvGuide), c, 0, 0);
        Selection open = (Selection) menu.getValue();
        if (open != null) {
            // The two replace groups use different keys, so the menu and the listing never reuse
            // each other's slots.
            c.startReplaceGroup(1207);
            SettingsScreens.text(c, hour(open.programme.start) + " – " + hour(open.programme.stop) + "  "
                    + open.programme.title);
            jK firstEntry = (jK) remember(c, jK::new);
            // Only the first entry gets the remembered requester. Later entries get a fresh one
            // each pass, which nothing else holds.
            jK menuFocus = firstEntry;
            for (MenuEntry entry : menuEntries(vm, open)) {
                ModifierChain m = ModifierChain.clickable(null, () -> {
                    // The menu is cleared before the entry's action runs, so an action that opens
                    // something else is not hidden by the menu.
                    menu.setValue(null);
                    return entry.action.invoke();
                }, null);
                c.startLayout(m.with(new ModifierChain.FocusRequest(menuFocus)));
                SettingsScreens.text(c, entry.label);
                c.endNode();
                menuFocus = new jK();
            }
            // The effect is keyed on the Selection, so opening another programme's menu focuses
            // its first entry again.
            id1.d(c, (scope, cont) -> {
                firstEntry.requestFocus();
                return Unit.INSTANCE;
            }, open);
            c.endReplaceGroup();
        }
        alertDialog(vm, c);
        ProgrammeListing listing = (ProgrammeListing) vm.tvGuide.getValue();
        if (listing != null) {
            c.startReplaceGroup(1208);
            // Falls back to the raw id when no shown channel matches. If several channels match,
            // the last one wins.
            String name = listing.id;
            for (MediaSource channel : channels) {
                name = channel.id.equals(listing.id) ? channel.name : name;
            }
            SettingsScreens.text(c, Localizer.translate("Programmes de {1}", name));
            for (Programme p : listing.programmes) {
                SettingsScreens.text(c, hour(p.start) + "  " + p.title);
            }
            c.endReplaceGroup();
        }
    }

    /**
     * A programme's menu: « Regarder » the channel, « Enregistrer » and « Rappel » (vm.scheduleTask: a
     * recording or a reminder of the programme on its channel, from its start to its end), « Alerte ».
     */
    static List<MenuEntry> menuEntries(ContextProvider vm, Selection s) {
        List<MenuEntry> entries = new ArrayList<>();
        entries.add(new MenuEntry(Localizer.translate("Regarder"), () -> {
            watch(vm, s.channel);
            return Unit.INSTANCE;
        }));
        // One loop builds both entries. The duration is in whole minutes: 20:00 to 21:30 gives 90,
        // and any partial minute is dropped.
        for (TaskType type : new TaskType[] {TaskType.RECORDING, TaskType.REMINDER}) {
            entries.add(new MenuEntry(Localizer.translate(type == TaskType.RECORDING ? "Enregistrer" : "Rappel"), () -> {
                Programme p = s.programme;
                vm.scheduleTask(type, p.title, s.channel, p.start, (int) ((p.stop - p.start) / 60000), Repeat.NONE,
                        s.channel.id + "|" + p.start);
                return Unit.INSTANCE;
            }));
        }
        // Receives the programme's title and vm.guideAlert. alertDialog draws whatever step that
        // state then holds.
        entries.add(new MenuEntry(Localizer.translate("Alerte"), new DispatchTask(2, new AlertMenuKey(s.programme.title), vm.guideAlert)));
        return entries;
    }

    /** The alert's keyword (starting with the title), then its action: ActionDispatcher 3 adds the alert. */
    static void alertDialog(ContextProvider vm, Composer c) {
        Object alert = vm.guideAlert.getValue();
        Function0 close = () -> {
            vm.guideAlert.setValue(null);
            return Unit.INSTANCE;
        };
        // The first step is a keyword field filled in with the query. Confirming it replaces the
        // state with a KeywordInput, which leads to the action menu below. Any other value draws
        // nothing.
        if (alert instanceof KeywordQuery query) {
            Dialogs.textInput(Localizer.translate("Mot-clé de l'alerte"), query.keyword, new Mapper() {
                @Override
                public Object invoke(Object text) {
                    vm.guideAlert.setValue(new KeywordInput((String) text));
                    return Unit.INSTANCE;
                }
            }, close, 0, c, 0, 0);
        } else if (alert instanceof KeywordInput input) {
            FavoriteList actions = new FavoriteList(List.of(EpgAlertAction.values()));
            // Each label's position is passed as the index into actions, which is built in the
            // order of EpgAlertAction.values(). The labels must stay in that same order.
            String[] labels = {"Notification", "Changer de chaîne", "Enregistrer"};
            List options = new ArrayList();
            for (int i = 0; i < labels.length; i++) {
                int index = i;
                options.add(new KeyValuePair(Localizer.translate(labels[i]), (Function0) () -> {
                    // The dialog is closed before the alert is added, so it disappears whatever
                    // the dispatcher returns.
                    close.invoke();
                    return new ActionDispatcher(vm, input, actions, 3).invoke(index);
                }));
            }
            Dialogs.menu(Localizer.translate("Alerte « {1} »", input.keyword), options, close, null, c, 0, 0);
        }
    }

    static void watch(ContextProvider vm, MediaSource channel) {
        vm.play(channel);
    }

    /** Réglages › Guide des programmes' action: « Actualiser le guide », showing the import's progress or errors. */
    static List epgActions(ContextProvider vm, Composer c) {
        EpgStatus status = (EpgStatus) StateKt.collectAsState(vm.getRepository().getEpg().status, c).getValue();
        // While the import is loading the setting shows its progress. Otherwise it shows the last
        // message, which may be absent.
        String value = status.isLoading() ? status.getProgress() : status.getMessage();
        return List.of(new ActionSetting(Localizer.translate("Actualiser le guide"), null, value, new Callback() {
            @Override
            public Object invoke() {
                vm.refreshGuide();
                return Unit.INSTANCE;
            }
        }));
    }
}
