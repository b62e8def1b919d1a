/*
 * Holds take-profit settings, all optional and kept as text so Gson writes the decimal strings
 * unchanged. The class carries no type tag of its own, only the five tp_ fields.
 */
package api.messages

import com.google.gson.annotations.SerializedName

class TakeProfitFields(
	@SerializedName("tp_activate_level")
	private val tpActivateLevel: String?,
	@SerializedName("tp_submit_offset")
	private val tpSubmitOffset: String?,
	@SerializedName("tp_submit_level")
	private val tpSubmitLevel: String?,
	@SerializedName("tp_limit_price")
	private val tpLimitPrice: String?,
	@SerializedName("tp_limit_price_offset")
	private val tpLimitPriceOffset: String?
) {

	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (other !is TakeProfitFields) return false

		if (tpActivateLevel != other.tpActivateLevel) return false
		if (tpSubmitOffset != other.tpSubmitOffset) return false
		if (tpSubmitLevel != other.tpSubmitLevel) return false
		if (tpLimitPrice != other.tpLimitPrice) return false
		if (tpLimitPriceOffset != other.tpLimitPriceOffset) return false

		return true
	}

	override fun hashCode(): Int {
		// With all five fields null, every step adds 0, so the hash is 0.
		var result = tpActivateLevel?.hashCode() ?: 0
		result = 31 * result + (tpSubmitOffset?.hashCode() ?: 0)
		result = 31 * result + (tpSubmitLevel?.hashCode() ?: 0)
		result = 31 * result + (tpLimitPrice?.hashCode() ?: 0)
		result = 31 * result + (tpLimitPriceOffset?.hashCode() ?: 0)
		return result
	}

	override fun toString(): String {
		return "TakeProfitFields(tpActivateLevel=$tpActivateLevel, " +
			"tpSubmitOffset=$tpSubmitOffset, " +
			"tpSubmitLevel=$tpSubmitLevel, " +
			"tpLimitPrice=$tpLimitPrice, " +
			"tpLimitPriceOffset=$tpLimitPriceOffset" +
			")"
	}
}
