/*
 * Single-method contract for receiving EventData objects through accept.
 */
package unnamed;

public interface EventSink {
    void accept(EventData output);
}
