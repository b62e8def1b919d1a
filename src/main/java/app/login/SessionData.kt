/*
 * Gson model of a session resource: its type, id and the nested attributes the login flow reads.
 */
package app.login

import app.session3.RelationshipType
import com.google.gson.annotations.SerializedName

data class SessionData(
    @SerializedName("type")
    val type: RelationshipType,
    @SerializedName("id")
    val id: String,
    @SerializedName("attributes")
    val attributes: SessionAttributes
)
