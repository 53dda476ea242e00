// Stand-in: Compose ui PointerInputScope.
package unnamed;

public interface PointerScope {
}
