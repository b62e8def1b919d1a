package app.providers.base

import amount.AmountDataSource
import fallback.FallbackSource

/** The amount state that SwitchProvider's kind 0 makes from its source and fallback. */
class AmountViewState(val source: AmountDataSource, val fallback: FallbackSource)
