// Stand-in: Compose's FocusRequester: the class every requester is made of (see FocusHandle).
package unnamed;

public final class BrushHandle extends Brush {
}
