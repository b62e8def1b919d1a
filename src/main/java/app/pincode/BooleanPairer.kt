/*
 * Function object that pairs a fixed boolean, first, with the boolean it is given, second.
 */
package app.pincode

internal class BooleanPairer(private val value: Boolean) : (Boolean) -> Pair<Boolean, Boolean> {

    override fun invoke(isFpEnabled: Boolean): Pair<Boolean, Boolean> {
        return value to isFpEnabled
    }
}
