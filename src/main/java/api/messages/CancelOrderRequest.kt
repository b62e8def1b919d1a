/*
 * Builds the JSON body asking to cancel one order. Gson writes the id, the numeric order_id and a
 * fixed type tag, and the value methods compare all three.
 */
package api.messages

import com.google.gson.annotations.SerializedName

class CancelOrderRequest(
	@SerializedName("id")
	val id: String,
	@SerializedName("order_id")
	private val orderId: Long
) {
	@SerializedName("type")
	private val type: String = "cancelOrder"

	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (other !is CancelOrderRequest) return false

		if (id != other.id) return false
		if (type != other.type) return false
		if (orderId != other.orderId) return false

		return true
	}

	override fun hashCode(): Int {
		var result = id.hashCode()
		result = 31 * result + type.hashCode()
		result = 31 * result + orderId.hashCode()
		return result
	}

	override fun toString(): String {
		return "CancelOrderRequest(" +
			"id=$id, " +
			"type=$type, " +
			"orderId=$orderId" +
			")"
	}
}
