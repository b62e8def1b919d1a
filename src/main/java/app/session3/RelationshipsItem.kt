/*
 * Wraps a single RelationshipsData reference under the JSON key "data".
 */
package app.session3

import com.google.gson.annotations.SerializedName

data class RelationshipsItem(
    @SerializedName("data") val data: RelationshipsData
)
