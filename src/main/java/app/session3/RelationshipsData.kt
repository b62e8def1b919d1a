/*
 * Identifies one related resource by its integer id and relationship type.
 */
package app.session3

import com.google.gson.annotations.SerializedName

data class RelationshipsData(
    @SerializedName("id") val id: Int,
    @SerializedName("type") val type: RelationshipType,
)
