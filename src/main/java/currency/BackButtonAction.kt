package currency

import p0.h2_2
import androidx.compose.runtime.Composer

class BackButtonAction(
    val onBackClick: () -> Unit
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // Same test as ToolbarContent: when the masked flags are 2 and skipping is true, only skipToGroupEnd() runs.
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // The click goes straight to onBackClick; the icon is ToolbarContent.backIcon.
            h2_2.a(
                onBackClick, null, false, null,
                ToolbarContent.backIcon, composer, 24576, 14
            )
        }
    }
}
