/*
 * A CancellationException that carries the FlowOwner whose flow was aborted, so code that catches
 * it can tell which owner stopped collecting.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public final class FlowAbortException extends CancellationException {
    public final transient FlowOwner owner;

    public FlowAbortException(FlowOwner flowCollector) {
        super("Flow was aborted, no more elements needed");
        this.owner = flowCollector;
    }

    /**
     * Sets an empty stack trace and returns without capturing the current one.
     */
    @Override
    public final Throwable fillInStackTrace() {
        setStackTrace(new StackTraceElement[0]);
        return this;
    }
}
