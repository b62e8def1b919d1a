package app.solleno

import broker.history.GetSolleNoResponse
import d30.o_2

/**
 * Supplies rest history; a null address, from or to is forwarded unchanged.
 */
interface SolleNoDataSource {
    suspend fun getSolleNo(address: String?, from: Long?, to: Long?): o_2<GetSolleNoResponse>
}
