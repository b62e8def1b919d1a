/*
 * One stakeable currency as received: code, name, a minimum stake kept as a string, and a disabled
 * flag.
 */
package mp

import com.google.gson.annotations.SerializedName

data class ReceivedStakingCurrency(
    @SerializedName("currencyCode")  var currencyCode: String,
    @SerializedName("currencyName")  var currencyName: String,
    @SerializedName("minForStaking") var minForStaking: String,
    @SerializedName("disabled")      var disabled: Boolean
)
