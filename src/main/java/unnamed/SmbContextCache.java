/*
 * Supplies jcifs CIFSContext objects for SMB access, one per configured share prefix.
 * contextForUrl picks the configured share whose prefix matches the URL and passes it to
 * contextFor. contextFor builds a guest or NTLM context from a lazily created base context and
 * caches it by lowercase prefix. URLs that match no share get a guest context that is not cached.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.ConcurrentHashMap;

import jcifs.CIFSContext;
import jcifs.smb.NtlmPasswordAuthenticator;

public abstract class SmbContextCache {
    public static final LazyValue baseContext = Lazies.create(new ValueFactory(23));
    public static final ConcurrentHashMap contexts = new ConcurrentHashMap();
    /**
     * Volatile, and read once per contextForUrl call, so each lookup works on a single list
     * reference.
     */
    public static volatile List servers = EmptyLists.EMPTY;

    public static final CIFSContext contextFor(Credentials credentials) {
        Object contextOrStatic;
        Object obj;
        Intrinsics.checkNotNullParameter(credentials, "share");
        // The cache key is the lowercased prefix, so prefixes differing only in case share one
        // context. Once a context is cached, it is returned even if later calls pass a different
        // user or password.
        String lowerCase = credentials.prefix.toLowerCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
        ConcurrentHashMap concurrentHashMap = contexts;
        Object existing = concurrentHashMap.get(lowerCase);
        if (existing == null) {
            // A blank user means guest access, and a blank domain is passed to the authenticator
            // as null.
            if (Strings.isBlank(credentials.user)) {
                contextOrStatic = ((CIFSContext) baseContext.getValue()).withGuestCrendentials();
            } else {
                CIFSContext baseContext2 = (CIFSContext) baseContext.getValue();
                String domain = Strings.isBlank(credentials.domain) ? null : credentials.domain;
                contextOrStatic = baseContext2.withCredentials(new NtlmPasswordAuthenticator(domain, credentials.user, credentials.password));
            }
            obj = contextOrStatic;
            // putIfAbsent settles a race: if another thread stored a context first, that one is
            // returned and the one just built is discarded, so each key maps to one context.
            existing = concurrentHashMap.putIfAbsent(lowerCase, contextOrStatic);
            if (existing != null) {
                obj = existing;
            }
        } else {
            obj = existing;
        }
        Intrinsics.checkNotNullExpressionValue(obj, "getOrPut(...)");
        return (CIFSContext) obj;
    }

    public static final CIFSContext contextForUrl(String str) {
        Intrinsics.checkNotNullParameter(str, "url");
        Iterable iterable = servers;
        ArrayList arrayList = new ArrayList();
        for (Object obj : iterable) {
            Credentials credentials = (Credentials) obj;
            // Matches each configured share's prefix against the start of the URL, ignoring case.
            if (StringPrefixes.startsWith(str, credentials.prefix, true)) {
                arrayList.add(obj);
            }
        }
        // The longest matching share prefix wins.
        Iterator it = arrayList.iterator();
        Object next = it.hasNext() ? it.next() : null;
        if (next != null) {
            if (it.hasNext()) {
                int length = ((Credentials) next).prefix.length();
                do {
                    Object next2 = it.next();
                    int length2 = ((Credentials) next2).prefix.length();
                    // The strict comparison keeps the earlier share when lengths are equal. If
                    // prefixes of length 10 and 16 both match, the 16-character one wins.
                    if (length < length2) {
                        next = next2;
                        length = length2;
                    }
                } while (it.hasNext());
            }
        }
        Credentials credentials2 = (Credentials) next;
        if (credentials2 != null) {
            return contextFor(credentials2);
        }
        // When no share matches, a fresh guest context is built from the base context and not
        // cached.
        CIFSContext cIFSContextWithGuestCrendentials = ((CIFSContext) baseContext.getValue()).withGuestCrendentials();
        Intrinsics.checkNotNullExpressionValue(cIFSContextWithGuestCrendentials, "withGuestCrendentials(...)");
        return cIFSContextWithGuestCrendentials;
    }
}
