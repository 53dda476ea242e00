// Stand-in: BouncyCastle's ASN1Sequence as its element array b (BC's can't be extended outside its package).
package unnamed;

import org.bouncycastle.asn1.ASN1Encodable;
import org.bouncycastle.asn1.ASN1Sequence;

public class F {
    public ASN1Encodable[] b;

    public F(ASN1Sequence sequence) {
        b = sequence.toArray();
    }
}
