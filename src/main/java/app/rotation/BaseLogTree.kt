package app.rotation

import app.logging.Logger

/**
 * An abstraction of logging.
 */
abstract class BaseLogTree : Logger.Tree()
