// Stand-in: the GMS internal (an R8 merge) that ThrottledModelFetcher's other constructor keeps; nothing is called on it.
package unnamed;

public interface ServiceHandle {
}
