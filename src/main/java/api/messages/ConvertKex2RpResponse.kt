/*
 * Holds the parsed reply to a kex2rp request. Only id and error can be read from outside, while
 * devError shows up only in equals, hashCode and toString.
 */
package api.messages

import com.google.gson.annotations.SerializedName

class ConvertKex2RpResponse {

	@SerializedName("id")
	lateinit var id: String
		private set

	@SerializedName("error")
	var error: com.evdatec.android.v2.api.KickNetworkServiceError? = null
		private set

	@SerializedName("dev_error")
	private var devError: com.evdatec.android.v2.api.KickNetworkServiceError? = null

	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (other !is ConvertKex2RpResponse) return false

		if (id != other.id) return false
		if (error != other.error) return false
		if (devError != other.devError) return false

		return true
	}

	override fun hashCode(): Int {
		var result = id.hashCode()
		result = 31 * result + (error?.hashCode() ?: 0)
		result = 31 * result + (devError?.hashCode() ?: 0)
		return result
	}

	override fun toString(): String {
		return "ConvertKex2RpResponse(" +
			"id=$id, " +
			"error=$error, " +
			"devError=$devError" +
			")"
	}

}
