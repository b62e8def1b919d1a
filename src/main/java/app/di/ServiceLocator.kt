/*
 * Each locator creates one app graph, and that graph is built with its own new coroutine scope
 * holder.
 */
package app.di

import coroutines.CoroutineScopeHolder
import graph.AppGraph

class ServiceLocator {
    @JvmField
    val appGraph = AppGraph(CoroutineScopeHolder())
}
