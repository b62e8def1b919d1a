package app.login

import app.session3.RelationshipType

/**
 * Fields are var, so type and id can change after construction.
 */
data class WfaSecret(
    @com.google.gson.annotations.SerializedName("type")
    var type: RelationshipType,
    @com.google.gson.annotations.SerializedName("id")
    var id: String
)
