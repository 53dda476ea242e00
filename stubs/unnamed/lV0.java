// Stand-in: media3's StreamKey (e = groupIndex, i = streamIndex).
package unnamed;

public final class lV0 {
    public final int e;
    public final int i;

    public lV0(int groupIndex, int streamIndex) {
        this.e = groupIndex;
        this.i = streamIndex;
    }
}
