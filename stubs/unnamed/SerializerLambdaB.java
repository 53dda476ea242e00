// Shim: R8's merged `{ X.createSerializer() }` lambdas (group B), a Kotlin Function0 chosen by its int.
package unnamed;

import com.garvifen.app.data.Repeat;
import com.garvifen.app.data.ResumeMode;
import com.garvifen.app.data.SourceType;
import kotlin.jvm.functions.Function0;

public final class SerializerLambdaB implements Function0<Object> {
    private final int kind;

    public SerializerLambdaB(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 9:
                return Repeat.createSerializer();
            case 11:
                return ResumeMode.createSerializer();
            case 26:
                return SourceType.createSerializer();
            default:
                throw new IllegalStateException("no serializer " + kind);
        }
    }
}
