// Stand-in: firebase-encoders' ObjectEncoder (accept = encode(value, context)).
package unnamed;

public interface PairHandler {
    void accept(Object value, Object context);
}
