// Stand-in: media3's Metadata.Entry under a third name (a ui0), with media3's defaults.
package unnamed;

public interface MetadataEntry extends ui0 {
    @Override
    default jL a() {
        return null;
    }

    @Override
    default void b(ff0 builder) {
    }

    @Override
    default byte[] c() {
        return null;
    }
}
