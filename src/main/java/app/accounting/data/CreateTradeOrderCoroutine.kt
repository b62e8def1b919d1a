/*
 * Places one trade order on the IO dispatcher: it builds a request carrying fresh random UUID text
 * as its id, derives the response stream from impl.api, sends the request and returns that stream.
 */
package app.accounting.data

import api.messages.CreateTradeOrderRequest
import api.messages.CreateTradeOrderResponse
import api.messages.TradeFields
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import m30.h_2
import io.reactivex.internal.operators.flowable.FlowableElementAtSingle
import m30.i_2

class CreateTradeOrderCoroutine(private val impl: AccountingRemoteDataSourceImpl, private val tradeFields: TradeFields) {

    suspend operator fun invoke(): FlowableElementAtSingle<CreateTradeOrderResponse> = withContext(Dispatchers.IO) {
        // The random UUID is the only link between this request and its reply; the lambda below is
        // true only for responses carrying the same id.
        val request =
            CreateTradeOrderRequest(UUID.randomUUID().toString(), tradeFields)

        /////// Set up subscription for response ///////////
        val unsubscribeFlow = h_2(i_2(impl.api.api.observeCreateTradeOrderResponses()) { response ->
            response.id == request.id
        })

        /////// Send request ///////////
        impl.api.sendCreateTradeOrderRequest(request)

        unsubscribeFlow
    }
}
