/*
 * Reads files through two MediaDataSource paths: createMediaDataSource on a WebDAV URL served by
 * StandInServer, and SmbMediaDataSource on a file listed from the Samba share. Each test compares
 * the bytes read at chosen offsets with the file on disk and checks getSize and the -1 end-of-file
 * result.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.media.MediaDataSource;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import standin.Samba;
import standin.StandInServer;

/** A file's bytes through SmbMediaDataSource: HTTP Range blocks (512 KiB, cached) and a listed SMB file. */
@RunWith(RobolectricTestRunner.class)
public class SmbMediaDataSourceTest {
    @Test
    public void httpBlocksAreReadByRangeAndStopAtTheBlockEnd() throws Exception {
        StandInServer server = StandInServer.start();
        byte[] content = new byte[1_200_000];
        for (int i = 0; i < content.length; i++) {
            // Each value depends on its position, so bytes read from a wrong offset would not
            // match.
            content[i] = (byte) (i % 251);
        }
        Files.write(server.webDav.root.resolve("film.mp4"), content);
        MediaDataSource source = MediaUtils.createMediaDataSource(server.baseUrl() + "/webdav/film.mp4", Map.of());
        assertEquals(1_200_000L, source.getSize());
        byte[] buffer = new byte[100_000];
        // 1,000,000 is 475,712 into the second block, which ends 48,576 bytes later.
        assertEquals(48_576, source.readAt(1_000_000L, buffer, 0, 100_000));
        assertArrayEquals(Arrays.copyOfRange(content, 1_000_000, 1_048_576), Arrays.copyOf(buffer, 48_576));
        // Only 100 bytes remain after 1,199,900, so the read returns 100 and writes them from
        // buffer index 5.
        assertEquals(100, source.readAt(1_199_900L, buffer, 5, 1000));
        assertEquals(content[1_199_900], buffer[5]);
        // Reading at the size itself returns -1.
        assertEquals(-1, source.readAt(1_200_000L, buffer, 0, 10));
        source.close();
    }

    @Test
    public void smbFileIsReadAtAnyPosition() throws Exception {
        Samba samba = Samba.start();
        String films = samba.baseUrl() + "/films";
        // An empty user and password open the share as a guest.
        Credentials guest = new Credentials("NAS", films, "", "", "id", "smb", null, null, null, null);
        // invokeSuspend is called directly with Unit, so the listing runs on this thread; entry 4
        // is the film in the sorted listing.
        java.util.List<?> entries = (java.util.List<?>) new ShareFetchCoroutine(guest, films, null).invokeSuspend(kotlin.Unit.INSTANCE);
        DownloadRequest film = (DownloadRequest) entries.get(4);
        assertEquals("Le Film.mkv", film.name);
        MediaDataSource source = new SmbMediaDataSource(film.url);
        byte[] content = Files.readAllBytes(samba.dir.resolve("films/Le Film.mkv"));
        assertEquals(content.length, source.getSize());
        byte[] buffer = new byte[1000];
        assertEquals(1000, source.readAt(250_000L, buffer, 0, 1000));
        assertArrayEquals(Arrays.copyOfRange(content, 250_000, 251_000), buffer);
        assertEquals(-1, source.readAt(content.length, buffer, 0, 10));
        source.close();
    }
}
