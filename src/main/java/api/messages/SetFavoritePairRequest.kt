/*
 * Outgoing request that marks a pair as favorite or not, serialized by Gson with its type field.
 */
package api.messages

import com.google.gson.annotations.SerializedName

data class SetFavoritePairRequest private constructor(
    @SerializedName("id") val id: String,
    @SerializedName("type") val type: String,
    @SerializedName("pair") val pair: String,
    @SerializedName("favorite") val favorite: Boolean
) {
    /**
     * This public constructor always sets type to "setFavoritePair", so callers pass only id, pair
     * and the favorite flag.
     */
    constructor(id: String, pair: String, favorite: Boolean) : this(id, "setFavoritePair", pair, favorite)
}
