// Stand-in: Compose foundation MarqueeModifierNode (basicMarquee): y iterations, z repeat delay, A initial delay, B velocity, J offset.
package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.ui.unit.Dp

class pd0(@JvmField var y: Int, @JvmField var z: Int, @JvmField var A: Int, var B: Dp) : rj0() {
    @JvmField
    val J = Animatable(0f)
}
