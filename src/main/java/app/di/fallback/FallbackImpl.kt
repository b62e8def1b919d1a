package app.di.fallback

import fallback.FallbackSource

/** The fallback that FallbackProvider hands out. */
class FallbackImpl : FallbackSource
