package saver

/** A [Saver] which saves values as is. */
val PASS_THROUGH_SAVER: CombinedSaver =
    CombinedSaver({ it }, { it })
