// Stand-in: Compose ui-unit Dp and Density for Kotlin callers; a Density is a By (the R8 name Java files use), and Density() a DensityWithConverter.
package androidx.compose.ui.unit

import unnamed.By
import unnamed.DensityWithConverter
import unnamed.XK

data class Dp(val value: Float)

val Int.dp: Dp
    get() = Dp(toFloat())

interface Density : By {
    fun Dp.toPx(): Float = w(value)

    fun Dp.roundToPx(): Int = I(value)
}

/** The linear font scaling of Android before 14. */
data class LinearFontScaleConverter(val fontScale: Float) : XK {
    override fun a(dp: Float): Float = dp / fontScale

    override fun b(sp: Float): Float = sp * fontScale
}

private class DensityOf(by: By) : Density, By by by

fun Density(density: Float, fontScale: Float = 1f): Density =
    DensityOf(DensityWithConverter(density, fontScale, LinearFontScaleConverter(fontScale)))
