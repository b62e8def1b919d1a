package app.layout

import s0.y0_2

val emptyCache: y0_2 = s0.m0_2.b { null }

fun ClientTariff?.hasEntry(key: Long): Boolean {
    val tariffEntries = this?.entries()
    // False when the receiver or its entries are null, so a missing tariff counts as no entry.
    return tariffEntries?.containsKey(key) == true
}
