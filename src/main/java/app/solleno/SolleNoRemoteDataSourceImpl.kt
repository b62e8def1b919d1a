package app.solleno

import broker.history.GetSolleNoRequest
import broker.history.GetSolleNoResponse
import d30.o_2
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext
import m30.h_2
import m30.i_2
import app.rx.WsServiceWithObserver
import app.rx.sendGetSolleNo

class SolleNoRemoteDataSourceImpl(
        private val api: WsServiceWithObserver,
        private val dispatcher: Dispatchers
) : SolleNoDataSource {
    override suspend fun getSolleNo(address: String?, from: Long?, to: Long?): o_2<GetSolleNoResponse> {
        return coroutineScope {
            // Both request building and sending run on the IO dispatcher.
            withContext(dispatcher.IO) {
                // A fresh random id per call keeps concurrent calls from taking each other's
                // responses.
                val request = GetSolleNoRequest(UUID.randomUUID().toString(), address, from, to)
                // Only responses carrying this request's id are passed on
                val responses = h_2(i_2(api.api.getSolleNoFlow()) { response -> response.id == request.id })
                api.sendGetSolleNo(request)
                responses
            }
        }
    }

}
