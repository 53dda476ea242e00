// Stand-in: Compose's SemanticsPropertyReceiver: the receiver of a semantics { } block.
package unnamed;

public interface SemanticsScope {
    void set(SemanticsKey key, Object value);
}
