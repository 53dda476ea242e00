// Stand-in: the target side of an unidentified library's request bookkeeping (RequestState).
package unnamed;

public interface RequestTarget {
}
