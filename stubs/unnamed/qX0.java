// Stand-in: Compose ui AwaitPointerEventScope, the receiver of a gesture block.
package unnamed;

public interface qX0 {
}
