/*
 * Pairs a name and account id with a commission value.
 */
package app.currency.model

import java.math.BigDecimal

data class SpecialCurrencies(
    val name: String,
    val accountId: Long,
    val commission: BigDecimal,
) {
    /**
     * Text is labelled SpecialCurrenciesObject.
     */
    override fun toString(): String =
        "SpecialCurrenciesObject(name=$name, accountId=$accountId, commission=$commission)"
}
