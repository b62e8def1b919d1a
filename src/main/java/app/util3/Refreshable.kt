/*
 * Single-method contract for anything that can be told to refresh.
 */
package app.util3

interface Refreshable {
    fun refresh()
}
