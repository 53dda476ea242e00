// Stand-in: Compose's ComposableLambdaImpl (the work is in lo, its R8 name).
package unnamed;

public class Callbacks extends lo {
    public Callbacks(int key, Object body, boolean tracked) {
        super(key, body, tracked);
    }
}
