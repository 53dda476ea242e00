/*
 * Keeps one resource together with its owner callback and settings, and lets it be used until
 * close is called. A single lock object guards the closed flag, so getResource and getReader throw
 * IllegalStateException once close has run. close sets the flag and closes the resource under that
 * same lock.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import java.io.Closeable;

public final class ClosableResourceHolder implements Holder {
    public final Owner callback;

    public final Settings settings;

    public final Object lock;

    /**
     * Set only by close and never cleared; read and written only while holding lock.
     */
    public boolean closed;

    public final Resource resource;

    public ClosableResourceHolder(Resource _resource, Owner callback, Settings settings) {
        super();

        this.callback = callback;
        this.settings = settings;
        this.lock = new Object();
        this.resource = _resource;
    }

    @Override
    public final Resource getResource() {
        Resource _resource;

        synchronized (this.lock) {
            if (this.closed) {
                throw new IllegalStateException("closed");
            }
            _resource = this.resource;

            if (_resource == null) {
                Owner callback = this.callback;
                // there is nothing to open, so this throws
                Intrinsics.checkNotNull(null);
                callback.open(null);
                throw null;
            }
        }
        return _resource;
    }

    @Override
    public final Owner getCallback() {
        return this.callback;
    }

    @Override
    public final void close() {
        synchronized (this.lock) {
            // The flag is set before the resource is closed, so later calls fail even if close()
            // throws.
            this.closed = true;
            Closeable closeable = this.resource;
            if (closeable != null) {
                // Unchecked exceptions from the resource's close propagate to the caller; checked
                // ones are discarded.
                try {
                    closeable.close();
                } catch (RuntimeException e) {
                    throw e;
                } catch (Exception e) {
                }
            }
        }
    }

    @Override
    public final Settings getSettings() {
        return this.settings;
    }

    @Override
    public final Reader getReader() {
        synchronized (this.lock) {
            if (this.closed) {
                throw new IllegalStateException("closed");
            }
            return null;
        }
    }
}
