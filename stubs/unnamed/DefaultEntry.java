// Stand-in: an unidentified R8 merged-lambda class that Defaults holds one instance of (kind 26); no file calls a member of it.
package unnamed;

public final class DefaultEntry {
    public final int kind;

    public DefaultEntry(int kind) {
        this.kind = kind;
    }
}
