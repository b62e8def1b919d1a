/*
 * Three lambdas wrapped by z0.b_2.c under fixed keys. continueButton shows the _continue string in
 * a RowScope slot. Two private previews render MarketOrderWarning from
 * MarketOrderWarningState.sample.
 */
package norvinex

import com.evdatec.android.R
import androidx.compose.foundation.layout.RowScope
import p0.c6_2
import s0.f0_2
import s0.*
import androidx.compose.runtime.Composer

val continueButton: z0.a_2 = z0.b_2.c(-2110426046, { _: RowScope, composer: Composer, changed: Int ->
  if ((changed and 0x51) == 16 && composer.skipping) {
    composer.skipToGroupEnd()
  } else {
    // Mask 131070 also sets bit 16, so the null style takes its default.
    c6_2.b(
      c2.h_2.a(R.string._continue, composer), null, 0L, 0L, null, null, null, 0L, null, null,
      0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070
    )
  }
}, false)

private val settingsPreviewLambda: z0.a_2 = z0.b_2.c(-1832788368, { composer: Composer, changed: Int ->
  if ((changed and 0xb) == 2 && composer.skipping) {
    composer.skipToGroupEnd()
  } else {
    val runtimeMarker = f0_2.a
    // Defaults mask 125 clears only bit 1, so viewState is the one argument not defaulted, and 48
    // fills viewState's change slot (16|32).
    MarketOrderWarning(null, MarketOrderWarningState.sample, null, null, null, null, null, composer, 48, 125)
  }
}, false)

private val settingsPreviewAltLambda: z0.a_2 = z0.b_2.c(1884138356, { composer: Composer, changed: Int ->
  if ((changed and 0xb) == 2 && composer.skipping) {
    composer.skipToGroupEnd()
  } else {
    val runtimeMarker = f0_2.a
    // This makes the same call as settingsPreviewLambda.
    MarketOrderWarning(null, MarketOrderWarningState.sample, null, null, null, null, null, composer, 48, 125)
  }
}, false)
