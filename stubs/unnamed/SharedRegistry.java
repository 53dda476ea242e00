// Stand-in: an ML Kit process-wide singleton (R8-merged) that CommonModuleInitializer creates once; it holds nothing here.
package unnamed;

public final class SharedRegistry {
    public static SharedRegistry instance;

    public SharedRegistry(int kind) {
    }
}
