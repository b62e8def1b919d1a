// Stand-in for the KYC vendor SDK's (not served) base of its list fragments: it shows the layout
// layoutId names with the screen's adapter on its recycler view, the screen's progress
// (DocumentFlowCallbacks of its activity), and gives the screen the session's service locator of its
// activity (SessionHolderProvider).
package base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapter.ItemListAdapter
import app.rotation.DocumentFlowCallbacks
import provider.SessionHolderProvider
import session.SNSSessionHolder

abstract class BaseViewModelFragment<VM : BaseViewModel> : Fragment() {

    abstract val viewModel: VM

    abstract val layoutId: Int

    abstract val recyclerView: RecyclerView?

    abstract val adapter: ItemListAdapter<*, *>

    val sessionHolder: SNSSessionHolder get() = (requireActivity() as SessionHolderProvider).sessionHolder

    fun showProgress(show: Boolean?) {
        (activity as? DocumentFlowCallbacks)?.showProgress(show)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(layoutId, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        recyclerView?.let {
            it.layoutManager = LinearLayoutManager(requireContext())
            it.adapter = adapter
        }
    }
}
