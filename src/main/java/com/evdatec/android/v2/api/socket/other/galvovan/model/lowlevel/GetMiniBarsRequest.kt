/*
 * Gson-mapped websocket request for a pair's mini bars, with optional from/to bounds; callers
 * needing reply matching must pass their own id.
 */
package com.evdatec.android.v2.api.socket.other.galvovan.model.lowlevel

import com.google.gson.annotations.SerializedName

data class GetMiniBarsRequest(
        @SerializedName("id") val id: String = "GetGalvoVanRequestId",
        @SerializedName("type") val type: String = "galvoVan",
        @SerializedName("pair") val pair: String,
        @SerializedName("from") val from: Long? = null,
        @SerializedName("to") val to: Long? = null
)
