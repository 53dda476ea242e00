// Stand-in: media3's Metadata.Entry under its other name: the same interface as ui0.
package unnamed;

public interface MetadataItem extends ui0 {
    byte[] getBuffer();

    TrackFormat getFormat();

    void configure(MediaInfoBuilder builder);

    default jL a() {
        return getFormat();
    }

    default void b(ff0 builder) {
        configure((MediaInfoBuilder) builder);
    }

    default byte[] c() {
        return getBuffer();
    }
}
