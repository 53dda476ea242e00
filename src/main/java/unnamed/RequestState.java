/*
 * Mutable record for one request. The key and source stay fixed, while the target and status can
 * be replaced. It also holds a done flag and a queue that starts empty. previousStatus starts at
 * INITIAL, whatever status is passed.
 */
package unnamed;

import java.util.ArrayDeque;

public final class RequestState {
    public final Object key;
    public final RequestSource source;
    public final ArrayDeque queue;
    public RequestTarget target;
    public RequestStatus status;
    public boolean done;
    public RequestStatus previousStatus;

    public RequestState(Object key, RequestSource source, RequestTarget target, RequestStatus status) {
        this.key = key;
        this.source = source;
        this.target = target;
        this.status = status;
        this.queue = new ArrayDeque<>();
        this.previousStatus = RequestStatus.INITIAL;
    }
}
