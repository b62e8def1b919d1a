package app.rotation

import timber.log.Timber

/**
 * An abstraction of logging.
 */
abstract class BaseLogTree : Timber.Tree()
