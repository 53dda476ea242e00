// Stand-in: Compose's rememberComposableLambda under its names (also Lambdas, D51.f).
package unnamed;

/**
 * Every call builds a new lambda; Compose's remembers and reuses one.
 */
public class ComposableLambdas {
    protected ComposableLambdas() {
    }

    public static Callbacks composableLambda(int key, Object body, Ap composer) { return new Callbacks(key, body, true); }
    public static Callbacks lambda(int key, Object body, Ap composer) { return new Callbacks(key, body, true); }
    public static Callbacks remember(int key, Object body, Ap composer) { return new Callbacks(key, body, true); }
    public static Callbacks rememberLambda(int key, Object body, Ap composer) { return new Callbacks(key, body, true); }
    public static Callbacks f(int key, Object body, Ap composer) { return new Callbacks(key, body, true); }
}
