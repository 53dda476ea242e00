package unnamed;

import com.garvifen.app.data.Channel;
import java.util.List;
import kotlin.Unit;

/**
 * « Recherche » (the root shows it for SearchRoute): a field whose every change runs ActionDispatcher 5 (SearchTask
 * on the screen's scope: the loaded catalogue's items by name), the results under it as BrowseScreens' cards; OK
 * on the field runs ActionDispatcher 19 (the field hidden, the results page « query » through openSearch). BACK
 * on that page shows the field again; on the field, the root goes back where the search was opened from.
 */
public final class SearchScreens {
    private SearchScreens() {
    }

    public static void Page(ContextProvider vm, Composer c) {
        TaskScope scope = ComposeSupport.rememberScope(c);
        c.startReplaceGroup(2401);
        Object remembered = c.rememberedValue();
        FocusHandle field = (FocusHandle) (remembered == Composer.Empty ? FocusHandles.create(c) : remembered);
        c.endReplaceGroup();
        boolean fieldShown = (Boolean) vm.searchField.getValue();
        HubTarget page = (HubTarget) vm.searchPage.getValue();
        BackHandlers.backHandler(!fieldShown, () -> {
            SearchUi.setVisible(vm, true);
            return Unit.INSTANCE;
        }, c, 0, 0);
        StateKt.collectAsState(vm.getLibraryState(), c);
        if (!fieldShown && page != null) {
            c.startReplaceGroup(2402);
            SettingsScreens.text(c, page.title);
            List<Channel> items = BrowseScreens.itemsOf(vm, page);
            if (items.isEmpty()) {
                SettingsScreens.text(c, Localizer.translate("Aucun élément"));
            }
            BrowseScreens.cards(vm, items, page, c);
            c.endReplaceGroup();
            return;
        }
        c.startReplaceGroup(2403);
        SettingsScreens.text(c, SearchRoute.INSTANCE.title);
        ActionDispatcher search = new ActionDispatcher(scope, vm.searchResults, vm, 5);
        ActionDispatcher confirm = new ActionDispatcher(vm, vm.searchField, vm, 19);
        String query = (String) vm.searchQuery.getValue();
        TextFields.field(query, v -> {
            vm.searchQuery.setValue(v);
            search.invoke(v);
            return Unit.INSTANCE;
        }, ModifierChain.clickable(androidx.compose.ui.focus.a.b(ModifierFactory.Default, field), () -> {
            if (!query.isBlank()) {
                confirm.invoke(query);
            }
            return Unit.INSTANCE;
        }, null), Localizer.translate("Nom d'une chaîne, d'un film ou d'une série"), c);
        List results = (List) vm.searchResults.getValue();
        if (results != null && !results.isEmpty()) {
            BrowseScreens.cards(vm, BrowseScreens.itemsOf(vm, new HubTarget.Items("", results)), null, c);
        }
        ComposeSupport.launchedEffect(c, new RequestFocusTask(field, null), SearchRoute.INSTANCE);
        c.endReplaceGroup();
    }
}
