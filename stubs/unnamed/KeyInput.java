// Stand-in: Compose's KeyEvent, the value handed to key handlers; it wraps the Android event.
package unnamed;

public final class KeyInput {
    public final android.view.KeyEvent event;

    public KeyInput(android.view.KeyEvent event) {
        this.event = event;
    }
}
