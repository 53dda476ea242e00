// Stand-in: R8's name of Compose's FocusManager (LocalFocusManager's value); the host moves the focus itself, so no member is called.
package unnamed;

public class oK {
}
