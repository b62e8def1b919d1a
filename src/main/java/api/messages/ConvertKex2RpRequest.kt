package api.messages

import cg.b_2

/**
 * There is no equals override, so two requests with the same id and amount are still unequal.
 */
class ConvertKex2RpRequest(
	@b_2("id")
	val id: String,
	@b_2("amount")
	private val amount: String
) {

	@b_2("type")
	private val type: String = "kex2rp"

}
