/*
 * A row-scoped content lambda that shows the dashboard_balance_signUp string resource in the style
 * given at construction; the RowScope argument is not read.
 */
package app.dashboard.reward

import com.evdatec.android.R
import androidx.compose.foundation.layout.RowScope
import kotlin.jvm.internal.Lambda
import p0.c6_2
import androidx.compose.runtime.Composer

class BalanceSignUpTextLambda(val style: androidx.compose.ui.text.TextStyle) :
    Lambda<Unit>(3),
    Function3<RowScope, Composer, Int, Unit> {
  override fun invoke(
    rowScope: RowScope,
    composer: Composer,
    changed: Int
  ) {
    if ((changed and 0x51) == 16 && composer.skipping) {
      composer.skipToGroupEnd()
    } else {
      // Mask 65534 leaves only bits 0 and 16 clear, matching the string and style.
      c6_2.b(
        c2.h_2.a(R.string.dashboard_balance_signUp, composer), null, 0L, 0L, null, null, null,
        0L, null, null, 0L, 0, false, 0, 0, null, style, composer, 0, 0, 65534
      )
    }
  }
}
