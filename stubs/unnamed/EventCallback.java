// Stand-in: the unidentified library callback interface NoOpCallback implements with no members.
package unnamed;

public interface EventCallback {
}
