// Shim: the predicate of Kotlin's filterIsInstance<SMBApiException>() (R8's singleton lambda).
package unnamed;

import com.hierynomus.mssmb2.SMBApiException;
import kotlin.jvm.functions.Function1;

public final class ExceptionFilter implements Function1<Object, Boolean> {
    public static final ExceptionFilter INSTANCE = new ExceptionFilter();

    private ExceptionFilter() {
    }

    @Override
    public Boolean invoke(Object value) {
        return value instanceof SMBApiException;
    }
}
