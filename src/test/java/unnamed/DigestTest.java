/*
 * Checks SHA3-256 hashing and a wrapper that truncates a digest's output. The shared helper feeds
 * text through update and doFinal on the same digest object. Hashing twice in a row therefore also
 * shows that doFinal leaves the digest ready for new input.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import java.nio.charset.StandardCharsets;
import org.bouncycastle.util.encoders.Hex;
import org.junit.Test;

public class DigestTest {
    /**
     * Encodes as US-ASCII, sizes the output from getDigestSize(), and writes the digest at offset
     * 0.
     */
    private static byte[] hash(Bz digest, String text) {
        byte[] in = text.getBytes(StandardCharsets.US_ASCII);
        digest.update(in, 0, in.length);
        byte[] out = new byte[digest.getDigestSize()];
        digest.doFinal(out, 0);
        return out;
    }

    @Test
    public void sha3Of256GivesTheStandardHashAndResets() {
        Sha3Digest digest = new Sha3Digest(256);
        String abc = "3a985da74fe225b2045c172d6bd390bd855f086e3e9d525b46bfe24511431532";
        assertEquals(abc, Hex.toHexString(hash(digest, "abc")));
        // The second hash matches the first only if the first doFinal reset the state.
        assertEquals(abc, Hex.toHexString(hash(digest, "abc")));
        assertEquals("SHA3-256", digest.getAlgorithmName());
    }

    @Test
    public void truncatedDigestKeepsTheFirstBytes() {
        // Keeping 16 bytes gives the first 32 hex characters of the full hash, and the name adds
        // the bit length (16 × 8 = 128).
        TruncatedDigest digest = new TruncatedDigest(16, new Sha3Digest(256));
        assertEquals("3a985da74fe225b2045c172d6bd390bd", Hex.toHexString(hash(digest, "abc")));
        assertEquals("SHA3-256/128", digest.getAlgorithmName());
    }

    @Test(expected = IllegalArgumentException.class)
    public void sha3RefusesOtherSizes() {
        // Only the 256-bit size is exercised as valid; 128 must be rejected at construction.
        new Sha3Digest(128);
    }
}
