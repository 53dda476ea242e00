package unnamed;

import com.garvifen.app.data.AppSettings;
import android.os.storage.StorageManager;
import android.os.storage.StorageVolume;
import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.functions.Function0;

/**
 * The settings: the hub, one button a settings destination (each opened by its ActionTask),
 * and a destination's sections of rows built by SettingsBuilder from the current settings. ENTER
 * on a toggle flips it, on a choice picks the next option (left and right step back and forth), on
 * an action runs it; a text row takes typed text.
 */
public final class SettingsScreens {
    /** The sections of SettingsBuilder each destination shows. */
    static List<String> sectionsOf(Destination d) {
        if (d == InterfaceDestination.INSTANCE) {
            return List.of("interface", "launcher", "family", "islam");
        } else if (d == PlaybackDestination.INSTANCE) {
            return List.of("video", "image", "enhance", "audio", "subtitles", "playback", "correction", "vod");
        } else if (d == SourcesDestination.INSTANCE) {
            return List.of("lists");
        } else if (d == RecordingsDestination.INSTANCE) {
            return List.of("recording");
        } else if (d == EpgDestination.INSTANCE) {
            return List.of("epg");
        }
        return List.of();
    }

    private SettingsScreens() {
    }

    /** The ActionTask that opens each destination, in the hub's order. */
    static final int[] OPEN = {28, 26, 25, 21, 14, 29};

    /** The hub: the destinations in order. */
    public static void Hub(ContextProvider vm, Composer c) {
        text(c, SettingsScreen.INSTANCE.title);
        List<Destination> all = DestinationEntries.get();
        for (int i = 0; i < all.size(); i++) {
            AppRoot.button(c, all.get(i).title, new ActionTask(vm, OPEN[i]));
        }
    }

    /** A destination: its title, then each of its sections' title and rows. */
    public static void Page(ContextProvider vm, Destination d, Composer c) {
        AppSettings s = (AppSettings) StateKt.collectAsState(vm.getSettings(), c).getValue();
        Mapper update = new Mapper() {
            @Override
            public Object invoke(Object transform) {
                vm.updateSettings((Mapper) transform);
                return kotlin.Unit.INSTANCE;
            }
        };
        text(c, SettingsScreen.INSTANCE.title + "  \u203a  " + d.title);
        List<String> shown = sectionsOf(d);
        for (Object o : SettingsBuilder.buildSettingsWithDefaults(s, update, null, volumes(vm, s), GuideUi.epgActions(vm, c),
                ThemePhotos.themePhotoRows(vm, s), null, null, 0xC4)) {
            SettingsSection section = (SettingsSection) o;
            if (shown.contains(section.id)) {
                c.startMovableGroup(1403, section.id);
                text(c, section.title);
                for (int i = 0; i < section.entries.size(); i++) {
                    c.startMovableGroup(1404, i);
                    row(section.entries.get(i), c);
                    c.endMovableGroup();
                }
                if (section.id.equals("islam")) {
                    c.startMovableGroup(1405, "adhan");
                    for (Object extra : AdhanChoice.adhanRows(vm, s)) {
                        row((SettingsEntry) extra, c);
                    }
                    c.endMovableGroup();
                }
                c.endMovableGroup();
            }
        }
        if (d == AccountDestination.INSTANCE) {
            c.startMovableGroup(1406, "account");
            for (SettingsEntry extra : Profiles.accountRows(vm)) {
                row(extra, c);
            }
            c.endMovableGroup();
        }
    }

    /**
     * Where recordings can go (« Emplacement des enregistrements »), as pairs of location and label: the
     * internal storage, each removable volume the device reports, then each saved SMB server's share.
     */
    static List<NamedPair> volumes(ContextProvider vm, AppSettings s) {
        List<NamedPair> volumes = new ArrayList<>();
        volumes.add(new NamedPair("", Localizer.translate("Stockage interne")));
        for (StorageVolume v : vm.appContext().getSystemService(StorageManager.class).getStorageVolumes()) {
            if (v.isRemovable() && v.getDirectory() != null) {
                volumes.add(new NamedPair(v.getDirectory().getAbsolutePath(), v.getDescription(vm.appContext())));
            }
        }
        for (Credentials server : s.credentials) {
            String[] parts = server.url.replaceFirst("^smb://", "").split("/");
            if (server.type.equals("smb") && server.url.startsWith("smb://") && parts.length > 1 && !parts[1].isEmpty()) {
                // The server's own URL, so that the copy finds its login (Credentials.baseUrl is its prefix).
                volumes.add(new NamedPair(server.url.replaceAll("/+$", ""),
                        server.name + " \u203a " + SmbShares.parseShareUrl(server.url).share));
            }
        }
        return volumes;
    }

    static void row(SettingsEntry e, Composer c) {
        if (e instanceof ToggleItem t) {
            item(c, null, () -> t.onChange.invoke(!t.checked), t.title,
                    Localizer.translate(t.checked ? "Activé" : "Désactivé"));
        } else if (e instanceof ChoiceItem ch) {
            int n = ch.options.size();
            Object keys = new Mapper() {
                @Override
                public Object invoke(Object input) {
                    android.view.KeyEvent k = ((KeyInput) input).event;
                    int step = k.getKeyCode() == android.view.KeyEvent.KEYCODE_DPAD_RIGHT ? 1
                            : k.getKeyCode() == android.view.KeyEvent.KEYCODE_DPAD_LEFT ? n - 1 : 0;
                    if (step != 0 && k.getAction() == android.view.KeyEvent.ACTION_DOWN && n > 0) {
                        ch.onSelect.a((ch.selected + step) % n);
                    }
                    return step != 0;
                }
            };
            item(c, keys, () -> n > 0 ? ch.onSelect.a((ch.selected + 1) % n) : null, ch.title,
                    "\u25c0 " + (n > 0 ? ch.options.get(ch.selected) : "") + " \u25b6");
        } else if (e instanceof TextItem t) {
            text(c, t.title);
            TextFields.field(t.value, t.onChange, null, t.hint, c);
        } else if (e instanceof ActionSetting a) {
            item(c, null, a.action, a.title, a.value);
        } else {
            text(c, e.title);
        }
    }

    /** A focusable row showing its texts; keys, when given, handles the keys first. */
    static void item(Composer c, Object keys, Function0 onClick, String title, String value) {
        Object modifier = ModifierChain.clickable(null, onClick, null);
        c.startLayout(keys == null ? modifier : ModifierChain.onKey(modifier, (Mapper) keys, false));
        text(c, title);
        if (value != null) {
            text(c, value);
        }
        c.endNode();
    }

    static void text(Composer c, String s) {
        Texts.text(s, null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, c, 0, 0, 65534);
    }
}
