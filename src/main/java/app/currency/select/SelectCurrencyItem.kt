package app.currency.select

/**
 * currency select list item data
 */
data class SelectCurrencyItem(
    val name: String,
    val balance: String,
    val iconUrl: String?
)
