// Shim: androidx's viewModelScope: one scope per view model, SupervisorJob + Dispatchers.Main.immediate, as lifecycle-viewmodel makes it.
package unnamed;

import java.util.Map;
import java.util.WeakHashMap;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

/**
 * Scopes here are never cancelled; androidx cancels viewModelScope when its view model clears.
 */
public class ScopeProvider {
    private static final Map<Object, ScopeAdapter> SCOPES = new WeakHashMap<>();

    protected ScopeProvider() {
    }

    public static synchronized ScopeAdapter scopeOf(Object viewModel) {
        ScopeAdapter scope = SCOPES.get(viewModel);
        if (scope == null) {
            scope = ScopeAdapter.of(CoroutineScopeKt.CoroutineScope(
                    SupervisorKt.SupervisorJob(null).plus(Dispatchers.getMain().getImmediate())));
            SCOPES.put(viewModel, scope);
        }
        return scope;
    }
}
