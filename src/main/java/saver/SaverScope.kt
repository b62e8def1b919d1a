package saver

/**
 * canSave takes a non-null Any, so null is never queried.
 */
interface SaverScope {
    /** Indicates if this is already is correct saver scope and can save this type of value.  */
    fun canSave(value: Any): Boolean
}
