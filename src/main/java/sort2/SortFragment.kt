/*
 * Shows a list of sort options under a toolbar and sends the user's choices to a
 * WalletSortViewModel. onCreate builds the view-model factory and gets the view model scoped to
 * this fragment; onCreateView inflates the layout and builds the binding, which onViewCreated
 * wires to the list adapter and the toolbar. The view model is attached as the fragment's
 * WalletSortView from onStart to onStop, and render copies the items of Data states into the
 * adapter. Row callbacks in SortItemDelegate send either the chosen sort or its reversed form back
 * to the view model.
 */
package sort2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import app.zaldabex.ui.BurningViewModel
import app.di.AppComponent2
import app.di.ApplicantDataDocumentViewModel
import app.di.CoinViewState
import app.recycler.ListAdapter
import app.ui.util.getAppComponent
import app.withdraw.ui.ClickListener
import com.google.android.gms.measurement.internal.c3_2
import com.evdatec.android.R
import delegates.SortItemDelegate
import sort.SortViewModelFactory
import sort.WalletSortView
import sort.WalletSortViewModel
import sort.model.SortListItem
import ui.binding.SectionsBinding
import ru.zentano.android.view.injection.base.presentation.DaggerViewModelFactory as ViewModelFactory
import androidx.viewbinding.ViewBindings.findChildViewById

class SortFragment : Fragment(), WalletSortView {

    private var viewModelFactory: ViewModelProvider.Factory? = null
    /**
     * Set in onCreate; every later lifecycle method reads it, so nothing may use it earlier.
     */
    private lateinit var viewModel: WalletSortViewModel
    /**
     * Non-null only between onCreateView and onDestroyView; every binding!! read relies on that
     * window.
     */
    private var binding: SectionsBinding? = null

    /**
     * Created with the fragment rather than the view, so it keeps its items and delegates when the
     * view is destroyed and rebuilt.
     */
    private val adapter: ListAdapter<SortListItem> = ListAdapter(0)

    companion object {
        const val NO_FLAGS = 0
    }

    /**
     * Loading, error or any other non-Data state leaves the current items in place.
     */
    override fun render(state: WalletSortView.SortState) {
        if (state is WalletSortView.SortState.Data) {
            adapter.items = state.data
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val appComponent2 = requireContext().getAppComponent() as AppComponent2

        val sortViewModelFactory = SortViewModelFactory(
            appComponent2.self.cookieStore,
            CoinViewState.ViewState.Default,
            ApplicantDataDocumentViewModel.DocumentField.Default,
            0
        )

        viewModelFactory = ViewModelFactory(
            c3_2(2).apply {
                d(BurningViewModel::class.java, appComponent2.self.imageLoader)
                d(WalletSortViewModel::class.java, sortViewModelFactory)
            }.b()
        )

        // A provider tied to this fragment returns the same instance while the fragment's
        // view-model store lives, so the view model survives configuration changes.
        viewModel = ViewModelProvider(this, viewModelFactory!!).get(WalletSortViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_sort, container, false)

        // Finds a required child view or fails with its resource name.
        fun <T : View> requireChild(id: Int): T =
            findChildViewById<T>(view, id)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

        // The cast throws ClassCastException if the layout's root is not a LinearLayout.
        binding = SectionsBinding(
            view as LinearLayout,
            requireChild<View>(R.id.divider),
            requireChild<RecyclerView>(R.id.sort_list),
            requireChild<Toolbar>(R.id.sort_toolbar),
            0
        )

        return binding!!.root
    }

    override fun onDestroyView() {
        // Keeps the fragment, which can outlive its view, from holding the destroyed view
        // hierarchy.
        binding = null
        super.onDestroyView()
    }

    override fun onStart() {
        super.onStart()
        // Rendering happens only while attached; onStart runs after onViewCreated, so the list is
        // already wired to the adapter when the first state arrives.
        viewModel.attach(this)
    }

    override fun onStop() {
        // Detaching before super.onStop stops renders into a view that is about to stop.
        viewModel.detach(this)
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The adapter outlives the view, so this line runs again on each view rebuild; the isEmpty
        // check keeps a second delegate from being added.
        if (adapter.delegates.isEmpty()) adapter.addDelegate(SortItemDelegate(SetDataHandler(viewModel), ReverseOrderHandler(viewModel)))

        binding!!.third.setNavigationOnClickListener(ClickListener(8, this))

        with(binding!!.second) {
            adapter = this@SortFragment.adapter
            // Turns off item animations, so new items are drawn without change animations.
            itemAnimator = null
        }
    }
}
