// Shim: R8's name for androidx's viewModelScope; hands on to ScopeProvider.
package unnamed;

public final class mj1 extends ScopeProvider {
    private mj1() {
    }

    public static ScopeAdapter b(Object viewModel) {
        return scopeOf(viewModel);
    }
}
