// Stand-in: R8's name of Compose's FocusRequester (see FocusHandle).
package unnamed;

public class jK extends FocusHandle {
}
