/*
 * Maps one wallet currency from JSON: its ticker plus lists of blockchain ids and blockchain
 * names, any of which may be null.
 */
package com.evdatec.android.v2.api.socket.mosaic.model.lowlevel

import com.google.gson.annotations.SerializedName

data class ReceivedWalletCurrency(
  @SerializedName("ticker")
  val ticker: String?,
  @SerializedName("blockchainIds")
  val blockchainIds: List<Int>?,
  @SerializedName("blockchainNames")
  val blockchainNames: List<String>?
)
