/*
 * Gson envelope whose JSON "data" field holds the KYC session.
 */
package com.evdatec.android.v2.api.rest.kyc.model

import com.google.gson.annotations.SerializedName

data class KycServiceResponse(
    @SerializedName("data") val data: KycSession
)
