/*
 * Shows a terms-of-service screen, with its layout from v0 and its view model from z0. The primary
 * button is labeled with the accept string. When tapped, it sets RESULT_OK on the host activity
 * and finishes it. A string argument under "ARGS_DATA" is passed through yz.i_2.a and shown in
 * sns_text.
 */
package termsandconditions

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.fragment.app.viewModels
import com.evdatec.android.R

internal class TermsAndConditionsFragment : d10.a_2() {
    override fun v0() = R.layout.sns_fragment_terms_and_conditions

    companion object {
        const val INITIAL_VALUE = 0
    }

    private val viewModel by viewModels<TermsAndConditionsViewModel>()

    override fun z0(): n00.d_2 {
        return viewModel
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val button = view.findViewById<Button?>(R.id.sns_primary_button)
        button?.text = context?.let { yz.i_2.h(it, R.string.sns_tos_action_accept) }
        button?.setOnClickListener {
            // setResult runs before finish so the caller receives the result.
            activity?.setResult(
                Activity.RESULT_OK,
                Intent()
            )
            activity?.finish()
        }
        arguments?.getString("ARGS_DATA")?.let { data ->
            val textView = view.findViewById<TextView?>(R.id.sns_text)
            textView?.text = yz.i_2.a(requireContext(), data)
        }
    }

    /**
     * Does nothing unless the host activity is a yz.u_2.
     */
    override fun A0() {
        (activity as? yz.u_2)?.m()
    }
}
