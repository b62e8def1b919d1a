package app.util4

/**
 * Walks the class and each superclass, returning true if any has this canonical name. Comparing by
 * name needs no reference to that class.
 */
fun Throwable.isProcessCanceled(): Boolean {
    var clazz: Class<*>? = javaClass
    do {
        if (clazz?.canonicalName == "com.intellij.openapi.progress.ProcessCanceledException") {
            return true
        }

        clazz = clazz?.superclass
    } while (clazz != null)

    return false
}
