// Stand-in: media3's Format.Builder (the fields the files set).
package unnamed;

public final class TrackFormatBuilder {
    public int width = -1;
    public int height = -1;
    public DrmData drmData;
    public MetadataList metadata;
}
