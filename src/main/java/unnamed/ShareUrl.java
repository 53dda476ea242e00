package unnamed;

/** An smb:// address taken apart: host, port (445 by default), share and the path in it (backslashes). */
public final class ShareUrl {
    public final String host;
    public final int port;
    public final String share;
    public final String path;

    public ShareUrl(String host, int port, String share, String path) {
        this.host = host;
        this.port = port;
        this.share = share;
        this.path = path;
    }

    @Override
    public String toString() {
        return "ShareUrl(" + host + ":" + port + "/" + share + "/" + path + ")";
    }
}
