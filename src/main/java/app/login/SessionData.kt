package app.login

import app.session3.RelationshipType

/**
 * A non-null loginToken in attributes means two-factor login follows.
 */
data class SessionData(
    @com.google.gson.annotations.SerializedName("type")
    val type: RelationshipType,
    @com.google.gson.annotations.SerializedName("id")
    val id: String,
    @com.google.gson.annotations.SerializedName("attributes")
    val attributes: SessionAttributes
)
