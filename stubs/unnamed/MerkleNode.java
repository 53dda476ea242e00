// Stand-in: BouncyCastle's XMSSNode (its constructor is not reachable): a node's height and hash value.
package unnamed;

public final class MerkleNode {
    public final int height;
    public final byte[] value;

    public MerkleNode(int height, byte[] value) {
        this.height = height;
        this.value = value;
    }
}
