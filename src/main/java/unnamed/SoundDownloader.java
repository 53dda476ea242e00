/*
 * Coroutine body that fetches one sound file into the app's files/adhan folder and returns it. An
 * address starting with "http" is downloaded with the provider's HTTP client and the request
 * headers. An "smb:" address is read through SmbMediaDataSource, and any other address fails. Both
 * paths write a ".part" file, rename it to the target, and then clear the folder of other files.
 * The result is the target File, or null when any step throws; cancellation is rethrown.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import android.content.Context;
import android.media.MediaDataSource;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CancellationException;

public final class SoundDownloader extends SuspendLambda implements Function2 {
    public Object result;
    public final ContextProvider contextProvider;
    public final DownloadRequest request;

    public SoundDownloader(ContextProvider contextProvider, DownloadRequest request, Continuation continuation) {
        super(2, continuation);
        this.contextProvider = contextProvider;
        this.request = request;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Builds a fresh instance bound to the given scope, keeping the scope in result, and runs
        // it at once with Unit as the resumed value.
        return ((SoundDownloader) create((Continuation) obj2, (CoroutineScope) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        SoundDownloader downloader = new SoundDownloader(this.contextProvider, this.request, continuation);
        downloader.result = obj;
        return downloader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        CoroutineScope scope = (CoroutineScope) this.result;
        ContextProvider provider = this.contextProvider;
        DownloadRequest downloadRequest = this.request;
        Object outcome;
        try {
            Context context = provider.getContext();
            File dir = new File(context.getFilesDir(), "adhan");
            dir.mkdirs();
            // The name is "adhan." plus the text after the last dot of the request name, with
            // "mp3" as the fallback. Downloads with the same extension therefore share one file
            // name.
            File target = new File(dir, "adhan." + Strings.clip(4, Strings.substringAfterLast(downloadRequest.name, '.', "mp3")));
            outcome = target;
            String url = downloadRequest.url;
            if (StringChecks.startsWith(url, "http", true)) {
                RequestBuilder builder = new RequestBuilder(7);
                builder.url(url);
                for (Map.Entry entry : (Set<Map.Entry>) (Set) downloadRequest.headers.entrySet()) {
                    builder.header((String) entry.getKey(), (String) entry.getValue());
                }
                HttpRequest httpRequest = builder.build();
                HttpResponse response = provider.network.client.newCall(httpRequest).execute();
                try {
                    // An unsuccessful response throws with its status code, for example "HTTP
                    // 404"; the outer catch turns that into a null result.
                    if (!response.isSuccessful()) {
                        throw new IllegalStateException(("HTTP " + response.code).toString());
                    }
                    ResponseBody body = response.body;
                    Intrinsics.checkNotNull(body);
                    InputStream in = body.byteStream();
                    try {
                        // The copy goes to a ".part" file and is renamed only once complete, so a
                        // half-written download never takes the target's name.
                        File part = new File(dir, target.getName() + ".part");
                        FileOutputStream out = new FileOutputStream(part);
                        try {
                            Streams.copy(in, out);
                        } catch (Throwable th) {
                            Closer.closeFinally(out, th);
                            throw th;
                        }
                        out.close();
                        if (!part.renameTo(target)) {
                            throw new IllegalStateException("rename");
                        }
                    } catch (Throwable th) {
                        Closer.closeFinally(in, th);
                        throw th;
                    }
                    in.close();
                } catch (Throwable th) {
                    Closer.closeFinally(response, th);
                    throw th;
                }
                // On success the output stream, the body stream and the response are closed in
                // that order. On failure each is closed with the pending exception before it is
                // rethrown.
                response.close();
            } else {
                MediaDataSource source;
                if (StringChecks.startsWith(url, "smb:", true)) {
                    Object created;
                    try {
                        created = new SmbMediaDataSource(url);
                    } catch (Throwable th) {
                        created = ResultKt.createFailure(th);
                    }
                    if (created instanceof kotlin.Result.Failure) {
                        created = null;
                    }
                    source = (MediaDataSource) created;
                } else {
                    source = null;
                }
                // A URL that is neither http nor smb, or an SMB source that failed to open, ends
                // here as an "smb" error and so as a null result.
                if (source == null) {
                    throw new IllegalStateException("smb");
                }
                try {
                    long size = source.getSize();
                    // SMB copies are capped at 30 MiB
                    if (size > 31457280L) {
                        size = 31457280L;
                    }
                    // Reads go in 256 KiB chunks, each asking for no more than the bytes left: a
                    // 600000-byte file is read as 262144, 262144 and 75712 bytes.
                    byte[] buffer = new byte[262144];
                    File part = new File(dir, target.getName() + ".part");
                    FileOutputStream out = new FileOutputStream(part);
                    long position = 0L;
                    try {
                        while (position < size) {
                            int readAt = source.readAt(position, buffer, 0, (int) Math.min((long) buffer.length, size - position));
                            // A zero or negative read ends the copy early, leaving a shorter file
                            // that is still renamed into place.
                            if (readAt <= 0) {
                                break;
                            }
                            out.write(buffer, 0, readAt);
                            position += (long) readAt;
                        }
                    } catch (Throwable th) {
                        Closer.closeFinally(out, th);
                        throw th;
                    }
                    out.close();
                    if (!part.renameTo(target)) {
                        throw new IllegalStateException("rename");
                    }
                } finally {
                    try {
                        // The source is closed even after a failed copy; a close error other than
                        // cancellation is discarded.
                        source.close();
                    } catch (CancellationException e) {
                        throw e;
                    } catch (Throwable th) {
                        ResultKt.createFailure(th);
                    }
                }
            }
            // Once the copy succeeded every other file of the folder is deleted, so only the
            // newest download remains; a failed download leaves the earlier file in place.
            File[] listFiles = dir.listFiles();
            if (listFiles != null) {
                // Every entry except the target is deleted, including ".part" files left from
                // earlier attempts; delete results are not checked.
                for (File old : listFiles) {
                    if (!old.equals(target)) {
                        old.delete();
                    }
                }
            }
        } catch (CancellationException e) {
            throw e;
        } catch (Throwable th) {
            outcome = ResultKt.createFailure(th);
        }
        // outcome is the target File when no step threw and a failure value otherwise, which is
        // returned as null.
        return !(outcome instanceof kotlin.Result.Failure) ? outcome : null;
    }
}
