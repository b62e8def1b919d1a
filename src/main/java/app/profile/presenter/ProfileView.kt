/*
 * Declares what a profile screen must do: render a ViewState, clear an error, show a dialog with
 * optional actions and take the two edit-profile actions. ViewState holds shared Initial and
 * Loading instances, an Error and a Data item list.
 */
package app.profile.presenter

import app.security.model.SecurityListItem
import com.evdatec.android.R

interface ProfileView {

    fun render(state: ViewState)

    fun clearError()

    fun showDialog(
        text: String?,
        textResId: Int,
        firstAction: (() -> Unit)?,
        secondAction: (() -> Unit)?
    )

    fun bindEditActions(
        openHandler: OpenEditProfileHandler?,
        openClient: OpenEditProfileReceiver?,
    )

    sealed class ViewState {
        class ViewStateInitial : ViewState() {
            companion object {
                val instance: ViewState = ViewStateInitial()
            }
        }
        // Plain classes compare by identity, so loadProfile's guard matches only this shared
        // instance.
        class ViewStateLoading : ViewState() {
            companion object {
                val instance: ViewState = ViewStateLoading()
            }
        }
        data class Error(val text: String? = null, val textResId: Int = R.string.error_generic) : ViewState()
        data class Data(val items: List<SecurityListItem>) : ViewState()
    }

}
