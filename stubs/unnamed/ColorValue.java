// Stand-in: Compose's Color as a boxed value (a list element); WHITE is the packed white.
package unnamed;

public final class ColorValue extends Jl {
    public static final long WHITE = Colors.WHITE;
    public final long value;

    public ColorValue(long value) {
        super(value);
        this.value = value;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ColorValue c && c.value == value;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(value);
    }

    @Override
    public String toString() {
        return Colors.colorName(value);
    }
}
