// Stand-in for the KYC vendor SDK's (not served) toggle row of its forms: the row's state (a text
// and whether it is checked) in a state flow.
package toggle

import kotlinx.coroutines.flow.MutableStateFlow

sealed class ViewState {
    class Content(@JvmField val id: String, @JvmField val checked: Boolean, @JvmField val text: String, @JvmField val data: Any?) : ViewState()
}

class StateHolder(@JvmField val model: Model) {
    class Model(@JvmField val state: MutableStateFlow<ViewState>)
}
