/*
 * Fetches deals and orders from a remote source and turns them into upper-level objects. Each
 * method converts its optional dates to epoch milliseconds and its pair to a string, then calls
 * the matching remote method. It blocks on the returned single inside the IO dispatcher and throws
 * any error the response carries. Otherwise it hands the response's list to the data mapper. No
 * state is kept between calls.
 */
package com.evdatec.android.v2.api.socket.accounting.ordersanddeals.repository

import com.evdatec.android.domain.trade.model.TradePair
import com.evdatec.android.v2.api.socket.accounting.ordersanddeals.data.OrdersAndDealsRemoteDataSource
import com.evdatec.android.v2.api.socket.accounting.ordersanddeals.model.mappers.OrdersAndDealsDataMapper
import com.evdatec.android.v2.api.socket.accounting.ordersanddeals.model.uplevel.DealObject
import com.evdatec.android.v2.api.socket.accounting.ordersanddeals.model.uplevel.OrderObject
import java.util.Date
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext

class OrdersAndDealsRepositoryImpl @Inject constructor(
  private val remoteDataSource: OrdersAndDealsRemoteDataSource,
  private val dispatchers: Dispatchers,
  private val dataMapper: OrdersAndDealsDataMapper
) : OrdersAndDealsRepository {
  
  override suspend fun getOrderDeals(orderId: Long?, tsStart: Date?, tsnBottomDeal: Date?, tsnTopDeal: Date?, tsFinish: Date?, pageSize: Int): List<DealObject> {
    return coroutineScope {
      // blockingGet holds the thread until the remote call finishes, so running it on the IO
      // dispatcher keeps the caller's dispatcher from being blocked.
      withContext(dispatchers.IO) {
        val getOrderDealsSingle = remoteDataSource.getOrderDeals(orderId,
                                                                 tsStart?.time,
                                                                 tsnBottomDeal?.time,
                                                                 tsnTopDeal?.time,
                                                                 tsFinish?.time,
                                                                 pageSize)
        
        // A response can arrive with an error set rather than failing the single, so the error is
        // rethrown here and the mapper only sees responses without one.
        val response = getOrderDealsSingle.blockingGet().also { re ->
          if (re.error != null) throw re.error
        }
        
        dataMapper.lowToUpDeals(response.deals)
      }
    }
  }
  
  /**
   * Unlike getOrderDeals, the top bound comes before the bottom bound here, and both are passed to
   * the remote call in this same order, so callers must not swap them.
   */
  override suspend fun getUsersDeals(pair: TradePair?, tsStart: Date?, tsnTopDeal: Date?, tsnBottomDeal: Date?, tsFinish: Date?,
                             pageSize: Int,
                             tradeIntent: OrderObject.TradeIntent?
  ): List<DealObject> {
    
    return coroutineScope {
      withContext(dispatchers.IO) {
        // A null pair or trade intent is sent as null, leaving that filter unset; the intent is
        // sent as its value field.
        remoteDataSource.getUsersDeals(
          pair?.toString(), tsStart?.time,
          tsnTopDeal?.time, tsnBottomDeal?.time, tsFinish?.time,
          pageSize, tradeIntent?.value)
          .blockingGet().let {
            if (it.error != null) {
              throw it.error
            }
            
            dataMapper.lowToUpDeals(it.deals)
          }
      }
    }
    
  }
  
  override suspend fun getUsersOpenOrders(pair: TradePair?, bottomOrderTs: Date?): List<OrderObject> {
    return coroutineScope {
      withContext(dispatchers.IO) {
        // Only the openOrders list of the response is mapped.
        remoteDataSource.getUsersOpenOrders(pair?.toString(), bottomOrderTs?.time).blockingGet().also { it ->
          if (it.error != null) throw it.error
        }.openOrders.let {dataMapper.lowToUpOrders(it)}
      }
    }
  }
  
  override suspend fun getUsersOrdersHistory(pair: TradePair?, tsStart: Date?, tsnTopOrder: Date?, tsnBottomOrder: Date?, tsFinish: Date?,
                             pageSize: Int,
                             tradeIntent: OrderObject.TradeIntent?
  ): List<OrderObject> {
    return coroutineScope {
      withContext(dispatchers.IO) {
        remoteDataSource.getUsersOrdersHistory(
          pair?.toString(), tsStart?.time,
          tsnTopOrder?.time, tsnBottomOrder?.time, tsFinish?.time,
          pageSize, tradeIntent?.value)
          .blockingGet().also {
            // Only the doneOrders list is mapped once the error check passes.
            if (it.error != null) throw it.error
            
            // The archived-data flag is read but not acted upon.
            it.missingArchivedData
          }.doneOrders.let { dataMapper.lowToUpOrders(it) }
      }
    }
    
  }
}
