/*
 * Orders SellCoin list items alphabetically by balance item name; both arguments must be SellCoin
 * entries.
 */
package app.di.factories

import coin.CoinListItem

class DescriptionComparator : Comparator<CoinListItem> {
    override fun compare(o1: CoinListItem, o2: CoinListItem): Int {
        return compareValues((o1 as CoinListItem.SellCoin).balanceItem.name, (o2 as CoinListItem.SellCoin).balanceItem.name)
    }
}
