/*
 * Carries fifteen captured values and forwards them all, in order, to Pk1.c when invoked with a
 * composer and an int. The int argument is read but otherwise unused. The call instead receives y
 * with its lowest bit set and z, each passed through id1.k.
 */
package unnamed;

import kotlin.Unit;

public final class fX0 extends IZ implements ZL {

    public final boolean e;
    public final UL i;
    public final sj0 n;
    public final boolean o;
    public final UL p;
    public final float q;
    public final mM0 r;
    public final jM0 s;
    public final lM0 t;
    public final iM0 u;
    public final kM0 v;
    public final jl0 w;
    public final lo x;
    public final int y;
    public final int z;

    public fX0(boolean z1, UL ul, sj0 sj, boolean z2, UL ul1, float f, mM0 m, jM0 m1, lM0 m2, iM0 m3, kM0 m4, jl0 jl, lo lo1, int i1, int i2) {
        super(2);
        this.e = z1;
        this.i = ul;
        this.n = sj;
        this.o = z2;
        this.p = ul1;
        this.q = f;
        this.r = m;
        this.s = m1;
        this.t = m2;
        this.u = m3;
        this.v = m4;
        this.w = jl;
        this.x = lo1;
        this.y = i1;
        this.z = i2;
    }

    @Override
    public final Object i(Object obj, Object obj2) {
        // The first argument must be an Ap; it goes to Pk1.c after the captured values.
        Ap composer = (Ap) obj;
        ((Number) obj2).intValue();

        Pk1.c(this.e, this.i, this.n, this.o, this.p, this.q, this.r, this.s, this.t, this.u, this.v, this.w, this.x, composer, id1.k(this.y | 1), id1.k(this.z));
        return Unit.INSTANCE;
    }
}
