/*
 * Contract for objects that test a MatchCandidate and report whether they are complete.
 */
package unnamed;

public interface Acceptor {
    boolean matches(MatchCandidate candidate);
    boolean isComplete();
}
