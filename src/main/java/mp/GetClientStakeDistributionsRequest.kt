package mp

import cg.b_2

/**
 * Currency follows the defaulted type, so pass it by name to keep that default.
 */
data class GetClientStakeDistributionsRequest(
    @b_2("id")       val id: String,
    @b_2("type")     private val type: String = "getClientStakeDistributions",
    @b_2("currency")      val currency: String
)
