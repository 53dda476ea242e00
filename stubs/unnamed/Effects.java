// Stand-in: another name of Compose's effects (see ComposeSupport).
package unnamed;

public final class Effects extends ComposeSupport {
}
