/*
 * An rj0 node whose only behavior shown is printing "<Head>".
 */
package unnamed;

public final class HeadNode extends rj0 {
    @Override
    public final String toString() {
        return "<Head>";
    }
}
