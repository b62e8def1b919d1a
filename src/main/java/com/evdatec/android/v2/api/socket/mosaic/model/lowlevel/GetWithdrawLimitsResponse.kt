/*
 * Holds the decoded reply to a withdraw-limits request: an id, an optional error, and the
 * withdrawal and deposit limits and usage, which are kept as strings.
 */
package com.evdatec.android.v2.api.socket.mosaic.model.lowlevel

import com.google.gson.annotations.SerializedName
import com.evdatec.android.v2.api.KickNetworkServiceError

data class GetWithdrawLimitsResponse(
  @SerializedName("id")
  val id: String,
  @SerializedName("error")
  val error: KickNetworkServiceError?,
  @SerializedName("withdrawLimit")
  val withdrawLimit: String?,
  @SerializedName("withdrawUsage")
  val withdrawUsage: String?,
  @SerializedName("depositLimit")
  val depositLimit: String?,
  @SerializedName("depositUsage")
  val depositUsage: String?
)
