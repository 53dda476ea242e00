// Stand-in: the unidentified library type an Acceptor tests (matches); no file reads a member of it.
package unnamed;

public interface MatchCandidate {
}
