/*
 * Shows a captcha screen for the captcha type passed as an argument. onCreate builds the
 * CaptchaViewModel's dependency chain from the application component. onCreateView builds the
 * binding. onViewCreated requests the first captcha and wires the listeners and the state-to-view
 * table. The view model is attached between onStart and onStop, and render shows its states. On
 * apply, the current answer is pushed to captchaStore and the router exits. Text edits go back to
 * the view model as a fresh Data state.
 */
package app.captcha.ui

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.Toolbar
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.captcha.CaptchaData
import app.captcha.CaptchaType
import app.captcha.interactor.CaptchaInteractorFactory
import app.captcha.remote.CaptchaDataSourceFactory
import app.captcha.repository.CaptchaRepositoryFactory
import app.captcha2.CaptchaServiceFactory
import app.captcha.ui2.CaptchaView
import app.captcha.ui2.CaptchaViewModel
import app.captcha.ui2.FeatureFactory
import app.zaldabex.ui.BurningViewModel
import app.di.AppComponentImpl
import app.di.DispatcherProvider
import app.di.SchedulerProvider
import ru.zentano.android.view.base.ui.delegate.ViewStateDelegate
import app.ui.util.getAppComponent
import ru.zentano.android.view.injection.base.presentation.DaggerViewModelFactory as ViewModelFactory
import ru.zentano.android.view.base.ui.extension.argument
import androidx.viewbinding.ViewBindings
import com.bumptech.glide.Glide
import com.google.android.gms.measurement.internal.c3_2
import com.google.android.material.snackbar.Snackbar
import com.evdatec.android.R
import com.evdatec.android.view.loading.ui.view.LoadingView
import ru.zentano.android.view.base.ui.view.ExtendedTextInputLayout
import ui.binding.OrderPanelBinding
import ui.util.ViewUtils

/**
 * The fragment is its own click listener for icon and header, and onClick dispatches on the tapped
 * view's id.
 */
class CaptchaFragment : Fragment(), CaptchaView, View.OnClickListener {

    companion object

    /**
     * Supplied through argument; the same type is used for the first request and for every
     * refresh on image tap.
     */
    private val type: CaptchaType by argument()

    /**
     * Assigned in onCreate and used there once to get viewModel; reading it before onCreate
     * throws.
     */
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * Obtained in onCreate; every later callback uses it, so none of them may run before onCreate.
     */
    lateinit var viewModel: CaptchaViewModel

    /**
     * Created in onViewCreated; render reads it, so render must not be reached before
     * onViewCreated has run.
     */
    private lateinit var visibilityHelper: ViewStateDelegate<CaptchaView.ViewState>
    /**
     * Set in onCreateView and cleared in onDestroyView; the !! uses in render, showError and
     * onViewCreated throw if they run outside that window.
     */
    private var binding: OrderPanelBinding? = null

    override fun render(state: CaptchaView.ViewState) {
        // Visibility is switched for every state; Idle and Loading rely only on this call.
        visibilityHelper.switchState(state)

        when (state) {
            CaptchaView.ViewState.Idle -> {}
            CaptchaView.ViewState.Loading -> {}
            is CaptchaView.ViewState.Data -> {
                // Example: Data with captcha "" leaves header disabled; typing one character
                // produces Data with a non-empty captcha, and that render enables header.
                binding!!.run {
                    // load image
                    Glide.with(icon).asBitmap().load(state.captchaImage).into(icon)

                    // enable apply btn
                    header.isEnabled = state.captcha.isNotEmpty()
                }
            }
        }
    }

    /**
     * messageRes wins when it is non-null and is resolved through getString; otherwise message is
     * used.
     */
    override fun showError(message: String?, messageRes: Int?) {
        Snackbar.make(
            binding!!.body, (messageRes?.let { getString(it) } ?: message).toString(), Snackbar.LENGTH_LONG
        )
            .show()
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.action_apply -> {
                ViewUtils.hideKeyboard(view)

                (viewModel.state as? CaptchaView.ViewState.Data)?.let {
                    // Only a Data state is applied; in Idle or Loading the tap just hides the
                    // keyboard and the screen stays. The answer, id and type come from the current
                    // state, which the TextWatcher keeps in step with the input.
                    viewModel.captchaStore.onNext(
                        CaptchaData(it.captcha, it.captchaId, it.type)
                    )
                    // exit runs after onNext, so the answer is published before the screen leaves.
                    viewModel.router.exit()
                }
            }
            R.id.captcha_image -> {
                ViewUtils.hideKeyboard(view)

                // A tap on the image fetches a fresh captcha of the same argument type.
                viewModel.requestCaptcha(type)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The context's app component must be an AppComponentImpl, or this cast throws
        // ClassCastException.
        val component = (requireContext().getAppComponent() as AppComponentImpl).appComponentImpl

        // captcha dependencies built from the application component
        val serviceFactory = CaptchaServiceFactory(component.apiProvider, 1)
        val dataSourceFactory = CaptchaDataSourceFactory(serviceFactory, 4)
        val repositoryFactory = CaptchaRepositoryFactory(dataSourceFactory, 0)
        val interactorFactory = CaptchaInteractorFactory(0, repositoryFactory)
        // The factory gets the interactor chain plus navigation, captcha data, connectivity, and
        // the shared scheduler and dispatcher holders.
        val captchaViewModelFactory = FeatureFactory(
            component.navigationProvider,
            interactorFactory,
            component.captchaDataProvider,
            component.connectivityMonitor,
            SchedulerProvider.InstanceHolder.INSTANCE,
            DispatcherProvider.InstanceHolder.INSTANCE,
            0
        )

        val mapBuilder = c3_2(2)
        mapBuilder.d(BurningViewModel::class.java, component.comboChartViewModelFactory)
        mapBuilder.d(CaptchaViewModel::class.java, captchaViewModelFactory)

        // The factory is created from mapBuilder.b(), called after both d calls.
        viewModelFactory = ViewModelFactory(mapBuilder.b())
        // A ViewModelProvider owned by this fragment returns the existing CaptchaViewModel if one
        // survived a configuration change, so the factory only builds it the first time.
        viewModel = ViewModelProvider(this, viewModelFactory).get(CaptchaViewModel::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflated without attaching; container only supplies layout params.
        val view = inflater.inflate(R.layout.fragment_captcha, container, false)
        // id of the first required view that is missing from the layout
        var missingId = R.id.action_apply
        // Lookups run in a fixed order, and missingId advances before each one, so the exception
        // names the first absent view. For example, if captcha_image is absent, missingId is
        // captcha_image when the throw is reached.
        val actionApply = ViewBindings.findChildViewById(view, R.id.action_apply) as Button?
        if (actionApply != null) {
            missingId = R.id.captcha_content
            val captchaContent = ViewBindings.findChildViewById(view, R.id.captcha_content) as NestedScrollView?
            if (captchaContent != null) {
                missingId = R.id.captcha_image
                val captchaImage = ViewBindings.findChildViewById(view, R.id.captcha_image) as ImageView?
                if (captchaImage != null) {
                    missingId = R.id.captcha_progress
                    val captchaProgress = ViewBindings.findChildViewById(view, R.id.captcha_progress) as LoadingView?
                    if (captchaProgress != null) {
                        missingId = R.id.captcha_toolbar
                        val captchaToolbar = ViewBindings.findChildViewById(view, R.id.captcha_toolbar) as Toolbar?
                        if (captchaToolbar != null) {
                            missingId = R.id.input_captcha
                            val inputCaptcha =
                                ViewBindings.findChildViewById(view, R.id.input_captcha) as AppCompatEditText?
                            if (inputCaptcha != null) {
                                missingId = R.id.til_captcha
                                val tilCaptcha =
                                    ViewBindings.findChildViewById(view, R.id.til_captcha) as ExtendedTextInputLayout?
                                if (tilCaptcha != null) {
                                    // The layout root must be a FrameLayout; any other root type
                                    // fails here with ClassCastException.
                                    val root = view as FrameLayout
                                    // Arguments follow the binding constructor's order.
                                    binding = OrderPanelBinding(
                                        root,
                                        actionApply,
                                        captchaContent,
                                        captchaImage,
                                        captchaProgress,
                                        captchaToolbar,
                                        inputCaptcha,
                                        tilCaptcha
                                    )
                                    return root
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null; getResourceName turns the id into its
        // resource name for the message.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    override fun onDestroyView() {
        // Dropping the binding lets the destroyed views be collected while the fragment instance
        // itself lives on, for example on the back stack.
        binding = null
        super.onDestroyView()
    }

    override fun onStart() {
        super.onStart()
        // Attach follows super.onStart and detach precedes super.onStop, so the view model is
        // attached only while the fragment is started.
        viewModel.attach(this)
    }

    override fun onStop() {
        viewModel.detach(this)
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs on every view creation, including a return from the back stack, so each new view
        // starts with a fresh captcha request.
        viewModel.requestCaptcha(type)

        binding!!.apply {
            // The toolbar navigation icon goes through the activity's back handling.
            subtitle.setNavigationOnClickListener { requireActivity().onBackPressed() }

            // Data shows body; Loading shows title and body; Idle registers no views.
            visibilityHelper = ViewStateDelegate()
            visibilityHelper.addState(CaptchaView.ViewState.Data::class.java, body)
            visibilityHelper.addState(CaptchaView.ViewState.Loading::class.java, title, body)

            // Both listeners route to onClick, which picks the action by view id.
            icon.setOnClickListener(this@CaptchaFragment)
            header.setOnClickListener(this@CaptchaFragment)

            label.addTextChangedListener(object : TextWatcher {
                // Each edit rebuilds Data with the new text, keeping image, id and type;
                // edits in other states are dropped.
                override fun afterTextChanged(s: Editable?) {
                    (viewModel.state as? CaptchaView.ViewState.Data)?.let {
                        viewModel.updateState(
                            CaptchaView.ViewState.Data(
                                it.captchaImage,
                                s.toString(),
                                it.captchaId,
                                it.type
                            )
                        )
                    }
                }

                // Only afterTextChanged matters; this callback and onTextChanged do nothing.
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            })
        }
    }
}
