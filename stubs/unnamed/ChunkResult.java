// Stand-in: the result of a media3 chunk read (SampleReader.readChunk).
package unnamed;

public class ChunkResult {
}
