// Stand-in: another name of rememberComposableLambda (see ComposableLambdas).
package unnamed;

public final class Lambdas extends ComposableLambdas {
}
