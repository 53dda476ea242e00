// Stand-in: ML Kit's instance-id read from SharedPrefManager (an R8-merged lambda); its answer is not used.
package unnamed;

public final class ProviderTask implements Runnable {
    public final ComponentProvider provider;
    public final int kind;

    public ProviderTask(ComponentProvider provider, int kind) {
        this.provider = provider;
        this.kind = kind;
    }

    @Override
    public void run() {
    }
}
