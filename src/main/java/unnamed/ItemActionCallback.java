/*
 * Callback whose i method treats its first argument as an Ap composer and renders the content
 * through ContentRenderer.render. It passes the held view model and brush along and returns
 * Unit.INSTANCE.
 */
package unnamed;

import kotlin.Unit;

/** Callback that renders the content of the view model. */
public final class ItemActionCallback implements ZL {
    public final int kind;
    public final ContextProvider viewModel;
    public final jK brush;

    public ItemActionCallback(ContextProvider contextProvider, jK brush, int unused, int kind) {
        this.kind = kind;
        this.viewModel = contextProvider;
        this.brush = brush;
    }

    @Override
    public final Object i(Object obj, Object obj2) {
        // Both values of kind lead to the same render call. The second argument, obj2, is not
        // read.
        switch (kind) {
            case 0: {
                Ap composer = (Ap) obj;
                // The key is obtained by calling ComposeSupport.key(49) on each call and is passed
                // to render along with the composer.
                int key = ComposeSupport.key(49);
                ContentRenderer.render(viewModel, brush, composer, key);
                return Unit.INSTANCE;
            }
            default: {
                Ap composer = (Ap) obj;
                int key = ComposeSupport.key(49);
                ContentRenderer.render(viewModel, brush, composer, key);
                return Unit.INSTANCE;
            }
        }
    }
}
