/*
 * Gson model mapping a JSON "attributes" object onto KycSessionAttributes.
 */
package com.evdatec.android.v2.api.rest.kyc.model

import app.kyc2.KycSessionAttributes
import com.google.gson.annotations.SerializedName

data class KycSession(
    @SerializedName("attributes") val attributes: KycSessionAttributes
)
