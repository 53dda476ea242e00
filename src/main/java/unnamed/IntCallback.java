package unnamed;

/**
 * Callback receiving an int value.
 */
public interface IntCallback {

    /**
     * Receives the int value; nothing is returned to the caller.
     */
    void onValueChanged(int value);
}
