/*
 * Gives BackNavigable a name in this package; both name one type.
 */
package app.util3

import ru.zentano.android.view.navigation.ui.listener.BackNavigable

typealias BackNavigationHost = BackNavigable
