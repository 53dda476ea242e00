// Stand-in: media3's SampleStream.
package unnamed;

public interface SampleSource {
}
