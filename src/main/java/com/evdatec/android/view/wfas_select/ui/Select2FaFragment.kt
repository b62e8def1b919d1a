/*
 * Shows a list of one header row plus switch rows, with its state supplied by Select2FaPresenter,
 * a ViewModel built from an injected factory. onCreate must inject before the presenter is first
 * used, then asks it for data and routes switch toggles to presenter.onChangeSwitch. The presenter
 * is attached between onStart and onStop and drives the screen through setState, showDialog and
 * showMessage. setState changes which views are visible through a ViewStateDelegate and replaces
 * the adapter items on Data. The confirmation dialog runs the token's positive action only from
 * the positive button.
 */
package com.evdatec.android.view.wfas_select.ui

import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider

import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.evdatec.android.R
import com.evdatec.android.databinding.FragmentSelect2faBinding
import com.evdatec.android.presentation.pelredor.Select2FaPresenter
import com.evdatec.android.presentation.pelredor.Select2FaView
import com.evdatec.android.view.base.extension.addElevationUpdater
import com.evdatec.android.view.base.extension.appComponent
import com.evdatec.android.view.base.extension.showCustomSnackbar
import com.evdatec.android.view.profile.ui.adapter.delegates.Select2FaHeaderAdapterDelegate
import com.evdatec.android.view.profile.ui.adapter.delegates.WfaSwitchAdapterDelegate
import com.evdatec.android.view.profile.ui.model.ProfileListItem
import com.evdatec.android.view.snackbar.ui.view.CustomSnackbar

import javax.inject.Inject

import ru.zentano.android.ui.adapters.DefaultDelegateAdapter
import ru.zentano.android.view.base.ui.delegate.ViewStateDelegate

class Select2FaFragment : Fragment(), Select2FaView {
    companion object {
        fun newInstance(): Fragment = Select2FaFragment()
    }

    /**
     * Set only between onCreateView and onDestroyView, and null outside that window.
     */
    private var _binding: FragmentSelect2faBinding? = null

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * The ViewModel is created on first access using viewModelFactory, so that access must come
     * after injectComponent or the lateinit throws. It is scoped to the fragment, so it survives
     * configuration changes.
     */
    private val presenter by viewModels<Select2FaPresenter>(
        factoryProducer = { viewModelFactory }
    )

    private lateinit var viewStateDelegate: ViewStateDelegate<Select2FaView.State>
    private val adapter = DefaultDelegateAdapter<ProfileListItem>()

    /**
     * Throws NullPointerException if read while no view exists.
     */
    val binding: FragmentSelect2faBinding
        get() = _binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The order matters: injection fills viewModelFactory, getData is the first use of the
        // presenter, and initAdapter needs the presenter for the switch callback.
        injectComponent()
        presenter.getData()
        initAdapter()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = FragmentSelect2faBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.select2faToolbar.apply {
            navigationIcon?.setTintList(ContextCompat.getColorStateList(requireContext(), R.color.color_on_background))
            setNavigationOnClickListener {
                activity?.onBackPressed()
            }
        }

        viewStateDelegate = ViewStateDelegate()
        // Data registers the list and toolbar, and Loading also registers the progress view.
        viewStateDelegate.addState<Select2FaView.State.Data>(binding.select2faList, binding.select2faToolbar)
        viewStateDelegate.addState<Select2FaView.State.Loading>(
            binding.select2faList,
            binding.select2faToolbar,
            binding.select2faProgress
        )

        with(binding.select2faList) {
            adapter = this@Select2FaFragment.adapter
            // Item animations are disabled, so replacing the items in setState does not animate.
            itemAnimator = null
            addElevationUpdater(R.dimen.elevation_small, binding.select2faToolbar)
        }
    }

    override fun onStart() {
        super.onStart()
        // onStart runs after onViewCreated, so binding and viewStateDelegate already exist when
        // the view is attached.
        presenter.attachView(this)
    }

    override fun onStop() {
        presenter.detachView(this)
        super.onStop()
    }

    override fun onDestroyView() {
        // Drops the reference to the destroyed views; binding throws after this until the next
        // onCreateView.
        _binding = null
        super.onDestroyView()
    }

    private fun initAdapter() {
        with(adapter) {
            this += Select2FaHeaderAdapterDelegate()
            // The bound reference captures this presenter instance, so toggles reach the same
            // ViewModel for the fragment's lifetime.
            this += WfaSwitchAdapterDelegate(presenter::onChangeSwitch)
        }
    }

    private fun injectComponent() {
        requireContext()
            .appComponent
            .select2FaComponentBuilder()
            .build()
            .inject(this)
    }

    override fun setState(state: Select2FaView.State) {
        // Only Data carries items, so Loading keeps the previous list contents under the progress
        // view.
        viewStateDelegate.switchState(state)
        if (state is Select2FaView.State.Data) {
            adapter.items = state.items
        }
    }

    override fun showDialog(dialogToken: Select2FaView.DialogToken) {
        when (dialogToken) {
            is Select2FaView.DialogToken.BeforeDisableWfaAlert -> {
                val titleView = TextView(context).apply {
                    setText(R.string.profile_select2fa_beforeDisable2fa_dialog_message)
                    setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
                    // These padding values are raw pixels, not dp.
                    setPadding(30, 20, 30, 10)
                }
                MaterialAlertDialogBuilder(requireContext(), R.style.MaterialAlertDialog)
                    .setCustomTitle(titleView)
                    .setPositiveButton(getString(R.string.profile_select2fa_beforeDisable2fa_dialog_button_positive)) { dialog, _ ->
                        dialog.dismiss()
                        // The dialog is dismissed before the token action runs, while the negative
                        // button only dismisses.
                        dialogToken.doPositiveAction()
                    }
                    .setNegativeButton(getString(R.string.profile_select2fa_beforeDisable2fa_dialog_button_negative)) { dialog, _ ->
                        dialog.dismiss()
                    }
                    .show()
            }
        }
    }

    override fun showMessage(message: String?, @StringRes textResId: Int, errorAction: (() -> Unit)?) {
        // A non-null message takes priority over textResId; with a null message, the resource
        // string is shown.
        val text = message ?: getString(textResId)
        // When the fragment has no view, view is null and no snackbar appears. errorAction becomes
        // the snackbar's click handler.
        view?.showCustomSnackbar(text, R.drawable.ic_error, CustomSnackbar.CUSTOM_LONG_DURATION, onClick = errorAction)
    }
}
