package app.kyc2

import cg.b_2

/**
 * The attributes field's serialized key is set by the annotation, not the property name.
 */
data class KycSession(
	@b_2("attributes")
	val attributes: KycSessionAttributes,
)
