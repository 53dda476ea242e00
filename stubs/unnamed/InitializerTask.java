// Stand-in: ML Kit's library-version lookup for a module (an R8-merged lambda); no Play services version to look up.
package unnamed;

public final class InitializerTask implements Runnable {
    public final int kind;
    public final Object owner;

    public InitializerTask(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void run() {
    }
}
