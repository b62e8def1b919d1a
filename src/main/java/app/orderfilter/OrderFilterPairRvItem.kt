/*
 * List item holding a pair string with its spanFrom and spanTo integers.
 */
package app.orderfilter

import items.ListItem

data class OrderFilterPairRvItem(val pair: String, val spanFrom: Int, val spanTo: Int) : ListItem
