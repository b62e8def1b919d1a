package saver

/** A [Saver] built from the given save and restore functions. */
class CombinedSaver(
    val save: SaverScope.(original: Any?) -> Any?,
    val restore: (saved: Any) -> Any?
) : Saver<Any?, Any> {
    /**
     * Passes this scope as the lambda's receiver; restore gets no scope.
     */
    override fun SaverScope.save(value: Any?) = save.invoke(this, value)

    fun restore(value: Any): Any? = restore.invoke(value)
}
