/*
 * Holds the saved state of a suspended RetryRunner.execute call. The L$ fields and label carry
 * progress between suspensions, and invokeSuspend calls execute again with this object to resume.
 */
package unnamed;

public final class RetryContinuation extends Continuation2 {
    public Object L$0;
    public Object L$1;
    public Object L$2;
    public Object result;
    public int label;
    public final RetryRunner owner;

    public RetryContinuation(RetryRunner owner, Continuation2 completion) {
        this.owner = owner;
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit of label tells execute that it is resuming with this continuation
        // rather than starting a fresh call.
        this.label |= Integer.MIN_VALUE;
        return RetryRunner.execute(owner, null, null, null, this);
    }
}
