/*
 * Holds a parsed reply with welcome-bonus state. Besides the id and the two error slots, an
 * optional data object carries bonus timing, amounts and a per-key breakdown. Gson fills every
 * field by reflection, and equality nests, so two replies are equal only when their BonusData also
 * match field by field.
 */
package api.messages

import com.google.gson.annotations.SerializedName
import com.evdatec.android.v2.api.KickNetworkServiceError
import java.math.BigDecimal

class WelcomeBonusResponse {
	@SerializedName("id")
	lateinit var id: String
		private set

	@SerializedName("error")
	var error: KickNetworkServiceError? = null
		private set

	@SerializedName("dev_error")
	private var devError: KickNetworkServiceError? = null

	@SerializedName("data")
	var data: BonusData? = null
		private set

	class BonusData {

		@SerializedName("stop_moment")
		var stopMoment: Long? = null
			private set

		@SerializedName("burn_moment")
		var burnMoment: Long? = null
			private set

		@SerializedName("amount_to_burn")
		var amountToBurn: String? = null
			private set

		@SerializedName("total_turnover")
		var totalTurnover: String? = null
			private set

		@SerializedName("total_bonus")
		var totalBonus: BigDecimal? = null
			private set

		@SerializedName("details")
		var details: Map<String, Int>? = null
			private set

		override fun equals(other: Any?): Boolean {
			if (this === other) return true
			if (other !is BonusData) return false

			if (stopMoment != other.stopMoment) return false
			if (burnMoment != other.burnMoment) return false
			if (amountToBurn != other.amountToBurn) return false
			if (totalTurnover != other.totalTurnover) return false
			// BigDecimal.equals also checks scale, so a totalBonus of 1.0 and one of 1.00 make the
			// data unequal.
			if (totalBonus != other.totalBonus) return false
			// Map equality compares entries, not insertion order.
			if (details != other.details) return false

			return true
		}

		override fun hashCode(): Int {
			var result = stopMoment?.hashCode() ?: 0
			result = 31 * result + (burnMoment?.hashCode() ?: 0)
			result = 31 * result + (amountToBurn?.hashCode() ?: 0)
			result = 31 * result + (totalTurnover?.hashCode() ?: 0)
			result = 31 * result + (totalBonus?.hashCode() ?: 0)
			result = 31 * result + (details?.hashCode() ?: 0)
			return result
		}

		override fun toString(): String {
			// Prints under the label Data rather than BonusData.
			return "Data(stopMoment=$stopMoment, burnMoment=$burnMoment, amountToBurn=$amountToBurn, totalTurnover=$totalTurnover, totalBonus=$totalBonus, details=$details)"
		}
	}

	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (other !is WelcomeBonusResponse) return false

		if (id != other.id) return false
		if (error != other.error) return false
		if (devError != other.devError) return false
		if (data != other.data) return false

		return true
	}

	override fun hashCode(): Int {
		var result = id.hashCode()
		result = 31 * result + (error?.hashCode() ?: 0)
		result = 31 * result + (devError?.hashCode() ?: 0)
		result = 31 * result + (data?.hashCode() ?: 0)
		return result
	}

	override fun toString(): String {
		return "WelcomeBonusResponse(id=$id, error=$error, devError=$devError, data=$data)"
	}
}
