package account

import cg.b_2
import com.evdatec.android.R

enum class TwoFactorType(
    val titleRes: Int?
) {

    /**
     * UNDEFINED has no title, so any use of titleRes must handle null.
     */
    @b_2("0")
    UNDEFINED(null),
    @b_2("1")
    GOOGLE(R.string.google_2fa),
    @b_2("2")
    EMAIL(R.string.email_2fa),
    @b_2("3")
    SMS(R.string.sms_2fa),
    @b_2("4")
    TRADE_CODE(R.string.pin_2fa)
    ;
}
