// Stand-in for the KYC vendor SDK's (not served) binder of its picker's search field: the search
// state's holder and the field's view.
package search

import android.widget.EditText
import picker.Actions

class ResultStateBinder(@JvmField val viewModel: Model, @JvmField val binding: Binding) {

    fun interface Model {
        fun dispatch(action: Actions)
    }

    class Binding(@JvmField val searchInput: EditText)
}
