// Shim: kotlinx.serialization's SerialDescriptor under the member names its JSON pieces call.
package unnamed;

import java.lang.annotation.Annotation;
import java.util.List;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialKind;

public interface Descriptor extends SerialDescriptor {
    default String serialName() {
        return getSerialName();
    }

    default List<Annotation> annotations() {
        return getAnnotations();
    }

    default int elementIndex(String name) {
        return getElementIndex(name);
    }

    default SerialKind kind() {
        return getKind();
    }
}
