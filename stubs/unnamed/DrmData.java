// Stand-in: media3's DrmInitData (scheme = schemeType).
package unnamed;

public final class DrmData {
    public final String scheme;

    public DrmData(String scheme) {
        this.scheme = scheme;
    }
}
