/*
 * Session envelope mapped by Gson: a service type, a string id and the nested SessionAttributes.
 */
package com.evdatec.android.domain.auth.model

import com.google.gson.annotations.SerializedName
import com.evdatec.android.remote.auth.model.ServiceType

data class SessionData(
    @SerializedName(value = "type")
    val type: ServiceType,

    @SerializedName(value = "id")
    val id: String,

    @SerializedName(value = "attributes")
    val attributes: SessionAttributes
)
