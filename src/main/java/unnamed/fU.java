/*
 * Keeps a string a, which toString returns; a() and c() always return null, and b() does nothing
 * unless overridden.
 */
package unnamed;

public abstract class fU implements ui0 {
    public final String a;

    public fU(String str) {
        this.a = str;
    }

    @Override
    public final jL a() {
        return null;
    }

    @Override
    public void b(ff0 target) {
    }

    @Override
    public final byte[] c() {
        return null;
    }

    @Override
    public String toString() {
        return this.a;
    }
}
