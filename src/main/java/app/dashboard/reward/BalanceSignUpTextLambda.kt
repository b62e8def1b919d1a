package app.dashboard.reward

import com.evdatec.android.R
import g0.l1_2
import kotlin.jvm.internal.Lambda
import p0.c6_2
import s0.*

class BalanceSignUpTextLambda(val style: f2.y_2) :
    Lambda<Unit>(3),
    Function3<l1_2, s0.j_2, Int, Unit> {
  override fun invoke(
    rowScope: l1_2,
    composer: s0.j_2,
    changed: Int
  ) {
    // It skips only when bit 0 is clear and the second three-bit slot reads 2. The first slot is
    // not tested.
    if ((changed and 0x51) == 16 && composer.w()) {
      composer.z()
    } else {
      c6_2.b(
        c2.h_2.a(R.string.dashboard_balance_signUp, composer), null, 0L, 0L, null, null, null,
        0L, null, null, 0L, 0, false, 0, 0, null, style, composer, 0, 0, 65534
      )
    }
  }
}
