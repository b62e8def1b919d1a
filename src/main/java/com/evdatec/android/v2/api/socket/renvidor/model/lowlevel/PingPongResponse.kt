/*
 * Gson model of the pong reply. Its value may be absent.
 */
package com.evdatec.android.v2.api.socket.renvidor.model.lowlevel

import com.google.gson.annotations.SerializedName

data class PingPongResponse(@SerializedName("pong") val pong : Int?)
