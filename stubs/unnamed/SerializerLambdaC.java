// Shim: R8's merged `{ X.createSerializer() }` lambdas (group C), a Kotlin Function0 chosen by its int.
package unnamed;

import com.garvifen.app.data.StreamFormat;
import com.garvifen.app.data.SubBackground;
import com.garvifen.app.data.SubColor;
import com.garvifen.app.data.SubEdge;
import com.garvifen.app.data.SuperResLevel;
import com.garvifen.app.data.TaskStatus;
import com.garvifen.app.data.TaskType;
import kotlin.jvm.functions.Function0;

public final class SerializerLambdaC implements Function0<Object> {
    private final int kind;

    public SerializerLambdaC(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 5:
                return StreamFormat.createSerializer();
            case 6:
                return SubBackground.createSerializer();
            case 7:
                return SubColor.createSerializer();
            case 8:
                return SubEdge.createSerializer();
            case 9:
                return SuperResLevel.createSerializer();
            case 10:
                return TaskStatus.createSerializer();
            case 11:
                return TaskType.createSerializer();
            default:
                throw new IllegalStateException("no serializer " + kind);
        }
    }
}
