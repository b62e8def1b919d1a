/*
 * Seven suspend extensions on WsServiceWithObserver share one shape: suspend in waitForConnection,
 * then hand the request to the api send method of the same name. None returns the server's reply;
 * PriceHistoryRemoteDataSourceImpl shows how a reply is read, by filtering the response flow on
 * the request id before sending.
 */
package app.rx

import api.messages.AlterProfileRequest
import api.messages.CancelOrderRequest
import api.messages.ConvertKex2RpRequest
import api.messages.CreateStopOrderRequest
import api.messages.CreateTradeOrderRequest
import api.messages.GetBalanceRequest
import api.messages.SetFavoritePairRequest

// The accounting requests of AccountingRemoteDataSourceImpl: each waits for the socket, then sends.
suspend fun WsServiceWithObserver.sendGetBalanceRequest(request: GetBalanceRequest) {
    // The wait suspends, so each function can only be called from a coroutine, and the send runs
    // only after the wait returns.
    waitForConnection()
    api.sendGetBalance(request)
}

suspend fun WsServiceWithObserver.sendAlterProfileRequest(request: AlterProfileRequest) {
    waitForConnection()
    api.sendAlterProfile(request)
}

suspend fun WsServiceWithObserver.sendCancelOrderRequest(request: CancelOrderRequest) {
    waitForConnection()
    api.sendCancelOrder(request)
}

suspend fun WsServiceWithObserver.sendConvertKex2RpRequest(request: ConvertKex2RpRequest) {
    waitForConnection()
    api.sendConvertKex2Rp(request)
}

suspend fun WsServiceWithObserver.sendSetFavoritePairRequest(request: SetFavoritePairRequest) {
    waitForConnection()
    api.sendSetFavoritePair(request)
}

suspend fun WsServiceWithObserver.sendCreateStopOrderRequest(request: CreateStopOrderRequest) {
    waitForConnection()
    api.sendCreateStopOrder(request)
}

suspend fun WsServiceWithObserver.sendCreateTradeOrderRequest(request: CreateTradeOrderRequest) {
    waitForConnection()
    api.sendCreateTradeOrder(request)
}
