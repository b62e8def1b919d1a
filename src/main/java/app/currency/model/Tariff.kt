/*
 * Gathers maker, taker and msf rates, two discount values, optional discount details and a list of
 * special currencies into one immutable value.
 */
package app.currency.model

import java.math.BigDecimal

data class Tariff(
    val maker: BigDecimal,
    val taker: BigDecimal,
    val msf: BigDecimal,
    val discountRegularK: BigDecimal,
    val discountSpecialK: BigDecimal,
    val discountDetails: DiscountDetails?,
    val specialCurrencies: List<SpecialCurrencies>,
) {
    /**
     * Nested details and list entries print through their own toString overrides; absent details
     * print as null.
     */
    override fun toString(): String =
        "TariffObject(maker=$maker, taker=$taker, msf=$msf, discountRegularK=$discountRegularK, " +
            "discountSpecialK=$discountSpecialK, discountDetails=$discountDetails, " +
            "specialCurrencies=$specialCurrencies)"
}
