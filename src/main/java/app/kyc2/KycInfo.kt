package app.kyc2

import cg.b_2

/**
 * The KYC service's answer: the session under "data".
 */
data class KycInfo(
	@b_2("data")
	val session: KycSession,
)
