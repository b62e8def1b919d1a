/*
 * Gson maps the serialized strings "0" to "4" onto these KYC states.
 */
package com.evdatec.android.domain.profile.model

import com.google.gson.annotations.SerializedName

enum class KycStatus {
    @SerializedName("0") INIT,
    @SerializedName("1") APPLICANT,
    @SerializedName("2") RED,
    @SerializedName("3") GREEN,
    @SerializedName("4") PENDING
}
