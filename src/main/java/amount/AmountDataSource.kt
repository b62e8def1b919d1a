package amount

/** The source of an amount that the app.* graph hands to AmountViewState. */
interface AmountDataSource
