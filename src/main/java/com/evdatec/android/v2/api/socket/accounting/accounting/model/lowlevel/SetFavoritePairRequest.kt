/*
 * Maps the socket request that sets a pair's favorite flag to JSON with Gson; id and type default
 * to fixed strings, so callers supply only pair and favorite.
 */
package com.evdatec.android.v2.api.socket.accounting.accounting.model.lowlevel

import com.google.gson.annotations.SerializedName

data class SetFavoritePairRequest(
    @SerializedName("id")
    val id: String = "SetFavoritePairRequestId",
    @SerializedName("type")
    val type: String = "setFavoritePair",
    @SerializedName("pair")
    val pair: String,
    @SerializedName("favorite")
    val favorite: Boolean,
)
