/*
 * Wraps an int array as a value with element-wise equality, a hash and a bracketed string form.
 * The array is stored, not copied, so changes made through the caller's reference show through. e
 * records the array's length at construction.
 */
package unnamed;

import java.io.Serializable;

public final class fV implements Serializable {
    public static final int i;
    public final int[] b;
    public final int e;

    public fV(int[] iArr) {
        int length = iArr.length;
        this.b = iArr;
        this.e = length;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof fV)) {
            return false;
        }
        fV other = (fV) obj;
        int i = other.e;
        int i2 = this.e;
        if (i2 != i) {
            return false;
        }
        for (int i3 = 0; i3 < i2; i3++) {
            tt.b(i3, i2);
            int i4 = this.b[i3];
            tt.b(i3, other.e);
            if (i4 != other.b[i3]) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int i = 1;
        for (int i2 = 0; i2 < this.e; i2++) {
            // Computes the same result as Arrays.hashCode: [1, 2] gives (1*31 + 1)*31 + 2 = 994,
            // and an empty array gives 1.
            i = (i * 31) + this.b[i2];
        }
        return i;
    }

    @Override
    public final String toString() {
        int i = this.e;
        if (i == 0) {
            return "[]";
        }
        // Reserves five characters per element; [1, 2] prints as "[1, 2]".
        StringBuilder sb = new StringBuilder(i * 5);
        sb.append('[');
        int[] iArr = this.b;
        sb.append(iArr[0]);
        for (int i2 = 1; i2 < i; i2++) {
            sb.append(", ");
            sb.append(iArr[i2]);
        }
        sb.append(']');
        return sb.toString();
    }

    static {
        i = 0;
        new fV(new int[0]);
    }
}
