// Stand-in: firebase-encoders' ObjectEncoder under another copy's names: the same interface as PairHandler.
package unnamed;

public interface ValueHandler extends PairHandler {
    void handle(Object value, Object context);

    default void accept(Object value, Object context) {
        handle(value, context);
    }
}
