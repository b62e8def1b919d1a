/*
 * Shows a full-screen dialog built from the biometric activation layout. onCreateView inflates the
 * layout and stores the button and toolbar in binding, throwing if either view is missing.
 * onViewCreated then tints the toolbar's navigation icon and gives the toolbar and the button
 * their click handlers. binding exists only between onCreateView and onDestroyView, so the click
 * wiring depends on onCreateView having returned normally.
 */
package app.pincode2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import app.ui.click.ClickHandler
import app.wallet5.WalletClickHandler
import com.evdatec.android.R
import androidx.fragment.app.DialogFragment
import ui.binding.ItemFilterPairBinding
import androidx.viewbinding.ViewBindings
import androidx.core.content.ContextCompat

class BiometricActivationDialog : DialogFragment() {

    var binding: ItemFilterPairBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle must run in onCreate, before the dialog is built, for the full-screen theme
        // overlay to take effect.
        setStyle(
            STYLE_NORMAL,
            R.style.ThemeOverlay_AppTheme_Dialog_Fullscreen
        )

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        val view = inflater.inflate(R.layout.dialog_activate_biometric, container, false)

        // Looks up every required child view; the last id tried names the missing one.
        var id = R.id.action_activate_finger_print
        val button = ViewBindings.findChildViewById(view, R.id.action_activate_finger_print) as Button?
        if (button != null) {
            id = R.id.bio_toolbar
            val toolbar = ViewBindings.findChildViewById(view, R.id.bio_toolbar) as Toolbar?
            if (toolbar != null) {
                // The cast assumes the layout root is a ConstraintLayout; any other root throws
                // ClassCastException here.
                val root = view as ConstraintLayout
                binding = ItemFilterPairBinding(root, button, toolbar)
                return root
            }
        }
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onDestroyView() {
        // Cleared before super so the fragment holds no reference to the destroyed views; the next
        // onCreateView creates a new binding.
        binding = null
        super.onDestroyView()
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding!!) {
            toolbar.setNavigationOnClickListener(ClickHandler(3, this@BiometricActivationDialog))
            toolbar.navigationIcon?.setTintList(
                ContextCompat.getColorStateList(
                    requireContext(),
                    R.color.color_on_background
                )
            )

            button.setOnClickListener(WalletClickHandler(2, this@BiometricActivationDialog))
        }
    }

    companion object

}
