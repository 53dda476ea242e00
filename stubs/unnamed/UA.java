// Stand-in: kotlinx.coroutines' Symbol (final there), a named marker compared by identity: StateFlow's NONE and PENDING.
package unnamed;

public final class UA {
    public final String symbol;
    public final int kind;

    public UA(String symbol, int kind) {
        this.symbol = symbol;
        this.kind = kind;
    }

    @Override
    public String toString() {
        return "<" + symbol + '>';
    }
}
