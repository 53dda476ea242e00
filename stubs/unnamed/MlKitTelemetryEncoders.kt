// Stand-in: the ML Kit telemetry messages and their firebase-encoders ObjectEncoders that ScheduleHelper.q registers (telemetry is dropped: the encoders write nothing).
package unnamed

/** An ML Kit telemetry encoder: telemetry is not sent here, so it writes nothing. */
open class MlKitTelemetryEncoder : PairHandler {
    /**
     * The empty body writes no field for any message and ignores both arguments. The
     * firebase-encoders ObjectEncoders this imitates instead add each field of the message to the
     * encoder context they are given.
     */
    override fun accept(value: Any?, context: Any?) {}
}

class Af1
class Al1
class Bn1
class Cf1
class Cl1
class Dm1
class Dn1
class Ef1
class El1
class Fm1
class Fn1
class Gm1
class Gn1
class Hf1
class Hm1
class Hn1
class Il1
class Jf1
class Jm1
class Lf1
class Mk1
class Nf1
class Nm1
class Ok1
class Om1
class On1
class Pn1
class Rm1
class Rn1
class Sf1
class Sm1
class Sn1
class Tm1
class Uf1
class Um1
class Un1
class Vk1
class Vm1
class We1
class Wf1
class Wm1
class Wn1
class Xk1
class Kl1
class yf1
class Xl1
class Xn1
class Ye1
class Yf1
class Yn1
class Zk1
class Zm1
class Zn1
class af1
class ag1
class an1
class ao1
class bl1
class bn1
class bo1
class cf1
class cm1
class cn1
class co1
class dl1
class do1
class ef1
class em1
class eo1
class fl1
class hl1
class hm1
class if1
class in1
class jm1
class jn1
class kM
class kf1
class km1
class kn1
class ll1
class lm1
class ln1
class nm1
class nn1
class om1
class pl1
class pn1
class qn1
class rf1
class rn1
class sn1
class tl1
class tn1
class uf1
class un1
class vl1
class vm1
class vn1
class wn1
class xl1
class xm1
class zm1
class zn1

class Ag1 private constructor() : MlKitTelemetryEncoder() { companion object { @JvmField val a = Ag1() } }
class Ai1 private constructor() : MlKitTelemetryEncoder() { companion object { @JvmField val a = Ai1() } }
class Ak1 private constructor() : MlKitTelemetryEncoder() { companion object { @JvmField val a = Ak1() } }
class Bh1 private constructor() : MlKitTelemetryEncoder() { companion object { @JvmField val a = Bh1() } }
class Bj1 private constructor() : MlKitTelemetryEncoder() { companion object { @JvmField val a = Bj1() } }
class Cg1 private constructor() : MlKitTelemetryEncoder() { companion object { @JvmField val a = Cg1() } }
class Ci1 private constructor() : MlKitTelemetryEncoder() { companion object { @JvmField val a = Ci1() } }
class Ck1 private constructor() : MlKitTelemetryEncoder() { companion object { @JvmField val a = Ck1() } }
class Dh1 private constructor() : MlKitTelemetryEncoder() { companion object { @JvmField val a = Dh1() } }
class Dj1 private constructor() : MlKitTelemetryEncoder() { companion object { @JvmField val a = Dj1() } }
class Eg1 private constructor() : MlKitTelemetryEncoder() { companion object { @JvmField val a = Eg1() } }
class Ei1 private constructor() : MlKitTelemetryEncoder() { companion object { @JvmField val a = Ei1() } }
class Ek1 private constructor() : MlKitTelemetryEncoder() { companion object { @JvmField val a = Ek1() } }
class Fh1 private constructor() : MlKitTelemetryEncoder() { companion object { @JvmField val a = Fh1() } }
class Fj1 private constructor() : MlKitTelemetryEncoder() { companion object { @JvmField val a = Fj1() } }
class Gg1 private constructor() : MlKitTelemetryEncoder() { companion object { @JvmField val a = Gg1() } }
class Gi1 private constructor() : MlKitTelemetryEncoder() { companion object { @JvmField val a = Gi1() } }
class Gk1 private constructor() : MlKitTelemetryEncoder() { companion object { @JvmField val a = Gk1() } }
class Hh1 private constructor() : MlKitTelemetryEncoder() { companion object { @JvmField val a = Hh1() } }
class Hj1 private constructor() : MlKitTelemetryEncoder() { companion object { @JvmField val a = Hj1() } }
class Ig1 private constructor() : MlKitTelemetryEncoder() { companion object { @JvmField val a = Ig1() } }
class Ii1 private constructor() : MlKitTelemetryEncoder() { companion object { @JvmField val a = Ii1() } }
class Ij1 private constructor() : MlKitTelemetryEncoder() { companion object { @JvmField val a = Ij1() } }
class Ik1 private constructor() : MlKitTelemetryEncoder() { companion object { @JvmField val a = Ik1() } }
class Jh1 private constructor() : MlKitTelemetryEncoder() { companion object { @JvmField val a = Jh1() } }
class Jj1 private constructor() : MlKitTelemetryEncoder() { companion object { @JvmField val a = Jj1() } }
class Jk1 private constructor() : MlKitTelemetryEncoder() { companion object { @JvmField val a = Jk1() } }
class Kg1 private constructor() : MlKitTelemetryEncoder() { companion object { @JvmField val a = Kg1() } }
class Ki1 private constructor() : MlKitTelemetryEncoder() { companion object { @JvmField val a = Ki1() } }
class Lh1 private constructor() : MlKitTelemetryEncoder() { companion object { @JvmField val a = Lh1() } }
class Lj1 private constructor() : MlKitTelemetryEncoder() { companion object { @JvmField val a = Lj1() } }
class Mg1 private constructor() : MlKitTelemetryEncoder() { companion object { @JvmField val a = Mg1() } }
class Mi1 private constructor() : MlKitTelemetryEncoder() { companion object { @JvmField val a = Mi1() } }
class Nh1 private constructor() : MlKitTelemetryEncoder() { companion object { @JvmField val a = Nh1() } }
class Nj1 private constructor() : MlKitTelemetryEncoder() { companion object { @JvmField val a = Nj1() } }
class Og1 private constructor() : MlKitTelemetryEncoder() { companion object { @JvmField val a = Og1() } }
class Oi1 private constructor() : MlKitTelemetryEncoder() { companion object { @JvmField val a = Oi1() } }
class Ph1 private constructor() : MlKitTelemetryEncoder() { companion object { @JvmField val a = Ph1() } }
class Pi1 private constructor() : MlKitTelemetryEncoder() { companion object { @JvmField val a = Pi1() } }
class Pj1 private constructor() : MlKitTelemetryEncoder() { companion object { @JvmField val a = Pj1() } }
class Qg1 private constructor() : MlKitTelemetryEncoder() { companion object { @JvmField val a = Qg1() } }
class Rh1 private constructor() : MlKitTelemetryEncoder() { companion object { @JvmField val a = Rh1() } }
class Ri1 private constructor() : MlKitTelemetryEncoder() { companion object { @JvmField val a = Ri1() } }
class Rj1 private constructor() : MlKitTelemetryEncoder() { companion object { @JvmField val a = Rj1() } }
class Th1 private constructor() : MlKitTelemetryEncoder() { companion object { @JvmField val a = Th1() } }
class Ti1 private constructor() : MlKitTelemetryEncoder() { companion object { @JvmField val a = Ti1() } }
class Tj1 private constructor() : MlKitTelemetryEncoder() { companion object { @JvmField val a = Tj1() } }
class Vg1 private constructor() : MlKitTelemetryEncoder() { companion object { @JvmField val a = Vg1() } }
class Vj1 private constructor() : MlKitTelemetryEncoder() { companion object { @JvmField val a = Vj1() } }
class Xg1 private constructor() : MlKitTelemetryEncoder() { companion object { @JvmField val a = Xg1() } }
class Xh1 private constructor() : MlKitTelemetryEncoder() { companion object { @JvmField val a = Xh1() } }
class Xj1 private constructor() : MlKitTelemetryEncoder() { companion object { @JvmField val a = Xj1() } }
class Yi1 private constructor() : MlKitTelemetryEncoder() { companion object { @JvmField val a = Yi1() } }
class Zg1 private constructor() : MlKitTelemetryEncoder() { companion object { @JvmField val a = Zg1() } }
class Zh1 private constructor() : MlKitTelemetryEncoder() { companion object { @JvmField val a = Zh1() } }
class Zj1 private constructor() : MlKitTelemetryEncoder() { companion object { @JvmField val a = Zj1() } }
class aj1 private constructor() : MlKitTelemetryEncoder() { companion object { @JvmField val a = aj1() } }
class bh1 private constructor() : MlKitTelemetryEncoder() { companion object { @JvmField val a = bh1() } }
class bi1 private constructor() : MlKitTelemetryEncoder() { companion object { @JvmField val a = bi1() } }
class bk1 private constructor() : MlKitTelemetryEncoder() { companion object { @JvmField val a = bk1() } }
class cg1 private constructor() : MlKitTelemetryEncoder() { companion object { @JvmField val a = cg1() } }
class cj1 private constructor() : MlKitTelemetryEncoder() { companion object { @JvmField val a = cj1() } }
class dh1 private constructor() : MlKitTelemetryEncoder() { companion object { @JvmField val a = dh1() } }
class di1 private constructor() : MlKitTelemetryEncoder() { companion object { @JvmField val a = di1() } }
class dk1 private constructor() : MlKitTelemetryEncoder() { companion object { @JvmField val a = dk1() } }
class eg1 private constructor() : MlKitTelemetryEncoder() { companion object { @JvmField val a = eg1() } }
class ej1 private constructor() : MlKitTelemetryEncoder() { companion object { @JvmField val a = ej1() } }
class fh1 private constructor() : MlKitTelemetryEncoder() { companion object { @JvmField val a = fh1() } }
class fi1 private constructor() : MlKitTelemetryEncoder() { companion object { @JvmField val a = fi1() } }
class fj1 private constructor() : MlKitTelemetryEncoder() { companion object { @JvmField val a = fj1() } }
class fk1 private constructor() : MlKitTelemetryEncoder() { companion object { @JvmField val a = fk1() } }
class gg1 private constructor() : MlKitTelemetryEncoder() { companion object { @JvmField val a = gg1() } }
class hh1 private constructor() : MlKitTelemetryEncoder() { companion object { @JvmField val a = hh1() } }
class hi1 private constructor() : MlKitTelemetryEncoder() { companion object { @JvmField val a = hi1() } }
class hj1 private constructor() : MlKitTelemetryEncoder() { companion object { @JvmField val a = hj1() } }
class hk1 private constructor() : MlKitTelemetryEncoder() { companion object { @JvmField val a = hk1() } }
class ig1 private constructor() : MlKitTelemetryEncoder() { companion object { @JvmField val a = ig1() } }
class ik1 private constructor() : MlKitTelemetryEncoder() { companion object { @JvmField val a = ik1() } }
class jh1 private constructor() : MlKitTelemetryEncoder() { companion object { @JvmField val a = jh1() } }
class ji1 private constructor() : MlKitTelemetryEncoder() { companion object { @JvmField val a = ji1() } }
class jj1 private constructor() : MlKitTelemetryEncoder() { companion object { @JvmField val a = jj1() } }
class kg1 private constructor() : MlKitTelemetryEncoder() { companion object { @JvmField val a = kg1() } }
class kk1 private constructor() : MlKitTelemetryEncoder() { companion object { @JvmField val a = kk1() } }
class lh1 private constructor() : MlKitTelemetryEncoder() { companion object { @JvmField val a = lh1() } }
class li1 private constructor() : MlKitTelemetryEncoder() { companion object { @JvmField val a = li1() } }
class lj1 private constructor() : MlKitTelemetryEncoder() { companion object { @JvmField val a = lj1() } }
class mg1 private constructor() : MlKitTelemetryEncoder() { companion object { @JvmField val a = mg1() } }
class mi1 private constructor() : MlKitTelemetryEncoder() { companion object { @JvmField val a = mi1() } }
class mk1 private constructor() : MlKitTelemetryEncoder() { companion object { @JvmField val a = mk1() } }
class nh1 private constructor() : MlKitTelemetryEncoder() { companion object { @JvmField val a = nh1() } }
class nj1 private constructor() : MlKitTelemetryEncoder() { companion object { @JvmField val a = nj1() } }
class og1 private constructor() : MlKitTelemetryEncoder() { companion object { @JvmField val a = og1() } }
class oi1 private constructor() : MlKitTelemetryEncoder() { companion object { @JvmField val a = oi1() } }
class ok1 private constructor() : MlKitTelemetryEncoder() { companion object { @JvmField val a = ok1() } }
class ph1 private constructor() : MlKitTelemetryEncoder() { companion object { @JvmField val a = ph1() } }
class pj1 private constructor() : MlKitTelemetryEncoder() { companion object { @JvmField val a = pj1() } }
class qg1 private constructor() : MlKitTelemetryEncoder() { companion object { @JvmField val a = qg1() } }
class qi1 private constructor() : MlKitTelemetryEncoder() { companion object { @JvmField val a = qi1() } }
class qk1 private constructor() : MlKitTelemetryEncoder() { companion object { @JvmField val a = qk1() } }
class rh1 private constructor() : MlKitTelemetryEncoder() { companion object { @JvmField val a = rh1() } }
class rj1 private constructor() : MlKitTelemetryEncoder() { companion object { @JvmField val a = rj1() } }
class sg1 private constructor() : MlKitTelemetryEncoder() { companion object { @JvmField val a = sg1() } }
class si1 private constructor() : MlKitTelemetryEncoder() { companion object { @JvmField val a = si1() } }
class sj1 private constructor() : MlKitTelemetryEncoder() { companion object { @JvmField val a = sj1() } }
class sk1 private constructor() : MlKitTelemetryEncoder() { companion object { @JvmField val a = sk1() } }
class th1 private constructor() : MlKitTelemetryEncoder() { companion object { @JvmField val a = th1() } }
class ug1 private constructor() : MlKitTelemetryEncoder() { companion object { @JvmField val a = ug1() } }
class ui1 private constructor() : MlKitTelemetryEncoder() { companion object { @JvmField val a = ui1() } }
class uj1 private constructor() : MlKitTelemetryEncoder() { companion object { @JvmField val a = uj1() } }
class uk1 private constructor() : MlKitTelemetryEncoder() { companion object { @JvmField val a = uk1() } }
class vh1 private constructor() : MlKitTelemetryEncoder() { companion object { @JvmField val a = vh1() } }
class vj1 private constructor() : MlKitTelemetryEncoder() { companion object { @JvmField val a = vj1() } }
class wg1 private constructor() : MlKitTelemetryEncoder() { companion object { @JvmField val a = wg1() } }
class wi1 private constructor() : MlKitTelemetryEncoder() { companion object { @JvmField val a = wi1() } }
class wk1 private constructor() : MlKitTelemetryEncoder() { companion object { @JvmField val a = wk1() } }
class xh1 private constructor() : MlKitTelemetryEncoder() { companion object { @JvmField val a = xh1() } }
class xj1 private constructor() : MlKitTelemetryEncoder() { companion object { @JvmField val a = xj1() } }
class yg1 private constructor() : MlKitTelemetryEncoder() { companion object { @JvmField val a = yg1() } }
class yi1 private constructor() : MlKitTelemetryEncoder() { companion object { @JvmField val a = yi1() } }
class yk1 private constructor() : MlKitTelemetryEncoder() { companion object { @JvmField val a = yk1() } }
class zh1 private constructor() : MlKitTelemetryEncoder() { companion object { @JvmField val a = zh1() } }
class zj1 private constructor() : MlKitTelemetryEncoder() { companion object { @JvmField val a = zj1() } }
