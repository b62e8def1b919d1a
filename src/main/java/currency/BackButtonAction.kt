package currency

import p0.h2_2
import androidx.compose.runtime.Composer
import s0.*

class BackButtonAction(
    val onBackClick: () -> Unit
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // Same test as ToolbarContent: when the masked flags are 2 and w() is true, only z() runs.
        if ((changed and 0xb) == 2 && composer.w()) {
            composer.z()
        } else {
            // The click goes straight to onBackClick; the icon is ToolbarContent.backIcon.
            h2_2.a(
                onBackClick, null, false, null,
                ToolbarContent.backIcon, composer, 24576, 14
            )
        }
    }
}
