/*
 * Fragment where the user types a verification code on a custom keypad. onCreate builds a
 * view-model factory from app component services and gets a SessionPresenter. onCreateView binds
 * the required views by hand, and onViewCreated wires the keypad, the pin listener, click handlers
 * and the state-to-view mapping. The presenter is bound as this view in onStart and unbound in
 * onStop, and it drives the screen through renderState, showError and showMessage. The binding
 * exists only between onCreateView and onDestroyView, and every binding!! access depends on being
 * called in that window.
 */
package verification.code

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import app.callbacks.IndexedCallback
import app.di.AppComponent2
import app.login2.SwitchClickListener
import app.tasks.MultiActionRunnable
import app.ui.util.getAppComponent
import app.util3.Toggleable
import app.zaldabex.ui.BurningViewModel
import app.signin2.SignInScreen
import com.alimuzaffar.lib.pin.PinEntryEditText
import com.google.android.gms.measurement.internal.ServiceMapBuilder
import com.evdatec.android.R
import com.evdatec.android.view.loading.ui.view.LoadingView
import norrovel.ClickHandler
import keypad.KeypadItem
import keypad.ui.KeypadItemClickListener
import session.ComponentProvider
import session.SessionPresenter
import session.SessionView
import ui.adapter.ListAdapter
import ui.binding.VerificationCodeBinding
import ru.zentano.android.view.base.ui.extension.argument
import ru.zentano.android.view.injection.base.presentation.DaggerViewModelFactory as ViewModelFactory
import ru.zentano.android.view.base.ui.delegate.ViewStateDelegate
import verification.model.VerificationType
import androidx.viewbinding.ViewBindings

class VerificationCodeFragment : Fragment(), SessionView, Toggleable {

    private lateinit var viewModelFactory: ViewModelProvider.Factory
    private lateinit var viewModel: SessionPresenter
    private lateinit var clickEvents: ViewStateDelegate<SessionView.ViewState>
    /**
     * Public so VerificationCodeInputHandler can edit the code entry; null once the view is
     * destroyed.
     */
    var binding: VerificationCodeBinding? = null
    /**
     * Created with the fragment rather than the view, so the same adapter is reattached when the
     * view is recreated.
     */
    private val keyboardAdapter = ListAdapter<KeypadItem>(0)
    private var verificationType: VerificationType by argument<VerificationType>()

    override fun isEnabled(): Boolean {
        // A Default type sends SignInScreen through the presenter's event relay and reports true;
        // every other type returns false.
        if (verificationType == VerificationType.Default) { // launch sign in screen instead
            viewModel.eventRelay.accept(SignInScreen)
            return true
        }
        return false
    }

    override fun showError(message: String) {
        // The message goes to the parent fragment manager as a fragment result under the request
        // key, for whichever listener the parent registered.
        val response = bundleOf("WFA_CODE_KEY" to message)
        parentFragmentManager.setFragmentResult("WFA_CODE_REQUEST_KEY", response)
    }

    override fun renderState(state: SessionView.ViewState) {
        // clickEvents is set in onViewCreated and must exist before the presenter renders. Error
        // additionally marks the pin entry and shows the message text.
        clickEvents.switchState(state)
        if (state is SessionView.ViewState.Error) {
            binding!!.codeEntry.setError(true)
            binding!!.tvError.text = state.message
        }
    }

    override fun showMessage(message: String) {
        // The entry is cleared only when its current text equals the message exactly.
        if (binding!!.codeEntry.text.toString() == message) binding!!.codeEntry.setText("")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Throws ClassCastException if the app component is not an AppComponent2.
        val appComponent = (getAppComponent(requireContext()) as AppComponent2).appComponent
        val eventBus = appComponent.eventBus
        val promoManager = appComponent.promoManager
        val paymentProvider = appComponent.paymentProvider
        val currencyProvider = appComponent.currencyProvider
        val gsonConverter = appComponent.gsonConverter
        val legalProvider = appComponent.legalProvider
        // The six services are passed in this order to the provider that builds SessionPresenter.
        val presenterProvider = ComponentProvider(
            eventBus,
            promoManager,
            paymentProvider,
            currencyProvider,
            gsonConverter,
            legalProvider
        )
        // The map holds exactly two entries, so this factory can build only BurningViewModel
        // and SessionPresenter.
        val mapBuilder = ServiceMapBuilder(2)
        mapBuilder.put(BurningViewModel::class.java, appComponent.burningViewModelProvider)
        mapBuilder.put(SessionPresenter::class.java, presenterProvider)
        viewModelFactory = ViewModelFactory(mapBuilder.build())
        // Scoped to this fragment's ViewModelStore, so the same presenter survives configuration
        // changes while that store is kept.
        viewModel = ViewModelProvider(this, viewModelFactory)
            .get(SessionPresenter::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_verification_code, container, false)
        // missingId always names the view being looked up, so the exception reports the first one
        // that is absent. For example, if code_entry is found but keyboard is not, it names
        // keyboard.
        var missingId = R.id.action_back
        val actionBack = ViewBindings.findChildViewById(view, R.id.action_back) as ImageView?
        if (actionBack != null) {
            missingId = R.id.code_entry
            val codeEntry = ViewBindings.findChildViewById(view, R.id.code_entry) as PinEntryEditText?
            if (codeEntry != null) {
                missingId = R.id.keyboard
                val keyboard = ViewBindings.findChildViewById(view, R.id.keyboard) as RecyclerView?
                if (keyboard != null) {
                    missingId = R.id.tv_error
                    val tvError = ViewBindings.findChildViewById(view, R.id.tv_error) as TextView?
                    if (tvError != null) {
                        missingId = R.id.tv_subtitle
                        // The subtitle and title are only checked for presence and are not kept in
                        // the binding.
                        if (ViewBindings.findChildViewById(view, R.id.tv_subtitle) as TextView? != null) {
                            missingId = R.id.tv_title
                            if (ViewBindings.findChildViewById(view, R.id.tv_title) as TextView? != null) {
                                missingId = R.id.verification_data_container
                                val dataContainer =
                                    ViewBindings.findChildViewById(view, R.id.verification_data_container) as FrameLayout?
                                if (dataContainer != null) {
                                    missingId = R.id.verification_progress
                                    val progress =
                                        ViewBindings.findChildViewById(view, R.id.verification_progress) as LoadingView?
                                    if (progress != null) {
                                        // The root is cast to FrameLayout, so a layout with a
                                        // different root type throws ClassCastException.
                                        binding = VerificationCodeBinding(
                                                view as FrameLayout,
                                                actionBack,
                                                codeEntry,
                                                keyboard,
                                                tvError,
                                                dataContainer,
                                                progress)

                                        return view
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup above returned null.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    override fun onDestroyView() {
        // Cleared before super so the view tree can be released; any later binding!! call throws.
        binding = null
        super.onDestroyView()
    }

    override fun onStart() {
        super.onStart()
        // Bound in onStart and unbound in onStop, so the presenter reaches this view only while it
        // is started.
        viewModel.bindView(this)
        // post queues the runnable on the view's message queue, so it runs later on the main
        // thread, not inside onStart.
        binding!!.codeEntry.post(MultiActionRunnable(3, this))
    }

    override fun onStop() {
        super.onStop()
        viewModel.unbindView(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Keypad clicks go to VerificationCodeInputHandler, which edits the code entry text
        // directly.
        keyboardAdapter.setItemClickListener(KeypadItemClickListener(VerificationCodeInputHandler(this)))
        // The adapter's items are replaced with a single set of keypad keys.
        keyboardAdapter.submitList(KeypadItem.KeypadFactory.create(false))
        // Maps each view state class to the views shown for it; Loading also shows the progress
        // view.
        clickEvents = ViewStateDelegate<SessionView.ViewState>().apply {
            addState(SessionView.ViewState.Idle::class.java, binding!!.dataContainer)
            addState(SessionView.ViewState.Loading::class.java, binding!!.dataContainer, binding!!.progress)
            addState(SessionView.ViewState.Error::class.java, binding!!.dataContainer)
        }

        binding!!.codeEntry.setOnPinEnteredListener(IndexedCallback(5, this))

        binding!!.codeEntry.setOnClickListener(SwitchClickListener(7, this))
        // The adapter is attached after submitList, so the keypad keys are already set when the
        // RecyclerView first binds.
        binding!!.keyboard.adapter = keyboardAdapter

        binding!!.actionBack.setOnClickListener(ClickHandler(5, this))
    }

    companion object
}
