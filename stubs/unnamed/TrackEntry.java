// Peer of media3's Mp4Extractor.Mp4Track (private there) as MediaUtils reads it:
// track.format.sampleMimeType.
package unnamed;

public final class TrackEntry {
    public final Track track;

    /**
     * Keeps just the MIME type; media3's Mp4Track also holds sampleTable and trackOutput.
     */
    public TrackEntry(String sampleMimeType) {
        this.track = new Track(new Format(sampleMimeType));
    }

    public static final class Track {
        public final Format format;

        Track(Format format) {
            this.format = format;
        }
    }

    public static final class Format {
        public final String sampleMimeType;

        Format(String sampleMimeType) {
            this.sampleMimeType = sampleMimeType;
        }
    }
}
