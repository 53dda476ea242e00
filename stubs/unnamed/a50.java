// Stand-in: the unidentified (R8-renamed) library interface that ExtendedCallbacks extends; no file calls a member of it.
package unnamed;

public interface a50 {
}
