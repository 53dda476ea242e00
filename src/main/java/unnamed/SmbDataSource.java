// media3's DataSource for the player: an smb:// file is read through SmbMediaDataSource (a share's file
// opened by the SMB layer), any other address by the default source.
package unnamed;

import android.net.Uri;
import androidx.media3.common.C;
import androidx.media3.datasource.DataSource;
import androidx.media3.datasource.DataSpec;
import androidx.media3.datasource.TransferListener;

import java.io.IOException;

final class SmbDataSource implements DataSource {
    /**
     * other is the default source, used for every address that isn't smb. current is set to it
     * only while such an address is open, and read, getUri and close check current first.
     */
    private final DataSource other;
    private DataSource current;
    private SmbMediaDataSource file;
    private Uri uri;
    /**
     * position is the next byte of the file to hand out and left is how many bytes of the opened
     * range remain. block holds the file's bytes from blockStart for blockLength bytes, with 0
     * meaning nothing is cached.
     */
    private long position, left, blockStart;
    private int blockLength;
    private final byte[] block = new byte[64 * 1024];

    SmbDataSource(DataSource other) {
        this.other = other;
    }

    @Override
    public void addTransferListener(TransferListener listener) {
        other.addTransferListener(listener);
    }

    @Override
    public long open(DataSpec spec) throws IOException {
        uri = spec.uri;
        if (!"smb".equalsIgnoreCase(spec.uri.getScheme())) {
            current = other;
            return other.open(spec);
        }
        try {
            file = new SmbMediaDataSource(spec.uri.toString());
        } catch (Exception e) {
            // Any failure to open the SMB file is rethrown as the IOException that open declares,
            // keeping its message.
            throw new IOException(e.getMessage(), e);
        }
        position = spec.position;
        // A new open drops the cached block, which may belong to an earlier file.
        blockLength = 0;
        // With no length in the spec, the range runs to the end of the file: a 10,000-byte file
        // opened at 4,000 gives 6,000.
        left = spec.length != C.LENGTH_UNSET ? spec.length : file.getSize() - position;
        return left;
    }

    @Override
    public int read(byte[] buffer, int offset, int length) throws IOException {
        if (current != null) {
            return current.read(buffer, offset, length);
        }
        if (length == 0) {
            return 0;
        }
        if (left <= 0) {
            return C.RESULT_END_OF_INPUT;
        }
        // The extractors read a few bytes at a time: the file is read by blocks, one round trip each.
        if (position < blockStart || position >= blockStart + blockLength) {
            // For example, at position 100 with 1,000 bytes left, one readAt fetches up to 1,000
            // bytes into block. Later small reads are then copied from it without another round
            // trip until position passes the cached bytes.
            blockStart = position;
            // A negative result from readAt becomes 0, which ends the input below.
            blockLength = Math.max(0, file.readAt(position, block, 0, (int) Math.min(block.length, left)));
            if (blockLength == 0) {
                return C.RESULT_END_OF_INPUT;
            }
        }
        // The copy is bounded by the request, by the bytes left in the range and by the cached
        // bytes after position.
        int read = (int) Math.min(Math.min(length, left), blockStart + blockLength - position);
        System.arraycopy(block, (int) (position - blockStart), buffer, offset, read);
        position += read;
        left -= read;
        return read;
    }

    @Override
    public Uri getUri() {
        return current != null ? current.getUri() : uri;
    }

    @Override
    public void close() throws IOException {
        // Only the source that was opened is closed and dropped, so a later open starts from a
        // clear state.
        if (current != null) {
            current.close();
            current = null;
        } else if (file != null) {
            file.close();
            file = null;
        }
    }
}
