/*
 * Holds the parsed reply to an alterProfile request: an id plus optional error and dev_error
 * objects. Gson writes these fields by reflection, and the private setters keep other code from
 * changing them.
 */
package api.messages

import com.google.gson.annotations.SerializedName

class AlterProfileResponse {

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
		if (javaClass != other?.javaClass) return false

		other as AlterProfileResponse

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
		return "AlterProfileResponse(" +
			"id=$id, " +
			"error=$error, " +
			"devError=$devError" +
			")"
	}
}
