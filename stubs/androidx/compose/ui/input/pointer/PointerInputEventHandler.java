// Stand-in: Compose ui PointerInputEventHandler, the suspend block of Modifier.pointerInput run on a PointerInputScope.
package androidx.compose.ui.input.pointer;

import unnamed.PointerScope;
import unnamed.Resumable;

public interface PointerInputEventHandler {
    Object invoke(PointerScope scope, Resumable continuation);
}
