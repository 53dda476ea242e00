// The Sources screen's lambdas: the add form's steps, connecting, browsing a share's
// folders, the server menu (Wake-on-LAN, MAC address, delete) and the screen's plain pieces
// (dialogs, buttons, captions, list rows), as SourceScreens calls them.
package unnamed;

import com.garvifen.app.data.AppSettings;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;
import java.util.function.Supplier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/** Work off the main thread, its result handed back on the main thread. */
final class Background {
    private Background() {
    }

    /**
     * work runs on the IO dispatcher inside vm.scope; once it returns or throws, a second
     * coroutine on the main dispatcher calls exactly one of onResult or onError. An Exception is
     * handed on as it is, and any other Throwable is wrapped in IllegalStateException, so onError
     * always gets an Exception.
     */
    static void run(MainViewModel vm, Supplier work, Consumer onResult, Consumer<Exception> onError) {
        CoroutineBuilders.createCoroutineOn(vm.scope, kotlinx.coroutines.Dispatchers.getIO(), (scope, cont) -> {
            Object result = null;
            Exception error = null;
            try {
                result = work.get();
            } catch (Exception e) {
                error = e;
            } catch (Throwable t) {
                error = new IllegalStateException(t);
            }
            // result and error are reassigned above, so they are copied into final locals that the
            // main-thread lambda can capture.
            Object value = result;
            Exception failure = error;
            CoroutineBuilders.createCoroutineOn(vm.scope, kotlinx.coroutines.Dispatchers.getMain(), (s2, c2) -> {
                if (failure != null) {
                    onError.accept(failure);
                } else {
                    onResult.accept(value);
                }
                return Unit.INSTANCE;
            }, 2);
            return Unit.INSTANCE;
        }, 2);
    }
}

/** A suspend block the screen launches as an effect; its work starts at once (see Background). */
abstract class SourceEffect extends SuspendBlock implements BinaryFunction {
    SourceEffect(Object completion) {
        super(2, (kotlin.coroutines.Continuation) completion);
    }

    /**
     * Returns a new effect with the same captured values and the given completion; create hands
     * each launch such a fresh copy.
     */
    abstract SourceEffect bound(ResumeHandle completion);

    abstract void run();

    @Override
    public ResumeHandle create(ResumeHandle completion, Object value) {
        return bound(completion);
    }

    /**
     * Both entry points call run directly and return Unit, so the block completes without ever
     * suspending.
     */
    @Override
    public Object invokeSuspend(Object result) {
        run();
        return Unit.INSTANCE;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        run();
        return Unit.INSTANCE;
    }
}

/** The network's state as the screen keys its callbacks on it. */
final class Function2Holder {
    final boolean available;

    Function2Holder(boolean available) {
        this.available = available;
    }
}

final class NetworkStateHelper {
    /**
     * key, composer and changed are not read: the holder carries only the availability passed in,
     * and each call makes a new one.
     */
    static Function2Holder create(String key, boolean available, Ap composer, int changed) {
        return new Function2Holder(available);
    }
}

/** The states the browsing lambdas share, in SourceScreens.selectSource's order. */
final class BrowseStates {
    final ContextProvider vm;
    final TaskScope scope;
    final Function2Holder network;
    final StateHolder target, loading, error, reload, lastOpened, title, entries, scroll;

    BrowseStates(ContextProvider vm, TaskScope scope, Function2Holder network, StateHolder target, StateHolder loading,
            StateHolder error, StateHolder reload, StateHolder lastOpened, StateHolder title, StateHolder entries,
            StateHolder scroll) {
        this.vm = vm;
        // Listings run in the view model's scope: they outlive the frame that started them.
        this.scope = vm.scope::getCoroutineContext;
        this.network = network;
        this.target = target;
        this.loading = loading;
        this.error = error;
        this.reload = reload;
        this.lastOpened = lastOpened;
        this.title = title;
        this.entries = entries;
        this.scroll = scroll;
    }

    /**
     * The arguments are reordered to selectSource's parameter order, which differs from this
     * class's constructor.
     */
    void open(SourceTarget place) {
        SourceScreens.selectSource(vm, scope, target, loading, error, network, reload, lastOpened, title, entries, scroll,
                place);
    }
}

/** Lists a place: an SMB share's folder (ShareFetchCoroutine), a WebDAV folder (PROPFIND). */
final class SelectAction implements Function2 {
    private final SourceTarget place;
    private final ContextProvider vm;
    private final StateHolder title, entries, scroll, error, loading;

    /**
     * network, reload, lastOpened and continuation are taken for the caller's signature but not
     * kept.
     */
    SelectAction(SourceTarget place, ContextProvider vm, Function2Holder network, StateHolder reload,
            StateHolder lastOpened, StateHolder title, StateHolder entries, StateHolder scroll, StateHolder error,
            StateHolder loading, Object continuation) {
        this.place = place;
        this.vm = vm;
        this.title = title;
        this.entries = entries;
        this.scroll = scroll;
        this.error = error;
        this.loading = loading;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        // place has to be a ShareTarget; any other SourceTarget throws ClassCastException here
        // before a listing starts.
        ShareTarget share = (ShareTarget) place;
        // On success the new entries are shown from the top, with scroll back to 0, under the
        // server's name. On failure the list is emptied and the error text comes from
        // describeNtStatus. loading is cleared on both paths.
        Background.run(vm, () -> list(share), list -> {
            entries.setValue(list);
            scroll.setValue(0);
            title.setValue(share.server.name);
            loading.setValue(Boolean.FALSE);
        }, e -> {
            entries.setValue(EmptyLists.EMPTY);
            error.setValue(SmbShares.describeNtStatus(e));
            loading.setValue(Boolean.FALSE);
        });
        return Unit.INSTANCE;
    }

    /**
     * Picks the lister by server.type: webdav and synology have their own, smb is read through
     * ShareFetchCoroutine, and every other type, for instance plex, jellyfin or emby, goes to
     * MediaServers. It is called from Background's IO work, so it may block.
     */
    static List list(ShareTarget share) {
        if ("webdav".equals(share.server.type)) {
            return WebDav.list(share.server, share.url());
        }
        if ("synology".equals(share.server.type)) {
            return NasWeb.list(share.server, share.url());
        }
        if (!"smb".equals(share.server.type)) {
            return MediaServers.list(share.server, share.url());
        }
        try {
            // The fetch's invokeSuspend is called directly and its result taken as the listing, so
            // the SMB read runs on the calling thread.
            List found = (List) new ShareFetchCoroutine(share.server, share.url(), null).invokeSuspend(Unit.INSTANCE);
            ArrayList sorted = new ArrayList(found);
            // Sorted in a copy, leaving the fetched list untouched: higher priority first, then by
            // name ignoring case. Priorities 1 and 0 put the 1 first; at equal priority "alpha"
            // comes before "Beta".
            sorted.sort((a, b) -> {
                DownloadRequest x = (DownloadRequest) a, y = (DownloadRequest) b;
                return x.priority != y.priority ? y.priority - x.priority : x.name.compareToIgnoreCase(y.name);
            });
            return sorted;
        } catch (RuntimeException e) {
            throw e;
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}

/** BACK on the Sources screen: the parent folder, then the server list, then the screen before. */
final class FolderTapAction implements Callback {
    private final BrowseStates states;

    FolderTapAction(ContextProvider vm, StateHolder target, StateHolder lastOpened, TaskScope scope, StateHolder loading,
            StateHolder error, Function2Holder network, StateHolder reload, StateHolder title, StateHolder entries,
            StateHolder scroll) {
        states = new BrowseStates(vm, scope, network, target, loading, error, reload, lastOpened, title, entries, scroll);
    }

    @Override
    public Object invoke() {
        // There are three cases. Inside a folder, its parent is listed. At a place with no parent,
        // such as a share's root or a target that isn't a ShareTarget, the server list comes back
        // by clearing target, the view model's selected target, error and entries. With nothing
        // open, the screen is left.
        Object place = states.target.getValue();
        ShareTarget parent = place instanceof ShareTarget ? ((ShareTarget) place).parent() : null;
        if (parent != null) {
            states.open(parent);
        } else if (place != null) {
            states.target.setValue(null);
            states.vm.selectedTarget = null;
            states.error.setValue(null);
            states.entries.setValue(EmptyLists.EMPTY);
        } else {
            states.vm.goBack();
        }
        return Unit.INSTANCE;
    }
}

/** ENTER on a folder: opens it below the current place. */
final class TargetAction implements Mapper {
    private final SourceTarget place;
    private final BrowseStates states;

    /**
     * entries, the list being shown, is accepted but not kept; entriesState is the state that a
     * new listing writes.
     */
    TargetAction(SourceTarget place, ContextProvider vm, List entries, TaskScope scope, StateHolder target,
            StateHolder loading, StateHolder error, Function2Holder network, StateHolder reload, StateHolder lastOpened,
            StateHolder title, StateHolder entriesState, StateHolder scroll) {
        this.place = place;
        states = new BrowseStates(vm, scope, network, target, loading, error, reload, lastOpened, title, entriesState,
                scroll);
    }

    @Override
    public Object invoke(Object entry) {
        DownloadRequest request = (DownloadRequest) entry;
        if (place instanceof ShareTarget && request.isDirectory) {
            ShareTarget share = (ShareTarget) place;
            // The path is copied before the folder is appended, so the current target keeps its
            // own path: for a path [A] and folder B, the new target's path is [A, B].
            ArrayList path = new ArrayList(share.getPath());
            path.add(new NamedPair(request.name, request.url));
            // lastOpened records the folder's key before the folder is listed.
            states.lastOpened.setValue(request.key);
            states.open(new ShareTarget(share.server, path));
        }
        return Unit.INSTANCE;
    }
}

/** At start: the place browsed before, if any, is listed again. */
final class LoadSourcesEffect extends SourceEffect {
    private final Object[] args;
    private final BrowseStates states;
    private final StateHolder discovered;

    LoadSourcesEffect(TaskScope scope, StateHolder scanning, ContextProvider vm, StateHolder discovered, List servers,
            StateHolder details, StateHolder target, StateHolder loading, StateHolder error, Function2Holder network,
            StateHolder reload, StateHolder lastOpened, StateHolder title, StateHolder entries, StateHolder scroll,
            BrushHandle handle, Object continuation) {
        super(continuation);
        // Every constructor argument is kept in this array so bound can rebuild the effect. The
        // indexes must follow the constructor's parameter order, from scope at 0 to handle at 15.
        args = new Object[] {scope, scanning, vm, discovered, servers, details, target, loading, error, network, reload,
                lastOpened, title, entries, scroll, handle};
        this.discovered = discovered;
        states = new BrowseStates(vm, scope, network, target, loading, error, reload, lastOpened, title, entries, scroll);
    }

    @Override
    SourceEffect bound(ResumeHandle completion) {
        Object[] a = args;
        return new LoadSourcesEffect((TaskScope) a[0], (StateHolder) a[1], (ContextProvider) a[2], (StateHolder) a[3],
                (List) a[4], (StateHolder) a[5], (StateHolder) a[6], (StateHolder) a[7], (StateHolder) a[8],
                (Function2Holder) a[9], (StateHolder) a[10], (StateHolder) a[11], (StateHolder) a[12],
                (StateHolder) a[13], (StateHolder) a[14], (BrushHandle) a[15], completion);
    }

    @Override
    void run() {
        Object place = states.target.getValue();
        // A place is listed again only when nothing is shown for it, so coming back to a listing
        // that still holds entries doesn't fetch it again. entries must hold a List, not null.
        if (place instanceof ShareTarget && ((List) states.entries.getValue()).isEmpty()) {
            states.open((ShareTarget) place);
        }
        // The servers on the network (NSD and SSDP) are listed as they are found.
        NetworkScan.scanNetwork((TaskScope) args[0], states.vm.appContext(), discovered);
    }
}

/** Hides the folders known to hold no media: each folder of the list is looked into once. */
final class SharePreparer extends SourceEffect {
    private final StateHolder entries;
    private final ContextProvider vm;
    private final Credentials server;

    SharePreparer(StateHolder entries, ContextProvider vm, Credentials server, Object continuation) {
        super(continuation);
        this.entries = entries;
        this.vm = vm;
        this.server = server;
    }

    @Override
    SourceEffect bound(ResumeHandle completion) {
        return new SharePreparer(entries, vm, server, completion);
    }

    @Override
    void run() {
        // Only folders without a flag in folderFlags are looked into. Each one gets its own
        // background listing, and all of these run at the same time.
        for (Object item : (List) entries.getValue()) {
            DownloadRequest folder = (DownloadRequest) item;
            if (!folder.isDirectory || vm.folderFlags().containsKey(folder.key)) {
                continue;
            }
            // A failed probe is dropped without setting a flag, so that folder is tried again on
            // the next run.
            Background.run(vm, () -> {
                // The probe lists a one-level path made of just this folder's name and URL on the
                // same server, and any entry found counts as media.
                List inside = SelectAction.list(new ShareTarget(server, List.of(new NamedPair(folder.name, folder.url))));
                return !inside.isEmpty();
            }, hasMedia -> {
                // The flag is stored under the folder's key, and a copy of the list is written
                // back to entries, so the state is set again after each answer.
                vm.folderFlags().put(folder.key, hasMedia);
                entries.setValue(new ArrayList((List) entries.getValue()));
            }, e -> { });
        }
    }
}

/** The list of servers: the saved ones, then « Ajouter un NAS ou un serveur ». */
final class SourceListContent implements Mapper {
    private final List servers;
    private final StateHolder addDialog, menuServer, spec, codePrompt, discovered;
    private final BrowseStates states;

    SourceListContent(List servers, BrushHandle handle, StateHolder addDialog, ContextProvider vm, TaskScope scope,
            Function2Holder network, StateHolder target, StateHolder menuServer, StateHolder loading, StateHolder error,
            StateHolder reload, StateHolder lastOpened, StateHolder title, StateHolder entries, StateHolder scroll,
            StateHolder details, StateHolder codePrompt, StateHolder spec, StateHolder discovered, StateHolder scanning) {
        this.servers = servers;
        this.addDialog = addDialog;
        this.menuServer = menuServer;
        this.spec = spec;
        this.codePrompt = codePrompt;
        this.discovered = discovered;
        states = new BrowseStates(vm, scope, network, target, loading, error, reload, lastOpened, title, entries, scroll);
    }

    @Override
    public Object invoke(Object scope) {
        B20 list = (B20) scope;
        for (Object item : servers) {
            Credentials server = (Credentials) item;
            // A saved server's row is keyed by its id. ENTER opens the server's root with an empty
            // path, and a long press puts the server into menuServer.
            row(list, server.id, SourceScreens.iconForType(server.type) + "  " + server.name, () -> {
                states.open(new ShareTarget(server, new ArrayList()));
                return Unit.INSTANCE;
            }, () -> {
                menuServer.setValue(server);
                return Unit.INSTANCE;
            });
        }
        // The add row and the found rows pass no long-press action.
        row(list, "add", Localizer.text("Ajouter un NAS ou un serveur"), () -> {
            addDialog.setValue(Boolean.TRUE);
            return Unit.INSTANCE;
        }, null);
        // The servers found on the network: ENTER starts the add form at the server's address.
        for (Object item : (List) discovered.getValue()) {
            DiscoveredService found = (DiscoveredService) item;
            // Found rows are keyed by the "found " prefix plus the service's id, and their label
            // fills the service's name into the translated text.
            row(list, "found " + found.id, SourceScreens.iconForType(found.kind) + "  "
                    + Localizer.translate("{1} \u00b7 trouv\u00e9 sur le r\u00e9seau", found.name), () -> {
                SourceScreens.setDefaultAddress(codePrompt, spec, found.kind, found.address, null, null);
                return Unit.INSTANCE;
            }, null);
        }
        return Unit.INSTANCE;
    }

    static void row(B20 list, String key, String label, Function0 click, Function0 longClick) {
        // key is the lazy list's item key, and its hashCode is passed with the content lambda to
        // Callbacks.
        LazyScopeExt.item(list, key, new Callbacks(key.hashCode(), (Function3) (item, composer, changed) -> {
            Composer c = (Composer) composer;
            c.startLayout(ModifierChain.clickable(null, click, longClick));
            Texts.text(label, null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, c, 0, 0, 65534);
            c.endNode();
            return Unit.INSTANCE;
        }, true), 2);
    }
}

/** « Ajouter un NAS ou un serveur »: each kind opens the form at its address. */
final class AddOptionAction implements Callback {
    /**
     * option indexes this array, so the dialog's choices must list the kinds in this order. An
     * option outside 0 to 5 throws ArrayIndexOutOfBoundsException.
     */
    private static final String[] KINDS = {"plex", "jellyfin", "synology", "smb", "webdav", "emby"};
    private final StateHolder addDialog, codePrompt, spec;
    private final int option;

    AddOptionAction(StateHolder addDialog, StateHolder codePrompt, StateHolder spec, int option) {
        this.addDialog = addDialog;
        this.codePrompt = codePrompt;
        this.spec = spec;
        this.option = option;
    }

    @Override
    public Object invoke() {
        // The choice dialog closes before the form opens with an empty address for the chosen
        // kind.
        addDialog.setValue(Boolean.FALSE);
        SourceScreens.setDefaultAddress(codePrompt, spec, KINDS[option], "", null, null);
        return Unit.INSTANCE;
    }
}

/** The form's user (kind 2) and password (kind 0) steps, and the NAS's six-digit code (kind 4). */
final class AuthAction implements Mapper {
    private final SourceSpec spec;
    private final ContextProvider vm;
    private final TaskScope scope;
    private final StateHolder specState, connecting, certificate;
    private final int kind;

    AuthAction(SourceSpec spec, ContextProvider vm, TaskScope scope, StateHolder specState, StateHolder connecting,
            StateHolder certificate, int kind) {
        this.spec = spec;
        this.vm = vm;
        this.scope = scope;
        this.specState = specState;
        this.connecting = connecting;
        this.certificate = certificate;
        this.kind = kind;
    }

    /**
     * This is the code step's constructor: the same fields in another order, with kind fixed to 4.
     */
    AuthAction(SourceSpec spec, TaskScope scope, StateHolder connecting, ContextProvider vm, StateHolder specState,
            StateHolder certificate) {
        this(spec, vm, scope, specState, connecting, certificate, 4);
    }

    @Override
    public Object invoke(Object text) {
        String value = (String) text;
        if (kind == 2) {
            // The typed user goes into a copy of the spec that is written back to specState;
            // nothing is sent in this step.
            specState.setValue(SourceSpec.copy$default(spec, 3, null, value, null, 117));
        } else if (kind == 0) {
            // The password step hands the typed text straight to connectSource with the current
            // spec.
            SourceScreens.connectSource(spec, vm, scope, specState, connecting, certificate, value);
        } else {
            // Any other kind is the code step. The form is closed by setting specState to null,
            // connecting is raised, and SynologyConnectAction runs in scope with every non-digit
            // stripped, so "12 34-56" becomes "123456".
            specState.setValue(null);
            connecting.setValue(Boolean.TRUE);
            CoroutineBuilders.createCoroutineOn(scope, null,
                    new SynologyConnectAction(spec, vm, value.replaceAll("\\D", ""), connecting, specState, certificate, null), 3);
        }
        return Unit.INSTANCE;
    }
}

/** The server menu's « Réveiller » (kind 12: the magic packet) and MAC entry (kind 13). */
final class WakeAction implements Callback {
    private final Object first, second;
    private final StateHolder menu;
    private final int kind;

    WakeAction(Object first, Object second, StateHolder menu, int kind) {
        this.first = first;
        this.second = second;
        this.menu = menu;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        // The menu is closed first in both kinds.
        menu.setValue(null);
        // For kind 12, first is the view model and second the server. The packet goes out on the
        // IO dispatcher, and a failure shows its message, which is the text "null" when the
        // exception has none.
        if (kind == 12) {
            ContextProvider vm = (ContextProvider) first;
            Credentials server = (Credentials) second;
            Background.run(vm, () -> {
                WakeOnLan.send(server.mac);
                return null;
            }, r -> vm.showMessage(Localizer.translate("R\u00e9veil envoy\u00e9 \u00e0 {1}", server.name)),
                    e -> vm.showError(String.valueOf(e.getMessage())));
        } else {
            ((StateHolder) second).setValue(first);
        }
        return Unit.INSTANCE;
    }
}

/** Wake-on-LAN: 6 × FF then 16 × the MAC, by UDP to the broadcast address (port 9). */
final class WakeOnLan {
    private WakeOnLan() {
    }

    static byte[] packet(String mac) {
        // The MAC is split on ':' or '-', so "AA:BB:CC:DD:EE:FF" and "aa-bb-cc-dd-ee-ff" both give
        // six parts. Any other count throws the translated IllegalArgumentException, which reaches
        // Background's onError.
        String[] parts = mac.trim().split("[:-]");
        if (parts.length != 6) {
            throw new IllegalArgumentException(Localizer.translate("Adresse MAC invalide"));
        }
        // The packet is 102 bytes: the 6-byte header plus 16 repeats of the 6-byte address.
        byte[] packet = new byte[102];
        for (int i = 0; i < 6; i++) {
            packet[i] = (byte) 0xFF;
        }
        for (int i = 6; i < 102; i++) {
            // Byte i takes part (i - 6) % 6, so i = 6 is part 0, i = 11 is part 5 and i = 12 is
            // part 0 again. Each part is read as hexadecimal, and one that isn't throws
            // NumberFormatException.
            packet[i] = (byte) Integer.parseInt(parts[(i - 6) % 6], 16);
        }
        return packet;
    }

    static void send(String mac) {
        byte[] data = packet(mac);
        // Host and port come from the resolved URI, so the packet goes wherever Endpoints.resolve
        // maps this broadcast address.
        java.net.URI target = java.net.URI.create(Endpoints.resolve("udp://255.255.255.255:9/"));
        try (java.net.DatagramSocket socket = new java.net.DatagramSocket()) {
            // Sending to a broadcast address needs SO_BROADCAST set on the socket.
            socket.setBroadcast(true);
            socket.send(new java.net.DatagramPacket(data, data.length, java.net.InetAddress.getByName(target.getHost()),
                    target.getPort()));
        } catch (java.io.IOException e) {
            // I/O failures become IllegalStateException with the same message, and
            // try-with-resources closes the socket either way.
            throw new IllegalStateException(e.getMessage(), e);
        }
    }
}

/** « Réveiller et réessayer »: the magic packet, then the place listed again. */
final class ServerPromptAction implements Callback {
    private final Credentials server;
    private final SourceTarget place;
    private final BrowseStates states;

    ServerPromptAction(ContextProvider vm, Credentials server, TaskScope scope, SourceTarget place, StateHolder target,
            StateHolder loading, StateHolder error, Function2Holder network, StateHolder reload, StateHolder lastOpened,
            StateHolder title, StateHolder entries, StateHolder scroll) {
        this.server = server;
        this.place = place;
        states = new BrowseStates(vm, scope, network, target, loading, error, reload, lastOpened, title, entries, scroll);
    }

    @Override
    public Object invoke() {
        // The place is listed again as soon as the packet is sent, with no wait for the server to
        // wake. A failed send sets the error text instead.
        Background.run(states.vm, () -> {
            WakeOnLan.send(server.mac);
            return null;
        }, r -> states.open(place), e -> states.error.setValue(String.valueOf(e.getMessage())));
        return Unit.INSTANCE;
    }
}

/** « Supprimer ce serveur ». */
final class DeleteAction implements Callback {
    private final ContextProvider vm;
    private final Credentials server;
    private final StateHolder menu, target;

    /**
     * kind is not read.
     */
    DeleteAction(Object vm, Object server, StateHolder menu, StateHolder target, int kind) {
        this.vm = (ContextProvider) vm;
        this.server = (Credentials) server;
        this.menu = menu;
        this.target = target;
    }

    @Override
    public Object invoke() {
        menu.setValue(null);
        // The transform removes the server from a copy of the saved credentials by equals, first
        // match only, and stores the rest through SourceSettings.withServers. A server not in the
        // list leaves it unchanged.
        vm.updateSettings(new Mapper() {
            @Override
            public Object invoke(Object s) {
                ArrayList kept = new ArrayList(((AppSettings) s).credentials);
                kept.remove(server);
                return SourceSettings.withServers((AppSettings) s, kept);
            }
        });
        return Unit.INSTANCE;
    }
}

/** A dialog's dismiss: a flag state goes back to false, any other state to null. */
final class ClickFactory implements Callback {
    private final StateHolder state;

    ClickFactory(int kind, StateHolder state) {
        this.state = state;
    }

    @Override
    public Object invoke() {
        // The value's current type decides: a Boolean becomes false, and anything else, including
        // null, becomes null.
        state.setValue(state.getValue() instanceof Boolean ? Boolean.FALSE : null);
        return Unit.INSTANCE;
    }
}

final class NoopAction implements Callback {
    NoopAction(int kind) {
    }

    @Override
    public Object invoke() {
        return Unit.INSTANCE;
    }
}

/** « Depuis le téléphone (QR) »: closes the add dialog and opens the phone's panel (PhoneAdd). */
final class QrAction implements Callback {
    private final ContextProvider vm;
    private final StateHolder addDialog;

    QrAction(ContextProvider vm, StateHolder addDialog, int kind) {
        this.vm = vm;
        this.addDialog = addDialog;
    }

    @Override
    public Object invoke() {
        // The add dialog closes before PhoneAdd starts.
        addDialog.setValue(Boolean.FALSE);
        // The phone's form ends as the add form does: its password step (AuthAction kind 0).
        PhoneAdd.startPhoneAdd(vm, (kind, address, user, password) -> {
            // The callback builds its own spec from the phone's kind, address and user. It hands
            // connectSource new state objects and no scope, so the screen's own form states are
            // not the ones passed.
            SourceScreens.connectSource(new SourceSpec(kind, 3, address, user, ""), vm, null, new MutableState(null),
                    new MutableState(Boolean.FALSE), new MutableState(null), password);
            return Unit.INSTANCE;
        });
        return Unit.INSTANCE;
    }
}

/** The screen's restart block. */
final class SaveAction implements Function2 {
    private final ContextProvider vm;
    private final int changed;

    SaveAction(ContextProvider vm, int changed, int kind) {
        this.vm = vm;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // Composes the screen again with the changed flags it was created with, plus bit 0 set.
        SourceScreens.SourceBrowserScreen(vm, (UiComposer) composer, changed | 1);
        return Unit.INSTANCE;
    }
}

final class ItemFactory implements PlaybackController {
    private ItemFactory() {
    }

    /** Kind 18: media3's ExtractorOutput.PLACEHOLDER (PlaybackController.FACTORY), which takes no track. */
    ItemFactory(int kind) {
    }

    /**
     * Every member of this placeholder throws UnsupportedOperationException, so it must not be
     * called as a working controller.
     */
    @Override
    public z21 getItem(int id, int type) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void release() {
        throw new UnsupportedOperationException();
    }

    @Override
    public void setListener(PlaybackListener seekMap) {
        throw new UnsupportedOperationException();
    }

    /**
     * Pairs a label with its action in one NamedPair.
     */
    static NamedPair entry(String label, Callback action) {
        return new NamedPair(label, action);
    }
}

/** The title line and buttons of the screen. */
final class Captions {
    /**
     * Only text and composer are used: every style argument is ignored, and the text shows with
     * Texts.text's defaults.
     */
    static void show(String text, Object modifier, Object color, Object style, long size, Object a, Object b, Ap composer,
            int changed, int defaults) {
        Texts.text(text, null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 65534);
    }
}

final class ButtonContents {
    static final String WAKE_RETRY = "\u23fb  R\u00e9veiller et r\u00e9essayer";
}

final class Buttons {
    /**
     * content must be a String. It is localized and drawn by AppRoot.button with action, and the
     * other arguments are ignored.
     */
    static void show(Callback action, Object modifier, boolean a, Object b, Object c, Object content, Ap composer,
            int changed, int defaults) {
        AppRoot.button((Composer) composer, Localizer.text((String) content), action);
    }
}

/** How a server's kind is named in its menu. */
final class ContextProviderUtils {
    static String typeLabel(String type) {
        // String.valueOf turns null into "null", so a null type, like synology or any unknown
        // type, falls to the default label.
        switch (String.valueOf(type)) {
            case "smb":
                return "SMB";
            case "webdav":
                return "WebDAV";
            case "plex":
                return "Plex";
            case "jellyfin":
                return "Jellyfin";
            case "emby":
                return "Emby";
            default:
                return Localizer.text("NAS (interface web)");
        }
    }
}

final class UrlUtils {
    /** A typed address: trimmed, http:// when it names no scheme. */
    static String normalize(String address) {
        String url = address.trim();
        return url.contains("://") ? url : "http://" + url;
    }
}

final class Suffixes {
    static boolean endsWith(String s, String suffix, boolean ignoreCase) {
        // The region starts at the suffix's offset from the end. When the suffix is longer than s,
        // that offset is negative and regionMatches returns false, so endsWith("ab", "xab", true)
        // is false, while an empty suffix always matches.
        return s.regionMatches(ignoreCase, s.length() - suffix.length(), suffix, 0, suffix.length());
    }
}

final class Requirements {
    static void fail(String message) {
        // Always throws, whatever the message.
        throw new IllegalArgumentException(message);
    }
}

final class FailFast extends RuntimeException {
    FailFast() {
    }

    /**
     * kind is ignored, and both constructors leave the exception with no message.
     */
    FailFast(int kind) {
    }
}
