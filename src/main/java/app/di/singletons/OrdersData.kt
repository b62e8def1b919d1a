/*
 * Holds open and done order lists, each possibly null; withDoneOrders returns a copy replacing
 * only the done list.
 */
package app.di.singletons

import app.trading.OrderObject

data class OrdersData(val openOrders: List<OrderObject>?, val doneOrders: List<OrderObject>?) {
    override fun toString(): String {
        return "Orders(openOrders=$openOrders, doneOrders=$doneOrders)"
    }

    companion object {

        fun withDoneOrders(ordersData: OrdersData, doneOrders: ArrayList<OrderObject>): OrdersData {
            return ordersData.copy(doneOrders = doneOrders)
        }
    }
}
