// Stand-in: media3's Format (-1 = unknown); toBuilder = buildUpon.
package unnamed;

public class TrackFormat extends jL {
    public int width = -1;
    public int height = -1;
    public DrmData drmData;
    public MetadataList metadata;
    public String label;
    public String language;
    public String sampleMimeType;
    public String containerMimeType;
    public int selectionFlags;

    public TrackFormat() {
    }

    public TrackFormat(TrackFormatBuilder builder) {
        width = builder.width;
        height = builder.height;
        drmData = builder.drmData;
        metadata = builder.metadata;
    }

    /**
     * Only width, height, drmData and metadata carry over, while media3's buildUpon copies every
     * field.
     */
    public TrackFormatBuilder toBuilder() {
        TrackFormatBuilder builder = new TrackFormatBuilder();
        builder.width = width;
        builder.height = height;
        builder.drmData = drmData;
        builder.metadata = metadata;
        return builder;
    }
}
