// Stand-in: media3's PrivFrame (ID3 PRIV: owner and private data).
package unnamed;

public final class PrivateFrame implements MetadataEntry {
    public final String owner;
    public final byte[] privateData;

    public PrivateFrame(String owner, byte[] privateData) {
        this.owner = owner;
        this.privateData = privateData;
    }
}
