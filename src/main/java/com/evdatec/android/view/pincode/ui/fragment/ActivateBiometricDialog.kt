/*
 * Full-screen dialog that offers biometric activation and reports the user's choice to its target
 * fragment through onActivityResult. The activate button sends RESULT_OK and the toolbar
 * navigation sends RESULT_CANCELED; the dialog then dismisses itself. The view binding exists only
 * between onCreateView and onDestroyView.
 */
package com.evdatec.android.view.pincode.ui.fragment

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment

import com.evdatec.android.R
import com.evdatec.android.databinding.DialogActivateBiometricBinding

class ActivateBiometricDialog : DialogFragment() {

    private var _binding: DialogActivateBiometricBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, because the backing field is null
     * then.
     */
    val binding: DialogActivateBiometricBinding
        get() = _binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style is set in onCreate, before the dialog is built.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.ThemeOverlay_AppTheme_Dialog_Fullscreen)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = DialogActivateBiometricBinding.inflate(inflater, container, false)
        return _binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.bioToolbar.apply {
            setNavigationOnClickListener { closeAndReturnResult(Activity.RESULT_CANCELED) }
            // The navigation icon may be null, so it is tinted only when present.
            navigationIcon?.let { navigationIcon ->
                navigationIcon.setTintList(
                    ContextCompat.getColorStateList(
                        requireContext(),
                        R.color.color_on_background
                    )
                )
            }
        }

        binding.actionActivateFingerPrint.setOnClickListener {
            closeAndReturnResult(Activity.RESULT_OK)
        }
    }

    override fun onDestroyView() {
        // Cleared so the fragment holds no views after its view is destroyed.
        _binding = null
        super.onDestroyView()
    }

    private fun closeAndReturnResult(result: Int) {
        // With no target fragment, no one receives the result and the dialog just closes.
        // dismissAllowingStateLoss also lets it close after the state has been saved.
        targetFragment?.onActivityResult(targetRequestCode, result, null)
        dismissAllowingStateLoss()
    }

    companion object {
        fun newInstance(): DialogFragment = ActivateBiometricDialog()
    }
}
