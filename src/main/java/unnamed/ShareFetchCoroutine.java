/*
 * A suspend block that lists the files of an SMB share at url with the given credentials. Hosts
 * already in connectedHosts go straight to retryOnConnectionError. Others first try listSmbFiles.
 * On failure, unless the error text shows a logon, refused, timeout or unknown-host failure, they
 * fall back to the same retry path. Retry-path failures are rethrown as IOException, and the
 * message comes from an NT status description, the exception's own message or a localized
 * fallback.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import java.io.IOException;
import java.util.List;

public final class ShareFetchCoroutine extends SuspendBlock implements BinaryFunction {
    public final Credentials share;
    public final String url;

    public ShareFetchCoroutine(Credentials credentials, String str, ResumeHandle continuation) {
        super(2, continuation);
        this.share = credentials;
        this.url = str;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        TaskScope coroutineScope = (TaskScope) obj;
        // Each call builds a fresh instance through create and runs it at once; invokeSuspend has
        // no suspension point, so the list or exception comes back directly.
        return ((ShareFetchCoroutine) create((ResumeHandle) obj2, coroutineScope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final ResumeHandle create(ResumeHandle continuation, Object obj) {
        return new ShareFetchCoroutine(this.share, this.url, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            Object coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
            // A resume carrying a failure is rethrown before any work.
            Results.throwOnFailure(obj);
            Credentials credentials = this.share;
            Intrinsics.checkNotNullParameter(credentials, "share");
            String shareUrl = this.url;
            Intrinsics.checkNotNullParameter(shareUrl, "url");
            ShareUrl parsed = SmbShares.parseShareUrl(shareUrl);
            // A host already marked connected skips the direct attempt.
            if (SmbShares.connectedHosts.contains(parsed.host)) {
                try {
                    return (List) SmbShares.retryOnConnectionError(SmbShares.parseShareUrl(shareUrl), new DispatchTask(26, credentials, shareUrl));
                } catch (Exception e) {
                    // Prefers the NT status description, then the exception's message, then the
                    // localized fallback.
                    String message = SmbShares.describeNtStatus(e);
                    if (message == null) {
                        message = SmbShares.describeNtStatus(e);
                        if (message == null) {
                            message = e.getMessage();
                            if (message == null) {
                                message = Localizer.localize("Partage injoignable");
                            }
                        }
                    }
                    throw new IOException(message, e);
                }
            }
            try {
                return LayoutUtils.listSmbFiles(credentials, shareUrl);
            } catch (Exception e) {
                // Text built from the sequence generated from e is searched for failure keywords;
                // only LOGON_FAILURE is matched case-sensitively.
                String causes = SequenceUtils.joinToString(SequenceUtils.generate(e, new LabelFormatter(10)), " ", new LabelFormatter(11), 30);
                // authentication and network failures are not retried
                if (Texts.contains(causes, "Logon failure", true) || Texts.contains(causes, "LOGON_FAILURE", false)
                        || Texts.contains(causes, "refused", true) || Texts.contains(causes, "timed out", true)
                        || Texts.contains(causes, "UnknownHost", true)) {
                    throw e;
                }
                // Any other error falls back once to the retrying path.
                try {
                    LazyValue client = SmbShares.clientLazy;
                    return (List) SmbShares.retryOnConnectionError(SmbShares.parseShareUrl(shareUrl), new DispatchTask(26, credentials, shareUrl));
                } catch (Exception e1) {
                    // Prefers the retry error's NT status description, then the first error's,
                    // then the retry's message, then the fallback; the IOException wraps the retry
                    // error.
                    String message = SmbShares.describeNtStatus(e1);
                    if (message == null) {
                        message = SmbShares.describeNtStatus(e);
                        if (message == null) {
                            message = e1.getMessage();
                            if (message == null) {
                                message = Localizer.localize("Partage injoignable");
                            }
                        }
                    }
                    throw new IOException(message, e1);
                }
            }
        } catch (Throwable th) {
            // Rethrows any throwable unchanged, including checked ones.
            throw sneakyThrow0(th);
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow0(Throwable th) throws T {
        throw (T) th;
    }
}
