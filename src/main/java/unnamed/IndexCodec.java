/*
 * Declares a pair of int-to-int index mappings: encode and decode.
 */
package unnamed;

public interface IndexCodec {
    int encode(int index);

    int decode(int index);
}
