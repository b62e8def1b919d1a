/*
 * Holds the rows of the burning history screen as a list of entry states, each pairing a period
 * text with an amount text.
 */
package burning

data class BurningHistoryViewState(
    val entriesStates: List<BurningHistoryEntryViewState>
) {
    companion object {
        /**
         * As a data class, this equals any state built from an empty list, so comparing against
         * EMPTY detects no rows.
         */
        val EMPTY = BurningHistoryViewState(emptyList())
        /**
         * Seven fixed rows with the same amount; the last three repeat one period, so rows keyed
         * by period text would clash.
         */
        val SAMPLE = BurningHistoryViewState(
            listOf(
                BurningHistoryEntryViewState("23.11.21-18.12.21", "200,000,999 KICK"),
                BurningHistoryEntryViewState("16.11.21-22.11.21", "200,000,999 KICK"),
                BurningHistoryEntryViewState("9.11.21-15.11.21", "200,000,999 KICK"),
                BurningHistoryEntryViewState("1.11.21-8.11.21", "200,000,999 KICK"),
                BurningHistoryEntryViewState("23.10.21-30.10.21", "200,000,999 KICK"),
                BurningHistoryEntryViewState("23.10.21-30.10.21", "200,000,999 KICK"),
                BurningHistoryEntryViewState("23.10.21-30.10.21", "200,000,999 KICK")
            )
        )
    }
}
