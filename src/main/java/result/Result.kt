package result

/**
 * The outcome of a call that returns its failure as a value: Success holds the value, Failure the
 * error.
 */
sealed class Result<out E, out T> {

    data class Success<out T>(val value: T) : Result<Nothing, T>() {
        val data: T get() = value
    }

    data class Failure<out E>(val error: E) : Result<E, Nothing>() {
        val exception: E get() = error
    }
}
