/*
 * Holds a deposit address mapped by Gson, with optional type and tag; each field may be null.
 */
package com.evdatec.android.v2.api.socket.mosaic.model.lowlevel

import com.google.gson.annotations.SerializedName

data class ReceivedDepositAddress(
  @SerializedName("address"
  ) val address: String?, @SerializedName("type"
  ) val type: String?, @SerializedName("tag"
  ) val tag: String?
)
