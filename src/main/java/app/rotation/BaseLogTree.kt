package app.rotation

import timber.log.Timber as Logger

/**
 * An abstraction of logging.
 */
abstract class BaseLogTree : Logger.Tree()
