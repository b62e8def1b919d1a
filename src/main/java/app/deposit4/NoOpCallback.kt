/*
 * Singleton no-argument function object; calling it has no effect at all.
 */
package app.deposit4

final object NoOpCallback : Function0<Unit> {
    override fun invoke() {
    }
}
