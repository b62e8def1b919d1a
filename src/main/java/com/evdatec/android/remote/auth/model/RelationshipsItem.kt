/*
 * Wraps one relationship reference under the "data" key, as Gson reads it.
 */
package com.evdatec.android.remote.auth.model

import com.google.gson.annotations.SerializedName

data class RelationshipsItem(
    @SerializedName("data")
    val data: RelationshipsData
)
