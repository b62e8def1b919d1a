/*
 * Gson model pairing a relationship type with an id, both mutable.
 */
package app.login

import app.session3.RelationshipType
import com.google.gson.annotations.SerializedName

data class WfaSecret(
    @SerializedName("type")
    var type: RelationshipType,
    @SerializedName("id")
    var id: String
)
