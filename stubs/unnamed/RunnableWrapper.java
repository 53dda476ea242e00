// Stand-in: the Runnable wrapper an executor hands to its ExecutorService (kind 0 just runs it).
package unnamed;

public final class RunnableWrapper implements Runnable {
    private final Runnable runnable;

    public RunnableWrapper(Runnable runnable, int kind) {
        this.runnable = runnable;
    }

    @Override
    public void run() {
        runnable.run();
    }
}
