// Shim: BouncyCastle's SecP384R1FieldElement under its renamed name; each operation goes to a real one.
package unnamed;

import java.math.BigInteger;
import org.bouncycastle.math.ec.ECFieldElement;
import org.bouncycastle.math.ec.custom.sec.SecP384R1FieldElement;
import org.bouncycastle.math.raw.Nat;

public class PrimeFieldElement extends FieldElement {
    public static final BigInteger Q = SecP384R1FieldElement.Q;
    final ECFieldElement value;

    public PrimeFieldElement(BigInteger x) {
        this(new SecP384R1FieldElement(x));
    }

    /**
     * The limbs go through the BigInteger constructor, so values at or above Q throw here, while
     * BouncyCastle's int[] constructor keeps the array as given.
     */
    public PrimeFieldElement(int[] x) {
        this(Nat.toBigInteger(12, x));
    }

    PrimeFieldElement(ECFieldElement value) {
        this.value = value;
    }

    static PrimeFieldElement wrap(ECFieldElement e) {
        return e == null ? null : new PrimeFieldElement(e);
    }

    static ECFieldElement unwrap(ECFieldElement e) {
        return e == null ? null : of(e);
    }

    static ECFieldElement[] map(ECFieldElement[] es, boolean wrap) {
        ECFieldElement[] out = new ECFieldElement[es.length];
        for (int i = 0; i < es.length; i++) {
            out[i] = wrap ? wrap(es[i]) : unwrap(es[i]);
        }
        return out;
    }

    private static ECFieldElement of(ECFieldElement e) {
        return ((PrimeFieldElement) e).value;
    }

    public BigInteger toBigInteger() { return value.toBigInteger(); }
    public String getFieldName() { return value.getFieldName(); }
    public int getFieldSize() { return value.getFieldSize(); }
    public boolean isZero() { return value.isZero(); }
    public boolean isOne() { return value.isOne(); }
    public ECFieldElement add(ECFieldElement b) { return wrap(value.add(of(b))); }
    public ECFieldElement addOne() { return wrap(value.addOne()); }
    public ECFieldElement subtract(ECFieldElement b) { return wrap(value.subtract(of(b))); }
    public ECFieldElement multiply(ECFieldElement b) { return wrap(value.multiply(of(b))); }
    public ECFieldElement divide(ECFieldElement b) { return wrap(value.divide(of(b))); }
    public ECFieldElement negate() { return wrap(value.negate()); }
    public ECFieldElement square() { return wrap(value.square()); }
    public ECFieldElement invert() { return wrap(value.invert()); }
    public ECFieldElement sqrt() { return wrap(value.sqrt()); }
    public boolean equals(Object o) { return o instanceof PrimeFieldElement && value.equals(((PrimeFieldElement) o).value); }
    public int hashCode() { return value.hashCode(); }
}
