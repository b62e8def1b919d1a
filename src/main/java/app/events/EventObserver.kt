package app.events

import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import app.rotation.DocumentFlowCallbacks
import applicant.TerminationResult
import events.Event

/**
 * Hands how a KYC document step ended to the flow's host activity (kind 2: from the photo preview).
 */
class EventObserver(private val owner: Fragment, private val kind: Int) : Observer<Event<TerminationResult>> {
    override fun onChanged(value: Event<TerminationResult>) {
        val result = value.getContentIfNotHandled() ?: return
        (owner.activity as? DocumentFlowCallbacks)?.onEvent(result)
    }
}
