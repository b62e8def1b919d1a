package coroutines

import sa0.e_2

/**
 * The router of the app.* graph (the screens' navigator, sa0.e_2), as ServiceLocator makes it.
 */
open class CoroutineScopeHolder : e_2()
