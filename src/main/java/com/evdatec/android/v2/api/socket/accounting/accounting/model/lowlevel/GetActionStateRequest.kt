package com.evdatec.android.v2.api.socket.accounting.accounting.model.lowlevel

import com.google.gson.annotations.SerializedName

// Requests
class GetActionStateRequest(
        @SerializedName("id")
        val id: String,
        @SerializedName("type")
        val type: String = "acc.getActionState",
        @SerializedName("args")
        val args: Map<String, String>
)
