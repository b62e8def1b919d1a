/*
 * Single-method callback that receives an exception reported as an error.
 */
package app.rotation

fun interface ErrorListener {
  fun onError(error: Exception)
}
