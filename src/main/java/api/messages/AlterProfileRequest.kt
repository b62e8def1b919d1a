/*
 * Builds the JSON body for an alterProfile request. Gson writes the id, the two optional currency
 * fields and a fixed type tag, and equals, hashCode and toString compare or print all four values.
 */
package api.messages

import com.google.gson.annotations.SerializedName

class AlterProfileRequest(
	@SerializedName("id")
	val id: String,
	@SerializedName("favoriteCurrency")
	private val favoriteCurrency: String?,
	@SerializedName("extFeeCurrencies")
	private val extFeeCurrencies: List<String>?
) {

	/**
	 * Serialized as "type" with the same value on every instance, so it never makes two requests
	 * unequal.
	 */
	@SerializedName("type")
	private val type: String = "alterProfile"

	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (other !is AlterProfileRequest) return false

		if (id != other.id) return false
		if (type != other.type) return false
		if (favoriteCurrency != other.favoriteCurrency) return false
		if (extFeeCurrencies != other.extFeeCurrencies) return false

		return true
	}

	override fun hashCode(): Int {
		var result = id.hashCode()
		result = 31 * result + type.hashCode()
		// A null field contributes 0 to the hash instead of throwing.
		result = 31 * result + (favoriteCurrency?.hashCode() ?: 0)
		result = 31 * result + (extFeeCurrencies?.hashCode() ?: 0)
		return result
	}

	override fun toString(): String {
		return "AlterProfileRequest(" +
			"id=$id, " +
			"type=$type, " +
			"favoriteCurrency=$favoriteCurrency, " +
			"extFeeCurrencies=$extFeeCurrencies" +
			")"
	}


}
