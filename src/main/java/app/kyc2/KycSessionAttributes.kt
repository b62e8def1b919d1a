/*
 * Gson-mapped session attributes carrying the token string from JSON key token.
 */
package app.kyc2

import com.google.gson.annotations.SerializedName

data class KycSessionAttributes(
	@SerializedName("token")
	val token: String,
)
