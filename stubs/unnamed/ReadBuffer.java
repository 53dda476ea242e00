// Stand-in: media3's DecoderInputBuffer.
package unnamed;

public class ReadBuffer {
}
