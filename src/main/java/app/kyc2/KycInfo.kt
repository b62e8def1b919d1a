package app.kyc2

import com.google.gson.annotations.SerializedName

/**
 * The KYC service's answer: the session under "data".
 */
data class KycInfo(
	@SerializedName("data")
	val session: KycSession,
)
