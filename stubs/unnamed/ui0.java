// Stand-in: media3's Metadata.Entry (a = getWrappedMetadataFormat, b = populateMediaMetadata, c = getWrappedMetadataBytes).
package unnamed;

public interface ui0 {
    jL a();

    void b(ff0 builder);

    byte[] c();
}
