// Stand-in: Compose foundation KeyboardActionScope, the receiver of a keyboard action.
package unnamed;

public interface ActionScope {
}
