/*
 * Points to a related record by its integer id and service type.
 */
package com.evdatec.android.remote.auth.model

import com.google.gson.annotations.SerializedName

data class RelationshipsData(
    @SerializedName("id")
    val id: Int,
    @SerializedName("type")
    val type: ServiceType
)
