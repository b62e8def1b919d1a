/*
 * Lets this package use PresenterBase under the name BasePresenter.
 */
package base

import ru.zentano.android.presentation.base.PresenterBase

typealias BasePresenter<V> = PresenterBase<V>
