/*
 * Gson body of the keep-alive ping message.
 */
package com.evdatec.android.v2.api.socket.renvidor.model.lowlevel

import com.google.gson.annotations.SerializedName

data class PingPongRequest(@SerializedName("type") val type: String = "ping")
