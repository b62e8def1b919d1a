/*
 * Links a session to a required service and to optional registration-type and language
 * relationships, each a RelationshipsItem.
 */
package app.session3

import com.google.gson.annotations.SerializedName

data class SessionRelationships(
    @SerializedName("service") val service: RelationshipsItem,
    @SerializedName("registration-type") val registrationType: RelationshipsItem?,
    @SerializedName("language") val language: RelationshipsItem?,
)
