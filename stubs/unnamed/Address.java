// Stand-in: BouncyCastle's XMSSAddress (its builders are package-private there): layer, tree index, type and
// keyAndMask (treeIndex) in 32 big-endian bytes, the three words between them given by the address kind.
package unnamed;

import org.bouncycastle.util.Pack;

public abstract class Address {
    public final int layer;
    public final long index;
    public final int type;
    public final int treeIndex;

    protected Address(BaseState builder) {
        this.layer = builder.layer;
        this.index = builder.index;
        this.type = builder.type;
        this.treeIndex = builder.treeIndex;
    }

    protected abstract int[] words();

    public byte[] toByteArray() {
        byte[] out = new byte[32];
        Pack.intToBigEndian(layer, out, 0);
        Pack.longToBigEndian(index, out, 4);
        Pack.intToBigEndian(type, out, 12);
        Pack.intToBigEndian(words(), out, 16);
        Pack.intToBigEndian(treeIndex, out, 28);
        return out;
    }
}
