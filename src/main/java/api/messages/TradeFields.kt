/*
 * Holds core trade parameters that Gson serializes. Pair, ordered volume and trade intent are
 * required, while limit price and modifier may be null.
 */
package api.messages

import com.google.gson.annotations.SerializedName

class TradeFields(
	@SerializedName("pair")
	private val pair: String,
	@SerializedName("ordered_volume")
	private val orderedVolume: String,
	@SerializedName("limit_price")
	private val limitPrice: String?,
	@SerializedName("trade_intent")
	private val tradeIntent: Int,
	@SerializedName("modifier")
	private val modifier: Int?
) {


	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (other !is TradeFields) return false

		if (pair != other.pair) return false
		if (orderedVolume != other.orderedVolume) return false
		if (limitPrice != other.limitPrice) return false
		if (tradeIntent != other.tradeIntent) return false
		if (modifier != other.modifier) return false

		return true
	}

	override fun hashCode(): Int {
		var result = pair.hashCode()
		result = 31 * result + orderedVolume.hashCode()
		result = 31 * result + (limitPrice?.hashCode() ?: 0)
		result = 31 * result + tradeIntent.hashCode()
		// A null modifier adds 0, the same as a modifier of 0, so those two hash alike even though
		// equals tells them apart.
		result = 31 * result + (modifier?.hashCode() ?: 0)
		return result
	}

	override fun toString(): String {
		return "TradeFields(" +
			"pair=$pair, " +
			"orderedVolume=$orderedVolume, " +
			"limitPrice=$limitPrice, " +
			"tradeIntent=$tradeIntent, " +
			"modifier=$modifier" +
			")"
	}

}
