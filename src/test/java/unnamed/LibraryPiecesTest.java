/*
 * Checks several small library-backed pieces: sorting keys by counts, an OkHttp upload body that
 * measures speed, caching of SMB contexts by share prefix, and running DataStore migrations. The
 * migration test chains data through the migrations and checks how their cleanUp failures are
 * combined. Each test sets up its inputs directly and needs no shared state.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Random;

import androidx.datastore.core.DataMigration;
import jcifs.CIFSContext;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import okio.Buffer;
import org.junit.Test;

public class LibraryPiecesTest {
    @Test
    public void keysSortByTheirCountsLargestFirstAndMissingCountsAsZero() {
        LinkedHashMap counts = new LinkedHashMap();
        counts.put("a", 5L);
        counts.put("b", 2L);
        counts.put("c", 9L);
        List keys = new ArrayList(Arrays.asList("b", "x", "a", "c"));
        // Sorts by count, largest first. "x" has no count, so it counts as 0 and goes last: c(9),
        // a(5), b(2), x(0).
        keys.sort(new LinkedMapComparator(counts, 0));
        assertEquals(Arrays.asList("c", "a", "b", "x"), keys);
    }

    @Test
    public void uploadBodyWritesTheSeededChunksThroughOkHttpAndReportsMbits() throws Exception {
        LongRef sent = new LongRef();
        List<String> reports = new ArrayList<>();
        MetricCallback callback = (name, value) -> {
            reports.add(name);
            return kotlin.Unit.INSTANCE;
        };
        // sent receives the number of bytes written. The callback records the name of each metric
        // reported.
        okhttp3.RequestBody body = new UploadSpeedBody(System.nanoTime(), sent, new LongRef(), callback).toRequestBody();
        assertEquals("application/octet-stream", body.contentType().toString());
        Buffer buffer = new Buffer();
        body.writeTo(buffer);
        // The counter must equal the bytes that actually reached the sink.
        assertEquals(sent.value, buffer.size());
        // Writing ends either after more than 60 000 000 bytes or once at least one metric has
        // been reported.
        assertTrue(sent.value > 60000000 || !reports.isEmpty());
        byte[] first = new byte[32768];
        // The first 32 768-byte chunk must equal what a Random seeded with 7 produces.
        new Random(7L).nextBytes(first);
        assertArrayEquals(first, buffer.readByteArray(32768));
    }

    @Test
    public void smbContextsAreSharedPerPrefixWhateverItsCase() {
        // Same share with different case and different users. The cache key must ignore both.
        Credentials lower = new Credentials("nas", "smb://nas/films", "bob", "pw", null, "", null, null, null, 944);
        Credentials upper = new Credentials("nas", "SMB://NAS/Films", "eve", "pw", null, "", null, null, null, 944);
        CIFSContext first = SmbContextCache.contextFor(lower);
        assertSame(first, SmbContextCache.contextFor(upper));
        // The cached context is a separate context, not the shared base one.
        assertNotSame(first, SmbContextCache.baseContext.getValue());
    }

    @Test
    public void migrationsChainTheirDataAndEveryCleanUpRunsThoughAnEarlierOneFails() throws Exception {
        List<Object> seen = new ArrayList<>();
        // Only the first and third migrate: 4 + 1 + 10 = 15. The middle one reports it should not
        // migrate, so its + 50 must not be applied.
        List<DataMigration<Object>> migrations = Arrays.asList(migration(true, 1, "first"), migration(false, 50, "skipped"),
                migration(true, 10, "second"));
        // Runs the transform once on the starting value 4 and records the final data.
        BlockRunner api = (transform, cont) -> seen.add(transform.invoke(4, cont));
        IllegalStateException e = assertThrows(IllegalStateException.class, () -> BuildersKt.runBlocking(
                EmptyCoroutineContext.INSTANCE, (scope, cont) -> TextMeasureUtilsKt.runAllCollectingErrors(migrations, api, cont)));
        // The first cleanUp failure is thrown, and the later failure "second" is attached to it as
        // suppressed. So cleanUp continued after the first one failed.
        assertEquals("first", e.getMessage());
        assertEquals("second", e.getSuppressed()[0].getMessage());
        assertEquals(Arrays.asList(15), seen);
    }

    /**
     * shouldMigrate and migrate return at once without suspending. cleanUp always throws, with the
     * given message.
     */
    private static DataMigration<Object> migration(boolean migrates, int add, String failure) {
        return new DataMigration<Object>() {
            public Object shouldMigrate(Object data, Continuation<? super Boolean> cont) {
                return migrates;
            }

            public Object migrate(Object data, Continuation<Object> cont) {
                return (Integer) data + add;
            }

            public Object cleanUp(Continuation<? super kotlin.Unit> cont) {
                throw new IllegalStateException(failure);
            }
        };
    }
}
