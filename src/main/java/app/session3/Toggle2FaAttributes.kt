package app.session3

import account.TwoFactorType
import cg.b_2

// equals, hashCode and toString follow the order is_enabled, code, 2fa_type;
// the public constructor takes the values the other way round.
data class Toggle2FaAttributes private constructor(
    @b_2("is_enabled") val isEnabled: Boolean,
    @b_2("code") val code: String,
    @b_2("2fa_type") val wfaType: TwoFactorType
) {
    /**
     * Callers pass the type first; this forwards the values to the private constructor in declared
     * order.
     */
    constructor(wfaType: TwoFactorType, code: String, isEnabled: Boolean) : this(isEnabled, code, wfaType)
}
