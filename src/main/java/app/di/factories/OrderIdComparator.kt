/*
 * Orders BuyCoin list items by their balance item code; both arguments must be BuyCoin entries.
 */
package app.di.factories

import coin.CoinListItem

class OrderIdComparator : Comparator<CoinListItem> {
    override fun compare(o1: CoinListItem, o2: CoinListItem): Int {
        return compareValues((o1 as CoinListItem.BuyCoin).balanceItem.code, (o2 as CoinListItem.BuyCoin).balanceItem.code)
    }
}
