package com.evdatec.android.domain.markets.model

/**
 * Declares an empty class with no members or behavior.
 */
class MarketItemExternalSyntheticBackport0
