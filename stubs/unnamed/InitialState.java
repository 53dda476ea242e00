// Stand-in: the state object (an R8 merge) that ThrottledModelFetcher's ServiceHandle constructor starts with.
package unnamed;

public final class InitialState {
}
