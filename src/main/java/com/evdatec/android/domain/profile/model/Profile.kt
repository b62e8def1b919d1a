/*
 * Holds a user's profile as read from JSON by Gson, stored in a Room table keyed by email, and
 * passed between Android components as a Parcelable. Nearly every field is nullable, and the
 * derived members compare flags against true or false explicitly, so a missing value never counts
 * as a pass. The deposit, withdraw and exchange checks share one private rule. That rule requires
 * a confirmed email first, then uses the country risk from getCountryRisk to decide whether KYC
 * status matters.
 */
package com.evdatec.android.domain.profile.model

import android.os.Parcelable
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.evdatec.android.cache.common.RoomConstants
import com.google.gson.JsonPrimitive
import com.google.gson.annotations.SerializedName
import com.evdatec.android.domain.wfa.model.WfaState
import com.evdatec.android.remote.base.serialization.UTCDateAdapter
import kotlinx.parcelize.Parcelize

@Parcelize
@Entity(tableName = RoomConstants.TABLE_PROFILE)
data class Profile(
    @PrimaryKey
    @SerializedName("email")
    val email: String = "",

    @SerializedName("is_email_confirmed")
    val isEmailConfirmed: Boolean? = null,

    @SerializedName("first_name")
    val firstName: String? = null,

    @SerializedName("last_name")
    val lastName: String? = null,

    @SerializedName("avatar_url")
    val avatarUrl: String? = null,

    @SerializedName("avatar")
    val avatar: String? = null,

    @SerializedName("kyc_status")
    val kycStatus: KycStatus? = null,

    @SerializedName("registration_country_id")
    val registrationCountryId: Long? = null,

    @SerializedName("slug")
    val nickname: String? = null,

    @SerializedName("kyc_reason")
    val kycReason: String? = null,

    @SerializedName("kyc_retry")
    val kycRetry: Int? = null,

    @SerializedName("kyc_reject_type")
    val kycRejectType: String? = null,

    @SerializedName("kyc_reject_labels")
    val kycRejectLabels: List<String>? = null,

    @SerializedName("is_2fa_enabled")
    val is2faEnabled: Boolean? = null,

    @SerializedName("allow_to_turn_on_2fa_at")
    val serializedWfaCanBeEnabledAt: String? = null,

    @SerializedName("id")
    val id: Long? = null,

    @SerializedName("fb_id")
    val fbId: String? = null,

    @SerializedName("google_id")
    val googleId: String? = null,

    @SerializedName("is_country_restricted")
    val isCountryRestricted: Boolean? = null,

    @SerializedName("is_country_high_risk")
    val isCountryHighRisk: Boolean? = null,

    @SerializedName("2fa_type")
    val wfaType: WfaType? = WfaType.UNDEFINED,

    @SerializedName("is_kyc_banned")
    val isKycBanned: Boolean? = null,

    @SerializedName("language_id")
    val languageId: Int? = null
) : Parcelable {
    // Enabled needs both a true flag and a concrete type; a true flag with a null or UNDEFINED
    // type yields null, as does a missing flag.
    val wfaState: WfaState?
        get() = when {
            is2faEnabled == true && wfaType != null && wfaType != WfaType.UNDEFINED -> WfaState.Enabled(wfaType)
            is2faEnabled == false -> WfaState.Disabled
            else -> null
        }

    // Parses the server's UTC date string into epoch milliseconds; null when the field is absent.
    val wfaCanBeEnabledAt: Long?
        get() = serializedWfaCanBeEnabledAt?.let { UTCDateAdapter().parseDate(JsonPrimitive(it)) }?.time

    // Both conditions must hold, so an unknown restriction flag means not passed.
    fun isKycPassed() = kycStatus == KycStatus.GREEN && isCountryRestricted == false

    // Restriction outranks high risk, so restricted=true with high-risk=true gives Restricted.
    // Restricted=null with high-risk=false still gives Normal, while high-risk=null without a
    // restriction gives null.
    fun getCountryRisk() = when {
        isCountryRestricted == true -> CountryRisk.Restricted
        isCountryHighRisk == true -> CountryRisk.HighRisk
        isCountryHighRisk == false -> CountryRisk.Normal
        else -> null
    }

    fun isDepositAndWithdrawAllowed(): Boolean {
        return isDepositWithdrawExchangeAllowed()
    }

    fun isExchangeAllowed(): Boolean {
        return isDepositWithdrawExchangeAllowed()
    }

    private fun isDepositWithdrawExchangeAllowed(): Boolean {
        // A null confirmation counts as unconfirmed.
        val isEmailConfirmed = isEmailConfirmed == true
        return when {
            !isEmailConfirmed -> false
            else -> !isRestrictedByKyc()
        }
    }

    private fun isRestrictedByKyc(): Boolean {
        // An unknown risk returns true, which blocks access; a high-risk country is cleared only
        // by GREEN KYC status.
        return when (getCountryRisk() ?: return true) {
            CountryRisk.Restricted -> true
            CountryRisk.HighRisk -> kycStatus != KycStatus.GREEN
            CountryRisk.Normal -> false
        }
    }
}
