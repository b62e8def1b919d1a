package app.profile5

import cg.b_2

//{"id":"GetProfileRequestId","type":"acc.getProfile"}
data class GetProfileRequest(
    @b_2("id") val id: String = "GetProfileRequestId",
    @b_2("type") val type: String = "acc.getProfile"
)
