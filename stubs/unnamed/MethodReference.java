// Stand-in: R8's merged function-reference class (a FunctionReferenceImpl plus a kind); kind 2 = kotlinx.serialization's JsonElementMarker::readIfAbsent.
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlinx.serialization.descriptors.SerialDescriptor;

public final class MethodReference extends FunctionReferenceImpl implements Function2 {
    public final int kind;

    public MethodReference(int arity, Object receiver, Class owner, String name, String signature, int flags, int kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public Object invoke(Object descriptor, Object index) {
        // kind 2: an absent element reads as null when it is required but nullable.
        ReadIfAbsentHolder holder = (ReadIfAbsentHolder) getBoundReceiver();
        SerialDescriptor desc = (SerialDescriptor) descriptor;
        int i = (Integer) index;
        holder.absentFlag = !desc.isElementOptional(i) && desc.getElementDescriptor(i).isNullable();
        return holder.absentFlag;
    }
}
