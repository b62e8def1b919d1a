/*
 * Models a user account profile whose JSON keys are bound through Gson annotations. It derives
 * verification, risk and two-factor states from its nullable flags, and it passes between Android
 * components as a Parcelable. The derived getters build on each other: isVerified reads riskLevel,
 * and riskLevel reads the two country flags. writeToParcel and CREATOR.createFromParcel share one
 * field order. Nullable primitives and enums travel as a presence int followed by the value, so
 * the two methods must always change together.
 */
package account

import android.os.Parcel
import android.os.Parcelable
import auth.provider.WfaState
import com.google.gson.annotations.SerializedName
import com.google.gson.JsonPrimitive
import com.evdatec.android.remote.base.serialization.UTCDateAdapter

/**
 * Every parameter has a default, so Profile() yields an empty email, wfaType UNDEFINED and every
 * other field null. Note that nickname is bound to the "slug" key.
 */
data class Profile constructor(
        @SerializedName("email") val email: String = "",
        @SerializedName("is_email_confirmed") val isEmailConfirmed: Boolean? = null,
        @SerializedName("first_name") val firstName: String? = null,
        @SerializedName("last_name") val lastName: String? = null,
        @SerializedName("avatar_url") val avatarUrl: String? = null,
        @SerializedName("avatar") val avatar: String? = null,
        @SerializedName("kyc_status") val kycStatus: VerificationStatus? = null,
        @SerializedName("registration_country_id") val registrationCountryId: Long? = null,
        @SerializedName("slug") val nickname: String? = null,
        @SerializedName("kyc_reason") val kycReason: String? = null,
        @SerializedName("kyc_retry") val kycRetry: Int? = null,
        @SerializedName("kyc_reject_type") val kycRejectType: String? = null,
        @SerializedName("kyc_reject_labels") val kycRejectLabels: List<String>? = null,
        @SerializedName("is_2fa_enabled") val is2faEnabled: Boolean? = null,
        @SerializedName("allow_to_turn_on_2fa_at") val serializedWfaCanBeEnabledAt: String? = null,
        @SerializedName("id") val id: Long? = null,
        @SerializedName("fb_id") val fbId: String? = null,
        @SerializedName("google_id") val googleId: String? = null,
        @SerializedName("is_country_restricted") val isCountryRestricted: Boolean? = null,
        @SerializedName("is_country_high_risk") val isCountryHighRisk: Boolean? = null,
        @SerializedName("2fa_type") val wfaType: TwoFactorType? = TwoFactorType.UNDEFINED,
        @SerializedName("is_kyc_banned") val isKycBanned: Boolean? = null,
        @SerializedName("language_id") val languageId: Int? = null,
        @SerializedName("kyc_moderation_comment") val kycModerationComment: String? = null
) : Parcelable {

    // Requires a confirmed email; high-risk countries additionally require an approved KYC status
    val isVerified: Boolean
        get() {
            // A null flag counts as unconfirmed, so a profile missing isEmailConfirmed is never
            // verified.
            if (isEmailConfirmed != true) {
                return false
            }
            // A null riskLevel, meaning the country flags are missing, falls to else and yields
            // false. Example: email confirmed, country high risk and kycStatus null gives false.
            return when (riskLevel) {
                RiskLevel.Normal -> true
                RiskLevel.HighRisk -> kycStatus == VerificationStatus.GREEN
                RiskLevel.Restricted -> false
                else -> false
            }
        }

    // A null isCountryRestricted yields false, so approval needs the country to be stated
    // explicitly as not restricted.
    val isKycApproved: Boolean
        get() = kycStatus == VerificationStatus.GREEN && isCountryRestricted == false

    val riskLevel: RiskLevel?
        get() = when {
            // Restricted is tested first, so a country flagged both restricted and high risk
            // counts as Restricted. Normal needs isCountryHighRisk to be explicitly false; for
            // example, restricted false with highRisk null gives null.
            isCountryRestricted == true -> RiskLevel.Restricted
            isCountryHighRisk == true -> RiskLevel.HighRisk
            isCountryHighRisk == false -> RiskLevel.Normal
            else -> null
        }

    val wfaEnableTimeMillis: Long?
        get() {
            val adapter = UTCDateAdapter()
            // A new adapter is built on every read, and the raw string is wrapped in a
            // JsonPrimitive so the adapter can parse it. A null string, or a null result from
            // parseDate, gives null millis.
            return serializedWfaCanBeEnabledAt?.let { adapter.parseDate(JsonPrimitive(it)) }?.time
        }

    val twoFactorState: WfaState?
        get(): WfaState? {
            var result: WfaState? = null
            when {
                is2faEnabled == true -> {
                    val wfaType = wfaType
                    // Enabled is produced only for a concrete type. Enabled with a null or
                    // UNDEFINED type leaves result null, so callers see an unknown state rather
                    // than Disabled.
                    if (wfaType != null && wfaType != TwoFactorType.UNDEFINED) {
                        result = WfaState.Enabled(wfaType)
                    }
                }
                // When is2faEnabled is null, neither branch runs and the getter returns null.
                is2faEnabled == false -> result = WfaState.Disabled
            }

            return result
        }

    // No file descriptors are written into the parcel, hence 0.
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(email)
        // Each nullable value uses a flag int: 0 means null and nothing follows, while 1 is
        // followed by the value. For example, false writes 1 then 0, and null writes only 0.
        if (isEmailConfirmed == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (isEmailConfirmed) 1 else 0)
        }
        dest.writeString(firstName)
        dest.writeString(lastName)
        dest.writeString(avatarUrl)
        dest.writeString(avatar)
        if (kycStatus == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // Enums are written by constant name and read back with valueOf, so renaming a
            // constant makes reading a parcel with the old name throw.
            dest.writeString(kycStatus.name)
        }
        if (registrationCountryId == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeLong(registrationCountryId)
        }
        dest.writeString(nickname)
        dest.writeString(kycReason)
        if (kycRetry == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(kycRetry)
        }
        dest.writeString(kycRejectType)
        // writeStringList records the list length, so a null list comes back as null from
        // createStringArrayList.
        dest.writeStringList(kycRejectLabels)
        if (is2faEnabled == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (is2faEnabled) 1 else 0)
        }
        dest.writeString(serializedWfaCanBeEnabledAt)
        if (id == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeLong(id)
        }
        dest.writeString(fbId)
        dest.writeString(googleId)
        if (isCountryRestricted == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (isCountryRestricted) 1 else 0)
        }
        if (isCountryHighRisk == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (isCountryHighRisk) 1 else 0)
        }
        if (wfaType == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeString(wfaType.name)
        }
        if (isKycBanned == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (isKycBanned) 1 else 0)
        }
        if (languageId == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(languageId)
        }
        dest.writeString(kycModerationComment)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Profile> = object : Parcelable.Creator<Profile> {
            // Arrays start filled with nulls, as the Parcelable.Creator contract expects.
            override fun newArray(size: Int) = arrayOfNulls<Profile?>(size)

            override fun createFromParcel(source: Parcel) =
                    source.let {

                        // Kotlin evaluates arguments left to right, so each read consumes the
                        // parcel in exactly the order writeToParcel wrote it. For flagged fields,
                        // the first readInt is the presence flag, and only a nonzero flag triggers
                        // the read of the value. email uses !! because writeToParcel always writes
                        // it from a non-null property.
                        Profile(it.readString()!!,              // email
                                if (it.readInt() == 0) null else it.readInt() != 0, // isEmailConfirmed
                                it.readString(),              // firstName
                                it.readString(),              // lastName
                                it.readString(),              // avatarUrl
                                it.readString(),              // avatar
                                if (it.readInt() == 0) null else VerificationStatus.valueOf(it.readString()!!), // kycStatus
                                if (it.readInt() == 0) null else it.readLong(),// registrationCountryId
                                it.readString(),              // nickname
                                it.readString(),              // kycReason
                                if (it.readInt() == 0) null else it.readInt(),// kycRetry
                                it.readString(),              // kycRejectType
                                it.createStringArrayList(),   // kycRejectLabels
                                if (it.readInt() == 0) null else it.readInt() != 0, // is2faEnabled
                                it.readString(),              // serializedWfaCanBeEnabledAt
                                if (it.readInt() == 0) null else it.readLong(),// id
                                it.readString(),              // fbId
                                it.readString(),              // googleId
                                if (it.readInt() == 0) null else it.readInt() != 0, // isCountryRestricted
                                if (it.readInt() == 0) null else it.readInt() != 0, // isCountryHighRisk
                                if (it.readInt() == 0) null else TwoFactorType.valueOf(it.readString()!!), // wfaType
                                if (it.readInt() == 0) null else it.readInt() != 0, // isKycBanned
                                if (it.readInt() == 0) null else it.readInt(), // languageId
                                it.readString())              // kycModerationComment
                    }
        }
    }
}
