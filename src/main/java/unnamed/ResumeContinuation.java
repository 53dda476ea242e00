/*
 * Resumes a suspended TaskRunner step: it stores the resumed value, sets the top bit of state as a
 * marker, and re-enters TaskRunner.step with itself.
 */
package unnamed;

public final class ResumeContinuation extends Continuation2 {
    public TaskRunner parent;
    public Object result;
    public int state;
    public final TaskRunner owner;

    public ResumeContinuation(TaskRunner runner, Continuation2 completion) {
        super(completion);
        this.owner = runner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return TaskRunner.step(this.owner, this);
    }
}
