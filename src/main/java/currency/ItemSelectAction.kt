/*
 * Zero-argument function that calls onSelect with the stored item when invoked.
 */
package currency

import app.currency.select.SelectCurrencyItem

class ItemSelectAction(
    val onSelect: (SelectCurrencyItem) -> Unit,
    val item: SelectCurrencyItem
) : Function0<Unit> {
    override fun invoke() {
        onSelect(item)
    }
}
