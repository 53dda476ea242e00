package unnamed;

import kotlin.jvm.internal.StringCompanionObject;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

/**
 * Builds a value when first needed: 24 is SmbShares' smbj client (15 s request timeouts, as the
 * CIFS context's; no socket read timeout, which would end an idle cached connection); 27 is SportEvent's sources serializer, a list of strings.
 */
public final class LazyInitializer implements Callback {
    public final int kind;

    public LazyInitializer(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind == 24) {
            return new com.hierynomus.smbj.SMBClient(com.hierynomus.smbj.SmbConfig.builder()
                    .withTimeout(15, java.util.concurrent.TimeUnit.SECONDS).build());
        }
        return BuiltinSerializersKt.ListSerializer(BuiltinSerializersKt.serializer(StringCompanionObject.INSTANCE));
    }
}
