/*
 * Builds a new jcifs BaseContext each time invoke runs, configured from its own Properties set.
 */
package unnamed;

import java.util.Properties;

import jcifs.CIFSException;
import jcifs.config.PropertyConfiguration;
import jcifs.context.BaseContext;

/** Builds a lazy value when first read: 23 is SmbContextCache's shared base CIFS context (SMB2/3, 15 s timeouts). */
public final class ValueFactory implements Callback {
    public final int kind;

    public ValueFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        Properties props = new Properties();
        // Negotiation is held between SMB 2.0.2 and SMB 3.1.1, so a server speaking only SMB1
        // cannot connect.
        props.setProperty("jcifs.smb.client.minVersion", "SMB202");
        props.setProperty("jcifs.smb.client.maxVersion", "SMB311");
        props.setProperty("jcifs.smb.client.responseTimeout", "15000");
        props.setProperty("jcifs.smb.client.connTimeout", "15000");
        try {
            return new BaseContext(new PropertyConfiguration(props));
        } catch (CIFSException e) {
            // invoke declares no checked exception, so the CIFSException reaches the reader of the
            // lazy value wrapped in an unchecked one.
            throw new IllegalStateException(e);
        }
    }
}
