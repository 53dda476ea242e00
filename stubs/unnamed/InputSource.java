// Stand-in: media3's ExtractorInput.
package unnamed;

public interface InputSource {
}
