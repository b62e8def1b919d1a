package exchangedata

import app.rx.WsServiceWithObserver
import kotlinx.coroutines.Dispatchers

/** The exchange's remote source over the socket service that SwitchProvider's kind 3 makes. */
class ExchangeRemoteDataSourceImpl(val api: WsServiceWithObserver, val dispatcher: Dispatchers)
