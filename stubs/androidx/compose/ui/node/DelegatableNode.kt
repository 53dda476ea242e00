// Stand-in: Compose ui DelegatableNode and requireDensity: a node's density is the display's.
package androidx.compose.ui.node

import android.content.res.Resources
import androidx.compose.ui.unit.Density

interface DelegatableNode

fun DelegatableNode.requireDensity(): Density =
    Resources.getSystem().displayMetrics.let { Density(it.density, it.scaledDensity / it.density) }
