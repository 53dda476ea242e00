/*
 * Builds a ReadIfAbsentHolder for a list of nullable strings and checks its decoder: the first
 * unmarked index is 0 and the absent flag is set.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.internal.StringSerializer;
import org.junit.Test;

public class SerializationPiecesTest {
    @Test
    public void jsonElementMarkerFlagsAMissingRequiredNullableElement() {
        ReadIfAbsentHolder holder = new ReadIfAbsentHolder(BuiltinSerializersKt.ListSerializer(
                BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)).getDescriptor());
        assertEquals(0, holder.decoder.nextUnmarkedIndex());
        assertTrue(holder.absentFlag);
    }
}
