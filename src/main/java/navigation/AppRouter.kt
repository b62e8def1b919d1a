/*
 * Gives the Cicerone Router the name AppRouter in package navigation.
 */
package navigation

import ru.terrakok.cicerone.Router

typealias AppRouter = Router
