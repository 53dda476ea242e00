/*
 * Declares the read operations of a SampleSource: data, headers, encrypted data and track data
 * from a z60 input into a ReadBuffer, plus chunk reads returning a ChunkResult.
 */
package unnamed;

public interface SampleReader extends SampleSource {

    public int readData(z60 in, ReadBuffer buffer, int format);

    public int readHeaders(z60 in, ReadBuffer buffer, int header);

    public int readEncrypted(z60 in, final ReadBuffer buffer, int required);

    public int readTrackData(z60 in, ReadBuffer buffer, int trackLength);

    public ChunkResult readChunk(final ChunkRequest request, final ReadBuffer buffer, long fieldSize);
}
