/*
 * Holds one transaction-history entry decoded by Gson, where every field is nullable. Amounts stay
 * strings, while statuses and blockchain ids are integers. Chain details such as the hash and
 * explorer link sit alongside the card-payment fields whose names start with fiat.
 */
package com.evdatec.android.v2.api.socket.mosaic.model.lowlevel

import com.google.gson.annotations.SerializedName

data class ReceivedTxHistoryObject(
  @SerializedName("txType")
  val txType: String?,
  @SerializedName("hash")
  val hash: String?,
  @SerializedName("status")
  val status: Int?,
  @SerializedName("assetId")
  val assetId: String?,
  @SerializedName("blockchainId")
  val blockchainId: Int?,
  @SerializedName("amount")
  val amount: String?,
  @SerializedName("address")
  val address: String?,
  @SerializedName("timestamp")
  val timestamp: Long?,
  @SerializedName("fiatCardNumber")
  val fiatCardNumber: String?,
  @SerializedName("fiatBuyStatus")
  val fiatBuyStatus: Int?,
  @SerializedName("fiatWithdrawStatus")
  val fiatWithdrawStatus: Int?,
  @SerializedName("fiatTxId")
  val fiatTxId: String?,
  @SerializedName("explorerUrl")
  val explorerUrl: String?,
  @SerializedName("txId")
  val txId: Long?
)
