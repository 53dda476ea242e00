/*
 * Holds a density, a font scale and a converter, and converts between pixel values, density-scaled
 * floats and packed long values. Multiplying by density (w) goes one way and dividing by it (e0,
 * f0) goes the other. Sp conversions pass through converter, while the remaining long-valued
 * conversions are delegated to jn helpers that receive this object. equals and hashCode use all
 * three fields, so two instances with the same values are interchangeable as keys.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class DensityWithConverter implements By
{
    public final float density;
    public final float fontScale;
    public final XK converter;
    
    public DensityWithConverter(final float density, final float fontScale, final XK converter) {
        this.density = density;
        this.fontScale = fontScale;
        this.converter = converter;
    }
    
    @Override
    public final float C(final long value) {
        // Only a packed value whose unit part from v01.b matches 4294967296L (1L << 32), the unit
        // the error message calls Sp, is accepted; its numeric part from v01.c goes through
        // converter.b. Any other unit throws.
        if (w01.a(v01.b(value), 4294967296L)) {
            return this.converter.b(v01.c(value));
        }
        throw new IllegalStateException("Only Sp can convert to Px");
    }
    
    @Override
    public final int I(final float value) {
        return jn.j(value, this);
    }
    
    @Override
    public final long P(final long value) {
        return jn.n(value, this);
    }
    
    @Override
    public final float U(final long value) {
        return jn.m(value, this);
    }
    
    @Override
    public final long Z(final float value) {
        // This is the reverse of C: the value is first divided by density, then passed to
        // converter.a, and the result is packed with the same 4294967296L unit tag that C
        // requires.
        return rl1.f(this.converter.a(this.f0(value)), 4294967296L);
    }
    
    @Override
    public final float c() {
        return this.density;
    }
    
    @Override
    public final float e0(final int value) {
        // With density 2.0, e0(10) gives 5.0 and w(5.0) gives 10.0, so w undoes the division done
        // by e0 and f0.
        return value / this.c();
    }
    
    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof DensityWithConverter)) {
            return false;
        }
        final DensityWithConverter densityWithConverter = (DensityWithConverter)o;
        return Float.compare(this.density, densityWithConverter.density) == 0 && Float.compare(this.fontScale, densityWithConverter.fontScale) == 0 && Intrinsics.areEqual(this.converter, densityWithConverter.converter);
    }
    
    @Override
    public final float f0(final float value) {
        return value / this.c();
    }
    
    @Override
    public final int hashCode() {
        // The density's bit pattern is multiplied by 31 and combined with fontScale through jn.C,
        // and the converter's hash is added. It uses the same three fields as equals, which keeps
        // the equals and hashCode contract.
        return this.converter.hashCode() + jn.C(this.fontScale, Float.floatToIntBits(this.density) * 31, 31);
    }
    
    @Override
    public final float m() {
        return this.fontScale;
    }
    
    @Override
    public final String toString() {
        return "DensityWithConverter(density=" + this.density + ", fontScale=" + this.fontScale + ", converter=" + this.converter + ")";
    }
    
    @Override
    public final long v(final long value) {
        return jn.l(value, this);
    }
    
    @Override
    public final float w(final float value) {
        return this.c() * value;
    }
}
