// A load's state as StateUpdater 7 reads it (the catalogue's LoadState is one).
package unnamed;

public interface LoadStateImpl {
    boolean isLoaded();
}
