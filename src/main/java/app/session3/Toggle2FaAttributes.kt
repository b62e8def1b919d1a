package app.session3

import account.TwoFactorType
import com.google.gson.annotations.SerializedName

// equals, hashCode and toString follow the order is_enabled, code, 2fa_type;
// the public constructor takes the values the other way round.
data class Toggle2FaAttributes private constructor(
    @SerializedName("is_enabled") val isEnabled: Boolean,
    @SerializedName("code") val code: String,
    @SerializedName("2fa_type") val wfaType: TwoFactorType
) {
    /**
     * Callers pass the type first; this forwards the values to the private constructor in declared
     * order.
     */
    constructor(wfaType: TwoFactorType, code: String, isEnabled: Boolean) : this(isEnabled, code, wfaType)
}
