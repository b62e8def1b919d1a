/*
 * Composable lambda that passes onClick, a shape, colors and ComposableSingletons.backIcon to
 * w_2.a. ExchangeBottomBar's top bar builds it with onBack.
 */
package app.lazy

import p0.u_2
import p0.w_2
import androidx.compose.runtime.Composer

internal class ButtonContent(
    private val onClick: () -> Unit,
): (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // The lambda skips only when the masked change bits equal 2 and the composer allows
        // skipping.
        if ((changed and 0x0000000b) == 0x00000002 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        // Colors are resolved before the shape, keeping the composer call order.
        val colors = u_2.a(i1.d0_2.f, 0L, 0L, 0L, composer, 6, 14)
        // The shape is passed as the fifth argument and the colors as the eighth.
        val shape = u_2.b(0, composer, 30)
        w_2.a(
            onClick,
            null,
            false,
            null,
            shape,
            null,
            null,
            colors,
            null,
            ComposableSingletons.backIcon,
            composer,
            805306368,
            366
        )
    }
}
