// Stand-in: another name of rememberComposableLambda (see ComposableLambdas).
package unnamed;

public final class D51 extends ComposableLambdas {
}
