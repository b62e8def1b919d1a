/*
 * Gson-mapped wrapper reading its attributes object from JSON key attributes.
 */
package app.kyc2

import com.google.gson.annotations.SerializedName

data class KycSession(
	@SerializedName("attributes")
	val attributes: KycSessionAttributes,
)
