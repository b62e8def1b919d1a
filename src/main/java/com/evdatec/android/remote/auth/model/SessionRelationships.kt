/*
 * Holds a session request's related resources. Service is required, while registration type and
 * language default to null.
 */
package com.evdatec.android.remote.auth.model

import com.google.gson.annotations.SerializedName

data class SessionRelationships(
        @SerializedName("service")
        val service: RelationshipsItem,
        @SerializedName("registration-type")
        val registrationType: RelationshipsItem? = null,
        @SerializedName("language")
        val language: RelationshipsItem? = null
)
