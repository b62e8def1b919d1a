/*
 * Shows a screen with two buttons, a content layout and a progress view, driven by a
 * ViewStateHolder from a fragment-scoped ViewModelProvider. onCreate builds the holder,
 * onCreateView binds the layout into a TradeIntentBinding, and onViewCreated registers which views
 * each StateVisitor state shows and wires the buttons. Each button writes Active or Idle into the
 * holder's state and passes this fragment, as a StateVisitor, to that state's accept. visit
 * switches the ViewStateDelegate. The fragment is attached to the holder only between onStart and
 * onStop.
 */
package app.screens.kyclimit

import android.os.Bundle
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
import com.evdatec.android.view.loading.ui.view.LoadingView
import app.di.AppComponent2
import app.zaldabex.ui.BurningViewModel
import app.ui.util.getAppComponent
import factory.ServiceFactory
import factory.StateVisitor
import factory.ViewStateHolder
import ru.zentano.android.view.base.ui.delegate.ViewStateDelegate
import ru.zentano.android.view.injection.base.presentation.DaggerViewModelFactory as ViewModelFactory
import ui.binding.TradeIntentBinding

class KycLimitFragment : Fragment(), StateVisitor {

  companion object

  lateinit var viewModelFactory: ViewModelProvider.Factory
  lateinit var viewModel: ViewStateHolder
  /**
   * Replaced in both onViewCreated and onDestroyView, so it only ever holds registrations for the
   * current view.
   */
  lateinit var viewStates: ViewStateDelegate<StateVisitor.State>
  var binding: TradeIntentBinding? = null

  override fun visit(state: StateVisitor.State.Idle) {
    // Shows the views registered for Idle, which is the content layout alone.
    viewStates.switchState(state)
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    // The cast throws ClassCastException if the app component is of another type.
    with((requireContext().getAppComponent() as AppComponent2).self) {
      val builder = c3_2(2)
      builder.d(BurningViewModel::class.java, imageLoader)
      builder.d(ViewStateHolder::class.java, ServiceFactory(eventBus = eventBus))
      viewModelFactory = ViewModelFactory(builder.b())
      // Scoped to this fragment, so a recreated fragment gets the same holder while its
      // ViewModelStore is kept.
      viewModel = ViewModelProvider(this@KycLimitFragment, viewModelFactory)
        .get(ViewStateHolder::class.java)
    }
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?,
  ): View? {
    val view: View = inflater.inflate(R.layout.fragment_kyc_limit, container, false)

    // i tracks the ID being looked up so the catch can name the missing view.
    var i: Int = R.id.action_cancel
    try {
      val buyIntent = view.findViewById<Button>(i)
      if (buyIntent != null) {
        i = R.id.action_kyc
        val sellIntent = view.findViewById<Button>(i)
        if (sellIntent != null) {
          i = R.id.kyc_limit_data
          val rootLayout = view.findViewById<LinearLayout>(i)
          if (rootLayout != null) {
            i = R.id.kyc_limit_progress
            val buyText = view.findViewById<LoadingView>(i)
            if (buyText != null) {
              i = R.id.kyc_limit_toolbar
              val sellText = view.findViewById<Toolbar>(i)
              if (sellText != null) {
                // action_cancel is stored as buyIntent, action_kyc as sellIntent, the progress
                // view as buyText and the toolbar as sellText.
                binding = TradeIntentBinding(
                  root = view as FrameLayout,
                  buyIntent = buyIntent,
                  sellIntent = sellIntent,
                  rootLayout = rootLayout,
                  buyText = buyText,
                  sellText = sellText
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
      // For example, if kyc_limit_progress is absent, i equals R.id.kyc_limit_progress and the
      // message ends with its resource name.
      val s = "Missing required view with ID: "
      val res = view.resources
      val id = res.getResourceName(i)
      throw NullPointerException(s.plus(id))
    }
  }

  override fun onStart() {
    super.onStart()
    // Runs after onViewCreated, so viewStates and binding are set before any state reaches visit.
    viewModel.attachView(this)
  }

  override fun onStop() {
    viewModel.detachView(this)
    super.onStop()
  }

  override fun onDestroyView() {
    // A fresh delegate drops the registrations pointing at the views being destroyed; binding is
    // cleared for the same reason.
    viewStates = ViewStateDelegate()
    binding = null
    super.onDestroyView()
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    binding!!.sellText.setNavigationOnClickListener {
      activity?.onBackPressed()
    }
    viewStates = ViewStateDelegate()
    viewStates.addState<StateVisitor.State.Idle>(binding!!.rootLayout)
    // Active adds the progress view alongside the content.
    viewStates.addState<StateVisitor.State.Active>(binding!!.rootLayout, binding!!.buyText)

    // action_cancel sets Active; the safe calls skip the dispatch when view() or its state is
    // null.
    binding!!.buyIntent.setOnClickListener {
      with(viewModel) {
        state = StateVisitor.State.Active
        view()?.state?.accept(this@KycLimitFragment)
      }
    }
    // action_kyc sets Idle, returning to the content layout alone.
    binding!!.sellIntent.setOnClickListener {
      with(viewModel) {
        state = StateVisitor.State.Idle
        view()?.state?.accept(this@KycLimitFragment)
      }
    }
  }
}
