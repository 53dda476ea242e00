// Shim: media3's TrackOutput under its R8 name (PlaybackController, media3's ExtractorOutput, hands one out per track).
package unnamed;

public interface z21 extends androidx.media3.extractor.TrackOutput {
}
