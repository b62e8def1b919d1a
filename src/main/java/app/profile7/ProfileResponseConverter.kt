package app.profile7

import java.util.concurrent.Callable

/**
 * The value the profile update's Single emits once the request completes: true. A failed request
 * arrives as an error, never as false.
 */
internal class ProfileResponseConverter : Callable<Boolean> {
    override fun call(): Boolean = true
}
