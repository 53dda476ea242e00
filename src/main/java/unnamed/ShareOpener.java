package unnamed;

/** Opens the SMB file at url for reading (kind 0): the share and the file (SmbShares.openRemoteFile). */
public final class ShareOpener implements Callback {
    public final String url;
    public final int kind;

    public ShareOpener(String url, int kind) {
        this.url = url;
        this.kind = kind;
    }

    @Override
    public Object call() {
        try {
            return SmbShares.openRemoteFile(url);
        } catch (java.io.IOException e) {
            throw new java.io.UncheckedIOException(e);
        }
    }
}
