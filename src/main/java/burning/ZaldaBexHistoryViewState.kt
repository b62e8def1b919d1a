package burning

data class ZaldaBexHistoryViewState(
    val entriesStates: List<ZaldaBexHistoryEntryViewState>
) {
    companion object {
        val EMPTY = ZaldaBexHistoryViewState(emptyList())
        /**
         * Seven preview rows of preformatted text, newest period first; the last three are
         * identical, so period is not a unique key.
         */
        val SAMPLE = ZaldaBexHistoryViewState(
            listOf(
                ZaldaBexHistoryEntryViewState("23.11.21-18.12.21", "200,000,999 KICK"),
                ZaldaBexHistoryEntryViewState("16.11.21-22.11.21", "200,000,999 KICK"),
                ZaldaBexHistoryEntryViewState("9.11.21-15.11.21", "200,000,999 KICK"),
                ZaldaBexHistoryEntryViewState("1.11.21-8.11.21", "200,000,999 KICK"),
                ZaldaBexHistoryEntryViewState("23.10.21-30.10.21", "200,000,999 KICK"),
                ZaldaBexHistoryEntryViewState("23.10.21-30.10.21", "200,000,999 KICK"),
                ZaldaBexHistoryEntryViewState("23.10.21-30.10.21", "200,000,999 KICK")
            )
        )
    }
}
