package currency

import c2.e_2
import c2.h_2
import com.evdatec.android.R
import p0.c6_2
import p0.i2_2
import androidx.compose.runtime.Composer
import app.theme.AppTextStyles

object ToolbarContent {
    /**
     * Built once with the object. The mask 0xb keeps bits 0, 1 and 3; only a result of 2 with
     * composer.skipping true takes the first branch.
     */
    val titleContent: z0.a_2 = z0.b_2.c(1982359923, { composer: Composer, changed: Int ->
        if ((changed and 0xb) == 2 && composer.skipping) {
            // In that case only skipToGroupEnd() runs and no title text is passed on.
            composer.skipToGroupEnd()
        } else {
            c6_2.b(
                h_2.a(R.string.choose_currency, composer), null, 0L, 0L, null, null, null, 0L, null,
                null, 0L, 0, false, 0, 0, null, AppTextStyles.displayLarge, composer, 0, 0, 65534
            )
        }
    }, false)

    // Back button icon
    val backIcon: z0.a_2 = z0.b_2.c(934837269, { composer: Composer, changed: Int ->
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // Uses the same 0xb == 2 test as the title; this shows the arrow-left drawable.
            i2_2.a(
                e_2.a(R.drawable.ic_arrow_left, composer), null, null, 0L, composer, 56, 12
            )
        }
    }, false)
}
