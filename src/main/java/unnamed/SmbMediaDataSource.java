/*
 * Serves media bytes to Android's MediaDataSource from one of two backends, chosen by constructor.
 * The string-only constructor opens an SMB file: through an smbj DiskShare and File when the host
 * is already in the connected set, otherwise through a jcifs SmbRandomAccessFile. The
 * url-with-headers constructor reads over HTTP. readAt dispatches on kind: SMB reads go straight
 * to the file at the requested position, while HTTP reads fetch 512 KiB blocks with range requests
 * and cache them by block start. close releases the SMB handles or empties the block cache.
 */
package unnamed;

import android.media.MediaDataSource;

import com.hierynomus.smbj.share.DiskEntry;
import com.hierynomus.smbj.share.DiskShare;
import com.hierynomus.smbj.share.File;

import java.util.Map;

import jcifs.smb.SmbException;
import jcifs.smb.SmbFile;
import jcifs.smb.SmbRandomAccessFile;

public final class SmbMediaDataSource extends MediaDataSource {
    public static Object state;
    /** The HTTP client range requests go through (MediaUtils.openRangeRequest); a new one when unset. */
    public static HttpClient sharedClient;

    // 0: SMB file, 1: HTTP range requests
    public final int kind;

    /**
     * Total length in bytes; reads at or past it return -1.
     */
    public final long size;

    // kind 0: share = DiskShare, file = File, source = SmbRandomAccessFile
    // kind 1: share = url, file = request headers, source = block cache
    public Object share, file;

    public Object source;

    public SmbMediaDataSource(String str) {
        super();
        this.kind = 0;

        try {
            // Hosts already connected go through smbj, with share and file opened by
            // retryOnConnectionError; any other host falls back to jcifs with a context chosen for
            // the URL.
            if (SmbShares.connectedHosts.contains(SmbShares.parseShareUrl(str).host)) {
                as0 namedPair = (as0) SmbShares.retryOnConnectionError(SmbShares.parseShareUrl(str), new ShareOpener(str, 0));
                DiskShare diskShare = (DiskShare) namedPair.b;
                File file2 = (File) namedPair.e;
                this.share = diskShare;
                this.file = file2;
                // The size is the file's end-of-file position.
                this.size = ((DiskEntry) this.file).getFileInformation().getStandardInformation().getEndOfFile();
            } else {
                this.source = new SmbRandomAccessFile(new SmbFile(str, SmbContextCache.contextForUrl(str)), "r");
                this.size = ((SmbRandomAccessFile) this.source).length();
            }
        } catch (Throwable thrown) {
            // close releases whatever was opened before the failure, and its null checks skip the
            // fields not yet set; rethrow then passes the original Throwable on unchanged, checked
            // or not.
            close();
            throw rethrow(thrown);
        }
    }

    /**
     * Nothing is requested here: the caller must supply the size, and blocks are fetched lazily by
     * readAt.
     */
    public SmbMediaDataSource(String url, Map headers, long size) {
        super();
        this.kind = 1;
        this.share = url;
        this.file = headers;
        this.size = size;
        this.source = new LruCache3(0.75F, 8, 2, true);
    }

    private int readDirect(long pos, byte[] buffer, int offset, int length) throws SmbException {
        if(pos >= this.size)
            return -1;

        final int n;
        // Clamps the request to the bytes left: with size 1000, pos 900 and length 500, n is 100.
        n = (int)Math.min((long)length, this.size - pos);
        if (this.file != null) {
            byte[] data;
            // The file is read into index 0 of data, so a nonzero offset needs a temporary array
            // that is then copied into buffer at offset.
            if (offset == 0) {
                data = buffer;
            } else {
                data = new byte[n];
            }
            final int read = ((File) this.file).read(data, pos, 0, n);
            if (offset != 0 && read > 0) {
                System.arraycopy(data, 0, buffer, offset, read);
            }
            return read;
        }

        final SmbRandomAccessFile source = (SmbRandomAccessFile) this.source;
        if (source == null) {
            return -1;
        }
        // Seek and read must happen together; locking on the file stops concurrent readAt calls
        // from moving the position between them.
        synchronized (source) {
            source.seek(pos);
            return source.read(buffer, offset, n);
        }
    }

    @Override
    public final void close() {
        switch (this.kind) {
            case 0:
                // Each handle is closed in its own try, so one failure does not leave the others
                // open.
                try { if (this.file != null) ((File)this.file).close(); } catch (Throwable th) { Id1.c(th); }
                try { if (this.share != null) ((DiskShare)this.share).close(); } catch (Throwable th2) { Id1.c(th2); }
                try { if (this.source != null) ((SmbRandomAccessFile)this.source).close(); } catch (Throwable th3) { Id1.c(th3); }
                return;
            default:
                // HTTP mode holds no open connection, so only the cached blocks are dropped.
                synchronized (this.source) {
                    ((LruCache3) this.source).clear();
                }
                return;
        }
    }

    @Override
    public final long getSize() {
        return this.size;
    }

    @Override
    public final int readAt(long pos, byte[] buffer, int offset, int size) throws SmbException {
        switch (this.kind) {
            case 0:
                return readDirect(pos, buffer, offset, size);
            default:
                if (pos >= this.size) return -1;
                if (size <= 0) return 0;
                // Rounds pos down to a 524288-byte boundary: pos 1,200,000 gives blockStart
                // 1,048,576.
                long blockStart = (pos / 524288L) * 524288L;
                byte[] chunk;

                // The cache is touched only under its own lock, and the network fetch below runs
                // outside it, so a download does not block other readers' lookups; two threads
                // missing the same block may each fetch it.
                synchronized (this.source) {
                    chunk = (byte[]) ((LruCache3) this.source).get(blockStart);
                }
                if (chunk == null) {
                    // The range end is inclusive and stops at the last byte: with size 1,300,000,
                    // the block at 1,048,576 asks for bytes up to 1,299,999.
                    long end = Math.min(blockStart + 524288L, this.size) - 1;
                    Object res;
                    try {
                        uF0 httpResponse = MediaUtils.openRangeRequest((String) this.share, (Map) this.file, blockStart, end);

                        try {
                            res = null;
                            // Only a 206 Partial Content response is used; any other status leaves
                            // res null, and the read returns -1.
                            if (httpResponse.n == 206) {
                                xF0 bodyObj = httpResponse.q;
                                if (bodyObj != null) {
                                    res = bodyObj.c();
                                }
                            }
                        } catch (Throwable th2) {
                            // closes the response and rethrows th2
                            Bm1.b(httpResponse, th2);
                            throw th2;
                        }
                        httpResponse.close();
                    } catch (Throwable th4) {
                        // any failure is kept as a failure result instead of being thrown
                        res = Id1.c(th4);
                    }

                    // A failure or a missing body leaves chunk null, so -1 is returned and nothing
                    // is cached, and a later read of that block tries again.
                    if (!(res instanceof kotlin.Result.Failure)) {
                        chunk = (byte[]) res;
                    }
                    if (chunk == null) {
                        return -1;
                    }
                    synchronized (this.source) {
                        ((LruCache3) this.source).put(Long.valueOf(blockStart), chunk);
                    }
                }

                // Continuing the example, inBlockOffset is 151,424. A read never crosses into the
                // next block, so callers get a short count at block ends.
                int inBlockOffset = (int) (pos - blockStart);
                int len = Math.min(size, chunk.length - inBlockOffset);
                // A body shorter than expected can end before pos, which reads as end of stream.
                if (len <= 0) {
                    return -1;
                }
                System.arraycopy(chunk, inBlockOffset, buffer, offset, len);
                return len;
        }
    }

    // lets checked exceptions pass through the constructor undeclared
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
