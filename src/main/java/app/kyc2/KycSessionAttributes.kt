package app.kyc2

import cg.b_2

/**
 * The session token is non-null; its serialized key comes from the annotation.
 */
data class KycSessionAttributes(
	@b_2("token")
	val token: String,
)
