/*
 * Holds the four warning checkbox flags and the OK button's enabled flag, and offers two preset
 * states as starting values.
 */
package norvinex

data class MarketOrderWarningViewState(
    val isCheckboxChecked1: Boolean,
    val isCheckboxChecked2: Boolean,
    val isCheckboxChecked3: Boolean,
    val isCheckboxChecked4: Boolean,
    val okButtonEnabled: Boolean,
) {
    companion object {
        /**
         * Every checkbox is unchecked and the OK button is disabled.
         */
        internal val EMPTY: MarketOrderWarningViewState =
            MarketOrderWarningViewState(
                isCheckboxChecked1 = false,
                isCheckboxChecked2 = false,
                isCheckboxChecked3 = false,
                isCheckboxChecked4 = false,
                okButtonEnabled = false
            )

        /**
         * Checkboxes 1, 2 and 4 are checked and checkbox 3 is not, yet the OK button is still
         * enabled.
         */
        internal val DEFAULT_CHECKED: MarketOrderWarningViewState =
            MarketOrderWarningViewState(
                isCheckboxChecked1 = true,
                isCheckboxChecked2 = true,
                isCheckboxChecked3 = false,
                isCheckboxChecked4 = true,
                okButtonEnabled = true
            )
    }
}
