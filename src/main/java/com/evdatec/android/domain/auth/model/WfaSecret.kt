/*
 * Gson-mapped pair of a service type and a string id.
 */
package com.evdatec.android.domain.auth.model

import com.google.gson.annotations.SerializedName
import com.evdatec.android.remote.auth.model.ServiceType

data class WfaSecret(
    @SerializedName(value = "type")
    val type: ServiceType,

    @SerializedName(value = "id")
    val id: String
)
