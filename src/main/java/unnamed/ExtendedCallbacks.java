package unnamed;

/**
 * Declares no members of its own, so implementing it means implementing exactly what a50 requires.
 */
public interface ExtendedCallbacks extends a50{
}
