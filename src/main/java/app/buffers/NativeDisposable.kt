/*
 * Contract for objects that release native resources through dispose.
 */
package app.buffers

interface NativeDisposable {
    fun dispose()
}
