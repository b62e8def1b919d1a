package app.ui.util

/**
 * simple class name, cut to 23 characters
 */
val Any.simpleName: String
    get() = javaClass.simpleName.take(23)
