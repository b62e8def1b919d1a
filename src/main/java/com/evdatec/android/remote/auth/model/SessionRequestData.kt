/*
 * Forms the data object of a session request. It holds a ServiceType written as its type string,
 * the attributes, and optional relationships.
 */
package com.evdatec.android.remote.auth.model

import com.google.gson.annotations.SerializedName

data class SessionRequestData(
        @SerializedName("type")
        val type: ServiceType,
        @SerializedName("attributes")
        val attributes: SessionRequestAttributes,
        @SerializedName("relationships")
        val relationships: SessionRelationships? = null
)
