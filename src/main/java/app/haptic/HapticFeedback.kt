package app.haptic

/** Plays the device's haptic feedback for a view. */
interface HapticFeedback {
    fun performHaptic()
}
