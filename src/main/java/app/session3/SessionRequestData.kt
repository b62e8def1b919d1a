/*
 * Gson-serialized session request element; the relationships part may be null.
 */
package app.session3

import com.google.gson.annotations.SerializedName

data class SessionRequestData(
    @SerializedName("type") val type: RelationshipType,
    @SerializedName("attributes") val attributes: SessionRequestAttributes,
    @SerializedName("relationships") val relationships: SessionRelationships?
)
