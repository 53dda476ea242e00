// Stand-in: the source side of an unidentified library's request bookkeeping (RequestState).
package unnamed;

public interface RequestSource {
}
