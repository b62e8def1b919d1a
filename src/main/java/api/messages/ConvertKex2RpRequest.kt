/*
 * Builds the JSON body of a kex2rp request, sending the id and an amount as text.
 */
package api.messages

import com.google.gson.annotations.SerializedName

class ConvertKex2RpRequest(
	@SerializedName("id")
	val id: String,
	@SerializedName("amount")
	private val amount: String
) {

	@SerializedName("type")
	private val type: String = "kex2rp"

}
