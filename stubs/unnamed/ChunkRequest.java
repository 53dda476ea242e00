// Stand-in: a media3 chunk read request (SampleReader.readChunk).
package unnamed;

public class ChunkRequest {
}
