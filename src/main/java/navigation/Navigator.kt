/*
 * Names the Cicerone Router Navigator, so it interchanges with AppRouter.
 */
package navigation

import ru.terrakok.cicerone.Router

typealias Navigator = Router
