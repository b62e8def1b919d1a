package app.intro

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import androidx.activity.OnBackPressedCallback
import com.evdatec.android.R
import com.ixrevan.sns.presentation.screen.SNSAppActivity
import intro.IntroViewsFactory

/**
 * The intro of a KYC capture step ("sns_param_step", "sns_param_scene", "sns_param_iddoctype"):
 * its texts and a button that goes on to the step. With "sns_param_cancel_on_back", back leaves
 * the flow instead of the intro.
 */
class IntroScreenFragment : androidx.fragment.app.Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val args = requireArguments()
        val context = requireContext()
        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            IntroViewsFactory(
                context,
                args.getString("sns_param_step").orEmpty(),
                args.getString("sns_param_scene").orEmpty(),
                args.getString("sns_param_iddoctype"),
            ).createViews().forEach { addView(it) }
            addView(Button(context).apply {
                id = R.id.sns_primary_button
                text = getString(R.string.sns_alert_action_ok)
                setOnClickListener { goOn() }
            })
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (requireArguments().getBoolean("sns_param_cancel_on_back")) {
            requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() = requireActivity().finish()
            })
        }
    }

    /** Closes the intro and goes on with the step it introduced. */
    private fun goOn() {
        parentFragmentManager.popBackStack()
        (activity as? SNSAppActivity)?.M?.invoke()
    }
}
