package graph

import coroutines.CoroutineScopeHolder

/**
 * The app.* navigation graph as Cicerone holds it: one router, value, made with the graph.
 */
class AppGraph(@JvmField val value: CoroutineScopeHolder)
