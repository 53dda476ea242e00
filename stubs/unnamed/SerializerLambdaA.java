// Shim: R8's merged `{ X.createSerializer() }` lambdas (group A), a Kotlin Function0 chosen by its int.
package unnamed;

import com.garvifen.app.data.HubSort;
import com.garvifen.app.data.KeyAction;
import com.garvifen.app.data.LiveLayout;
import kotlin.jvm.functions.Function0;

public final class SerializerLambdaA implements Function0<Object> {
    private final int kind;

    public SerializerLambdaA(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 15:
                return HubSort.createSerializer();
            case 24:
                return KeyAction.createSerializer();
            case 25:
                return LiveLayout.createSerializer();
            default:
                throw new IllegalStateException("no serializer " + kind);
        }
    }
}
