package fallback

/** What AmountViewState falls back on; FallbackProvider makes it. */
interface FallbackSource
