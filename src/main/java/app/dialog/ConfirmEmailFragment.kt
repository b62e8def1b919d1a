/*
 * Shows a screen with a code input field and a send button, kept in step with a
 * ResendConfirmationPresenter obtained from a fragment-scoped ViewModelProvider. onCreate builds
 * the presenter, onCreateView binds the layout into a ContainerBinding, and onViewCreated maps
 * each view state to the views a ViewStateDelegate shows and wires the input, button and toolbar.
 * The listeners do not call presenter methods: each writes a new state into the presenter and
 * renders it back through the presenter's view, so their updates reach the screen only through
 * render. The fragment is attached to the presenter only between onStart and onStop.
 */
package app.dialog

import android.os.Bundle
import android.text.Editable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.google.android.gms.measurement.internal.c3_2
import com.evdatec.android.R
import com.evdatec.android.view.base.widget.EvdatecInputField
import com.evdatec.android.view.loading.ui.view.LoadingView
import app.di.AppComponent2
import app.di.DispatcherProvider
import app.di.SchedulerProvider
import app.zaldabex.ui.BurningViewModel
import app.ui.util.getAppComponent
import app.ui.util.showSnackbarWithDefaults
import keyboard.hideKeyboard
import ru.zentano.android.view.base.ui.delegate.ViewStateDelegate
import ru.zentano.android.view.injection.base.presentation.DaggerViewModelFactory as ViewModelFactory
import ui.binding.ContainerBinding
import app.resend.ResendConfirmationPresenter
import confirmation.ResendConfirmationPresenterFactory
import app.resend.ResendConfirmationView

class ConfirmEmailFragment : Fragment(), ResendConfirmationView {

  companion object

  lateinit var viewModelFactory: ViewModelProvider.Factory
  lateinit var viewModel: ResendConfirmationPresenter
  /**
   * Created in onViewCreated, so render must not run before the view exists.
   */
  lateinit var viewStates: ViewStateDelegate<ResendConfirmationView.ViewState>
  /**
   * Non-null only between onCreateView and onDestroyView; every binding!! below relies on that
   * window.
   */
  var binding: ContainerBinding? = null

  /**
   * Uses the given text when present and otherwise looks up messageRes, so callers may pass
   * either; the action goes on to the snackbar.
   */
  override fun showError(message: String?, messageRes: Int, action: (() -> Unit)?) {
    view?.showSnackbarWithDefaults(message ?: getString(messageRes), R.drawable.ic_error, 8000, action = action)
  }

  override fun render(viewState: ResendConfirmationView.ViewState) {
    // The delegate switches visible views before the per-type work below; ViewStateIdle and
    // ViewStateSendClick have no branch here and get only this switch.
    viewStates.switchState(viewState)
    when (viewState) {
      is ResendConfirmationView.ViewState.ViewStateKey -> {
        // Key states come from the field's own text listener below, so the text written back
        // matches what was typed, and any earlier error is cleared on each such update.
        binding!!.badge.setTextIfChanged(viewState.text)
        binding!!.badge.clearError()
      }
      is ResendConfirmationView.ViewState.ViewStateError -> {
        // Falls back to the message resource when the state carries no text.
        binding!!.badge.showError(viewState.message ?: getString(viewState.messageId))
      }
      is ResendConfirmationView.ViewState.ViewStateSuccess -> {
        view?.run { hideKeyboard(this) }
      }
    }
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    // All dependencies come from the app component's self; the cast throws ClassCastException if
    // the component is of another type.
    with((requireContext().getAppComponent() as AppComponent2).self) {
      val builder = c3_2(2)
      builder.d(BurningViewModel::class.java, imageLoader)
      builder.d(
        ResendConfirmationPresenter::class.java,
        ResendConfirmationPresenterFactory(
          eventBus,
          promoManager,
          paymentProvider,
          gsonConverter,
          settingsProvider,
          SchedulerProvider.InstanceHolder,
          DispatcherProvider.InstanceHolder
        )
      )
      viewModelFactory = ViewModelFactory(builder.b())
      // The provider is scoped to this fragment, so a recreated fragment gets the same presenter
      // while its ViewModelStore is kept, even though a new factory is built on every onCreate.
      viewModel = ViewModelProvider(this@ConfirmEmailFragment, viewModelFactory)
        .get(ResendConfirmationPresenter::class.java)
    }
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?,
  ): View? {
    val view: View = inflater.inflate(R.layout.fragment_confirm_email, container, false)

    // i always holds the ID being looked up, so the catch below can name the view that was
    // missing.
    var i: Int = R.id.confirm_email_content
    try {
      val container = view.findViewById<LinearLayout>(i)
      if (container != null) {
        i = R.id.confirm_email_progress
        val progress = view.findViewById<LoadingView>(i)
        if (progress != null) {
          i = R.id.confirm_email_toolbar
          val toolbar = view.findViewById<Toolbar>(i)
          if (toolbar != null) {
            i = R.id.confirm_send
            val caption = view.findViewById<Button>(i)
            if (caption != null) {
              i = R.id.input_code
              val badge = view.findViewById<EvdatecInputField>(i)
              if (badge != null) {
                // The root is cast to FrameLayout; a different root type throws
                // ClassCastException, which the catch does not handle.
                binding = ContainerBinding(
                  root = view as FrameLayout,
                  divider = container,
                  footer = progress,
                  space = toolbar,
                  caption = caption,
                  badge = badge
                )
                return view
              } else {
                throw NullPointerException()
              }
            } else {
              throw NullPointerException()
            }
          } else {
            throw NullPointerException()
          }
        } else {
          throw NullPointerException()
        }
      } else {
        throw NullPointerException()
      }
    } catch (e: NullPointerException) {
      // Each missing view throws a bare NullPointerException that lands here; for example, if
      // confirm_send is absent, i equals R.id.confirm_send and the rethrown message ends with that
      // ID's resource name.
      val s = "Missing required view with ID: "
      val res = view.resources
      val id = res.getResourceName(i)
      throw NullPointerException(s.plus(id))
    }
  }

  override fun onDestroyView() {
    // Cleared so the fragment does not keep views past their lifetime; any binding!! after this
    // throws.
    binding = null
    super.onDestroyView()
  }

  override fun onStart() {
    super.onStart()
    // Runs after onViewCreated, so viewStates and binding, which render needs, are already set.
    viewModel.attachView(this)
  }

  override fun onStop() {
    // Detaching here, before onDestroyView clears binding, keeps render from reaching a fragment
    // without views.
    viewModel.detachView(this)
    super.onStop()
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    viewStates = ViewStateDelegate()
    // The content layout is shown in every registered state; success adds the progress view.
    viewStates.addState<ResendConfirmationView.ViewState.ViewStateIdle>(binding!!.divider)
    viewStates.addState<ResendConfirmationView.ViewState.ViewStateError>(binding!!.divider)
    viewStates.addState<ResendConfirmationView.ViewState.ViewStateKey>(binding!!.divider)
    viewStates.addState<ResendConfirmationView.ViewState.ViewStateSuccess>(binding!!.divider, binding!!.footer)

    // Stores ViewStateSendClick as the presenter's state and renders it through view(), which is
    // skipped when view() is null.
    binding!!.caption.setOnClickListener {
      with(viewModel) {
        state = ResendConfirmationView.ViewState.ViewStateSendClick
        view()?.render(state)
      }
    }
    // Null editables are ignored; any other change, including empty text, becomes a ViewStateKey
    // carrying the full current text.
    binding!!.badge.setOnTextChangedListener { editable: Editable? ->
      editable?.toString()?.let { text ->
        with(viewModel) {
          state = ResendConfirmationView.ViewState.ViewStateKey(text)
          view()?.render(state)
        }
      }
    }
    binding!!.space.setNavigationOnClickListener {
      activity?.onBackPressed()
    }
  }
}
