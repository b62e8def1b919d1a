// Stand-in for the KYC vendor SDK's (not served) status screen that the app's merged click handler
// names: its view model holds the status shown and hands it on as a one-time event.
package status

import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import events.Event

class StatusFragment : Fragment() {
    @JvmField val viewModel: Lazy<StatusViewModel> = viewModels()
}

class StatusViewModel : ViewModel() {
    var status: Any? = null

    @JvmField val statusEvents = MutableLiveData<Event<Any?>>()
}
