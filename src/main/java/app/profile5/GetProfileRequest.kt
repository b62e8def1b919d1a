package app.profile5

import com.google.gson.annotations.SerializedName

//{"id":"GetProfileRequestId","type":"acc.getProfile"}
data class GetProfileRequest(
    @SerializedName("id") val id: String = "GetProfileRequestId",
    @SerializedName("type") val type: String = "acc.getProfile"
)
