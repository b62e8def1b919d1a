/*
 * Shows the change-password form and hands every user action to a presenter that keeps the form
 * state. onCreate injects dependencies and then gets the presenter from a ViewModelProvider, so
 * the presenter outlives configuration changes, while the view binding lives only between
 * onCreateView and onDestroyView. Text watchers send each edit of both password fields to the
 * presenter, and the buttons ask it to update the password or start password recovery. The
 * presenter answers through setState and showMessage. The fragment attaches itself to the
 * presenter in onStart and detaches in onStop.
 */
package com.evdatec.android.view.change_pass.ui.fragment

import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.annotation.StringRes
import androidx.appcompat.content.res.AppCompatResources
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

import com.google.android.material.snackbar.Snackbar
import com.evdatec.android.R
import com.evdatec.android.databinding.FragmentChangePasswordBinding
import com.evdatec.android.presentation.change_pass.ChangePasswordPresenter
import com.evdatec.android.presentation.change_pass.ChangePasswordView
import com.evdatec.android.view.base.extension.getAppComponent

import javax.inject.Inject

import ru.zentano.android.view.base.ui.delegate.ViewStateDelegate
import ru.zentano.android.view.base.ui.extension.hideKeyboard

class ChangePasswordFragment :
    Fragment(),
    ChangePasswordView,
    View.OnClickListener {

    companion object {
        fun newInstance(): Fragment = ChangePasswordFragment()
    }

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * ViewModelProvider returns the same instance when this fragment is recreated, so input kept
     * there survives the view being rebuilt.
     */
    private lateinit var presenter: ChangePasswordPresenter

    private var _binding: FragmentChangePasswordBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws
     * NullPointerException.
     */
    val binding
        get() = _binding!!

    private lateinit var viewStateDelegate: ViewStateDelegate<ChangePasswordView.State>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run first because viewModelFactory is lateinit and stays unset until inject fills
        // it.
        injectComponent()
        presenter = ViewModelProvider(this, viewModelFactory)
            .get(ChangePasswordPresenter::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentChangePasswordBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.changePassToolbar.setNavigationOnClickListener {
            activity?.onBackPressed()
        }

        // Each State subtype is registered with one view, Data with the form content and Loading
        // with the progress indicator, so switchState can show the matching view.
        viewStateDelegate = ViewStateDelegate()
        viewStateDelegate.addState<ChangePasswordView.State.Data>(binding.changePassContent)
        viewStateDelegate.addState<ChangePasswordView.State.Loading>(binding.changePassProgress)

        binding.actionToggleOldPassword.setOnClickListener(this)
        binding.actionToggleNewPassword.setOnClickListener(this)
        binding.actionChangePassword.setOnClickListener(this)
        binding.actionForgotPassword.setOnClickListener(this)

        // afterTextChanged passes the full current text, so the presenter gets the whole password
        // after each edit rather than a change delta.
        binding.inputNewPassword.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(password: Editable?) {
                presenter.onNewPasswordChanged(password.toString())
            }

            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })

        binding.inputOldPassword.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(password: Editable?) {
                presenter.onOldPasswordChanged(password.toString())
            }

            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })
    }

    override fun onStart() {
        super.onStart()
        // Attach follows super.onStart and detach comes before super.onStop, so the presenter
        // holds this view only while the fragment is started.
        presenter.attachView(this)
    }

    override fun onStop() {
        presenter.detachView(this)
        super.onStop()
    }

    override fun onDestroyView() {
        // The fragment instance can outlive its views, for example on the back stack, so the
        // binding reference is dropped here.
        _binding = null
        super.onDestroyView()
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.action_toggle_old_password -> {
                togglePassword(false)
            }

            R.id.action_toggle_new_password -> {
                togglePassword(true)
            }

            R.id.action_change_password -> {
                view.hideKeyboard()
                presenter.updatePassword()
            }

            R.id.action_forgot_password -> {
                presenter.forgotPassword()
            }
        }
    }

    private fun injectComponent() {
        requireContext().getAppComponent()
            .changePassComponentBuilder()
            .build()
            .inject(this)
    }

    // Switches the field between visible and masked password input
    private fun togglePassword(isNew: Boolean) {
        val input = if (isNew) binding.inputNewPassword else binding.inputOldPassword
        // The check matches the exact combined flags, so any other input type counts as masked;
        // TEXT|VISIBLE_PASSWORD becomes TEXT|PASSWORD, and anything else becomes
        // TEXT|VISIBLE_PASSWORD.
        input.inputType = if (input.inputType ==
            (InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD)
        ) {
            InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
        } else {
            InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
        }
        // Changing the input type can move the cursor to the start, so it is put back after the
        // last character.
        input.setSelection(input.length())
        // The activated flag flips on every call instead of being read from inputType, so it stays
        // in step only as long as every change goes through this method.
        input.isActivated = !input.isActivated
    }

    override fun setState(state: ChangePasswordView.State) {
        viewStateDelegate.switchState(state)
        if (state is ChangePasswordView.State.Data) {
            // Submitting needs all three rules to pass; charValid and lettersValid true but
            // numbersValid false leaves the button disabled.
            binding.actionChangePassword.isEnabled =
                state.charValid && state.numbersValid && state.lettersValid

            // Each rule label shows its result as a left icon; the two drawables are loaded once
            // and shared by all three labels.
            binding.tvCharLimit.setCompoundDrawablesWithIntrinsicBounds(
                if (state.charValid) doneDrawable else errorDrawable,
                null,
                null,
                null
            )
            binding.tvLettersLimit.setCompoundDrawablesWithIntrinsicBounds(
                if (state.lettersValid) doneDrawable else errorDrawable,
                null,
                null,
                null
            )
            binding.tvNumbersLimit.setCompoundDrawablesWithIntrinsicBounds(
                if (state.numbersValid) doneDrawable else errorDrawable,
                null,
                null,
                null
            )
            // A state with both passwords empty counts as a reset. Clearing the fields fires the
            // text watchers, which send empty strings back to the presenter.
            if (state.oldPassword.isEmpty() && state.newPassword.isEmpty()) {
                binding.inputNewPassword.text?.clear()
                binding.inputOldPassword.text?.clear()
            }
        }
    }

    /**
     * A non-null textResId overrides text; nothing is shown once the fragment has no view.
     */
    override fun showMessage(text: String?, @StringRes textResId: Int?) {
        var message = text
        textResId?.let {
            getString(textResId)?.let { resText ->
                message = resText
            }
        }
        view?.let { Snackbar.make(it, message.toString(), Snackbar.LENGTH_LONG).show() }
    }

    /**
     * Lazy, so requireContext runs only on first use during setState, when the fragment is
     * attached.
     */
    private val errorDrawable by lazy {
        AppCompatResources.getDrawable(requireContext(), R.drawable.ic_error)
    }
    private val doneDrawable by lazy {
        AppCompatResources.getDrawable(requireContext(), R.drawable.ic_done)
    }
}
