// Stand-in for the KYC vendor SDK's (not served) base of its document step screens: each has a view
// model that takes the screen's main action.
package documentflow

import androidx.fragment.app.Fragment

abstract class DocumentFragment : Fragment() {

    fun interface ActionModel {
        fun onActionClicked()
    }

    abstract val viewModel: ActionModel
}
