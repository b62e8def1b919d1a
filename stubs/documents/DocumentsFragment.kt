// Stand-in for the KYC vendor SDK's (not served) list of the applicant's documents, built in code;
// its callers fill its adapter.
package documents

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import documentlist.RequireDocumentsAdapter

class DocumentsFragment : Fragment() {
    private val adapter = RequireDocumentsAdapter()
    private var recyclerView: RecyclerView? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        RecyclerView(requireContext()).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = this@DocumentsFragment.adapter
            recyclerView = this
        }

    fun getAdapter(): RequireDocumentsAdapter = adapter
    fun getRecyclerView(): RecyclerView? = recyclerView
}
