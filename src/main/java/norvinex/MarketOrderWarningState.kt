package norvinex

/** The previews' name for the view state; sample is the preview state, DEFAULT_CHECKED. */
typealias MarketOrderWarningState = MarketOrderWarningViewState

internal val MarketOrderWarningViewState.Companion.sample: MarketOrderWarningViewState
    get() = MarketOrderWarningViewState.DEFAULT_CHECKED
