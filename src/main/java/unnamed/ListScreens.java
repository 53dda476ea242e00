/*
 * Shows either the source list or the source editor, chosen by vm.listEditor: a Draft shows the
 * editor, null shows the list. Each editor field writes a new Draft back into listEditor, so the
 * screen recomposes with that edit. Enregistrer, Annuler and back set listEditor to null, which
 * returns to the list. The list's buttons act on the catalogue by source id, and the status line
 * reads the per-source counts and the global load state.
 */
package unnamed;

import com.garvifen.app.data.SourceType;
import java.util.List;
import java.util.Map;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * « Listes » (the root shows it for ListScreen): each playlist source with its name, type and
 * « N chaînes · N films · N séries », or the message of its error, and its expiry; its actions
 * (Modifier, Actualiser, Activer/Désactiver, Supprimer); and « Ajouter une liste », whose editor
 * takes the type and its fields, then « Enregistrer ».
 */
public final class ListScreens {
    private ListScreens() {
    }

    /** The source being added (editing null) or edited, as the editor holds it. */
    public record Draft(PlaylistSource editing, SourceType type, String name, String url, String username,
            String password) {
        /**
         * A new draft starts as an M3U URL with every text empty. Its null editing is what marks
         * an add for the editor title, the type cycling and save.
         */
        public static Draft adding() {
            return new Draft(null, SourceType.M3U_URL, "", "", "", "");
        }
    }

    public static void Page(ContextProvider vm, Composer c) {
        Draft draft = (Draft) vm.listEditor.getValue();
        if (draft != null) {
            Editor(vm, draft, c);
            return;
        }
        // Each collected state recomposes the page when its flow changes: a finished load, a
        // status update or a new expiry alert.
        List<PlaylistSource> sources = (List<PlaylistSource>) StateKt.collectAsState(vm.getPlaylists(), c).getValue();
        Map<String, SourceStatus> status = (Map<String, SourceStatus>) StateKt.collectAsState(vm.sourceStatus, c).getValue();
        LoadState load = (LoadState) StateKt.collectAsState(vm.loadState, c).getValue();
        List<ChoiceEntry<String, Long>> expiring = (List<ChoiceEntry<String, Long>>) StateKt.collectAsState(vm.expiryAlerts, c).getValue();
        SettingsScreens.text(c, ListScreen.INSTANCE.title);
        AppRoot.button(c, Localizer.translate("Ajouter une liste"), () -> {
            vm.listEditor.setValue(Draft.adding());
            return Unit.INSTANCE;
        });
        if (sources.isEmpty()) {
            SettingsScreens.text(c, Localizer.translate("Aucune liste : ajoutez une liste M3U ou un compte Xtream."));
        }
        for (PlaylistSource source : sources) {
            // Groups each source's rows and buttons under its id, so their state follows the
            // source when the list reorders.
            c.startMovableGroup(1801, source.id);
            SettingsScreens.text(c, source.name + "  \u00b7  " + source.type.getLabel()
                    + (source.enabled ? "" : "  \u00b7  " + Localizer.translate("désactivée")));
            SettingsScreens.text(c, statusText(status.get(source.id), load.isLoading()));
            for (ChoiceEntry<String, Long> e : expiring) {
                // Expiry alerts are matched by source name rather than id, so every source bearing
                // that name shows the alert.
                if (e.first.equals(source.name)) {
                    SettingsScreens.text(c, CatalogueJobs.expiryText(e.height, System.currentTimeMillis()));
                }
            }
            AppRoot.button(c, Localizer.translate("Modifier"), () -> {
                vm.listEditor.setValue(new Draft(source, source.type, source.name, source.url, source.username,
                        source.password));
                return Unit.INSTANCE;
            });
            AppRoot.button(c, Localizer.translate("Actualiser"), () -> {
                vm.catalogue().reload(source.id);
                return Unit.INSTANCE;
            });
            // Toggling builds a copy with enabled negated and the same id, so update replaces the
            // existing source.
            AppRoot.button(c, Localizer.translate(source.enabled ? "Désactiver" : "Activer"), () -> {
                vm.catalogue().update(new PlaylistSource(source.id, source.name, source.type, source.url,
                        source.username, source.password, !source.enabled));
                return Unit.INSTANCE;
            });
            AppRoot.button(c, Localizer.translate("Supprimer"), () -> {
                vm.catalogue().remove(source.id);
                return Unit.INSTANCE;
            });
            c.endMovableGroup();
        }
    }

    /** The counts of the last load, else its error's message, else that it loads or has not yet. */
    static String statusText(SourceStatus s, boolean loading) {
        // The error is checked first, so a failed load shows its message even when counts exist.
        if (s != null && s.error != null) {
            return errorText(s.error);
        }
        if (s == null) {
            // The loading flag is the catalogue's global one, so while any load runs every source
            // without a status reads « Chargement… ».
            return Localizer.translate(loading ? "Chargement\u2026" : "Pas encore chargée");
        }
        // Counts of 120, 40 and 15 give « 120 chaînes · 40 films · 15 séries ».
        return Localizer.translate("{1} chaînes · {2} films · {3} séries", s.channels, s.films, s.series);
    }

    static String errorText(ErrorState e) {
        // Only switch-map cases 2 to 4 have a message. Any other error gives an empty string, so
        // the status line can be blank.
        switch (ErrorStateSwitchMap.$SwitchMap$unnamed$ErrorState[e.ordinal()]) {
            case 2:
                return Localizer.translate("Erreur de connexion : le serveur ne répond pas");
            case 3:
                return Localizer.translate("Accès refusé par le fournisseur ou liste invalide");
            case 4:
                return Localizer.translate("Le serveur du fournisseur est indisponible");
            default:
                return "";
        }
    }

    static void Editor(ContextProvider vm, Draft d, Composer c) {
        // Back closes the editor and drops the draft without saving.
        BackHandlers.backHandler(true, () -> {
            vm.listEditor.setValue(null);
            return Unit.INSTANCE;
        }, c, 0, 0);
        SettingsScreens.text(c, Localizer.translate(d.editing() == null ? "Ajouter une liste" : "Modifier la liste"));
        List<SourceType> types = List.of(SourceType.values());
        // The type cycles only while adding; on an edit the Type row does nothing. Stepping past
        // the last SourceType wraps to the first through the modulo.
        Function0 nextType = () -> {
            if (d.editing() == null) {
                vm.listEditor.setValue(new Draft(null, types.get((types.indexOf(d.type()) + 1) % types.size()), d.name(),
                        d.url(), d.username(), d.password()));
            }
            return Unit.INSTANCE;
        };
        SettingsScreens.item(c, null, nextType, Localizer.translate("Type"), "\u25c0 " + d.type().getLabel() + " \u25b6");
        // The fields depend on the type. Any type other than these three, LOCAL_LIST among them,
        // shows only Nom, and save skips the address check for LOCAL_LIST.
        if (d.type() == SourceType.M3U_URL) {
            field(c, "URL", d.url(), v -> new Draft(d.editing(), d.type(), d.name(), v, d.username(), d.password()), vm);
        } else if (d.type() == SourceType.M3U_FILE) {
            field(c, "Chemin du fichier", d.url(), v -> new Draft(d.editing(), d.type(), d.name(), v, d.username(),
                    d.password()), vm);
        } else if (d.type() == SourceType.XTREAM) {
            field(c, "Serveur", d.url(), v -> new Draft(d.editing(), d.type(), d.name(), v, d.username(), d.password()), vm);
            field(c, "Utilisateur", d.username(), v -> new Draft(d.editing(), d.type(), d.name(), d.url(), v,
                    d.password()), vm);
            field(c, "Mot de passe", d.password(), v -> new Draft(d.editing(), d.type(), d.name(), d.url(),
                    d.username(), v), vm);
        }
        field(c, "Nom", d.name(), v -> new Draft(d.editing(), d.type(), v, d.url(), d.username(), d.password()), vm);
        AppRoot.button(c, Localizer.translate("Enregistrer"), () -> {
            save(vm, d);
            return Unit.INSTANCE;
        });
        AppRoot.button(c, Localizer.translate("Annuler"), () -> {
            vm.listEditor.setValue(null);
            return Unit.INSTANCE;
        });
    }

    private static void field(Composer c, String label, String value, Function1<String, Draft> edit, ContextProvider vm) {
        // Keys each field's group by its label, so a field's text state stays with it when the
        // type change adds or removes fields.
        c.startMovableGroup(1802, label);
        SettingsScreens.text(c, Localizer.translate(label));
        TextFields.field(value, v -> {
            // The edit lambda copies the draft captured when the page composed, replacing one
            // field. That draft is current because every edit recomposes the editor with the new
            // one.
            vm.listEditor.setValue(edit.invoke((String) v));
            return Unit.INSTANCE;
        }, null, null, c);
        c.endMovableGroup();
    }

    /** Saves the draft (a name made from its address when none is given) and loads it. */
    static void save(ContextProvider vm, Draft d) {
        String url = d.url().trim();
        // The address is trimmed, and an empty one is refused with a message. The editor stays
        // open with its draft.
        if (d.type() != SourceType.LOCAL_LIST && url.isEmpty()) {
            vm.showMessage(Localizer.translate("Indiquez l'adresse de la liste"));
            return;
        }
        String name = d.name().trim();
        if (name.isEmpty()) {
            String host = url.replaceFirst("^[a-z]+://", "").replaceFirst("[/?].*$", "");
            name = switch (d.type()) {
                case XTREAM -> d.username().trim() + "@" + host;
                case M3U_FILE -> new java.io.File(url).getName();
                case LOCAL_LIST -> d.type().getLabel();
                default -> host;
            };
        }
        // An add lets the catalogue assign the source. An edit keeps the edited source's id and
        // enabled flag. The username is trimmed; the password is stored as typed.
        if (d.editing() == null) {
            vm.catalogue().add(name, d.type(), url, d.username().trim(), d.password());
        } else {
            vm.catalogue().update(new PlaylistSource(d.editing().id, name, d.type(), url, d.username().trim(),
                    d.password(), d.editing().enabled));
        }
        // The editor closes only after a successful add or update, and returns to the list.
        vm.listEditor.setValue(null);
    }
}
