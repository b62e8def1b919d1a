/*
 * Screen where the user types an emailed confirmation key, sends it, or leaves by logging out. A
 * dependency-injection component supplies the factory for a fragment-scoped presenter. The
 * presenter is attached in onStart and detached in onStop, and while attached it pushes State
 * values to setState and messages to showMessage. ViewStateDelegate chooses which views are
 * visible for each state, and setState then adjusts the input's text, error and keyboard. Key
 * edits, the send button and toolbar navigation are forwarded to the presenter.
 */
package com.evdatec.android.view.confirm_email.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.evdatec.android.R
import com.evdatec.android.databinding.FragmentConfirmEmailBinding
import com.evdatec.android.presentation.confirm_emai.ConfirmEmailPresenter
import com.evdatec.android.presentation.confirm_emai.ConfirmEmailView
import com.evdatec.android.view.base.extension.getAppComponent
import com.evdatec.android.view.base.extension.showCustomSnackbar
import com.evdatec.android.view.snackbar.ui.view.CustomSnackbar

import javax.inject.Inject

import ru.zentano.android.view.base.ui.delegate.ViewStateDelegate
import ru.zentano.android.view.base.ui.extension.hideKeyboard

class ConfirmEmailFragment : Fragment(), ConfirmEmailView {

    private var _binding: FragmentConfirmEmailBinding? = null
    /**
     * Valid only from onCreateView until onDestroyView; reading it outside that window throws a
     * NullPointerException.
     */
    val binding: FragmentConfirmEmailBinding
        get() = _binding!!

    private lateinit var presenter: ConfirmEmailPresenter

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private lateinit var viewStateDelegate: ViewStateDelegate<ConfirmEmailView.State>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Must run before the next line, because viewModelFactory is lateinit and unset until
        // injection.
        inject()
        // Scoped to this fragment through ViewModelProvider, so the same presenter instance is
        // returned when the fragment is recreated with the same owner.
        presenter = ViewModelProvider(this, viewModelFactory)
            .get(ConfirmEmailPresenter::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentConfirmEmailBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Idle, Error and Data show only the content. Loading also shows the progress view over
        // the content.
        viewStateDelegate = ViewStateDelegate()
        viewStateDelegate.addState<ConfirmEmailView.State.Idle>(binding.confirmEmailContent)
        viewStateDelegate.addState<ConfirmEmailView.State.Error>(binding.confirmEmailContent)
        viewStateDelegate.addState<ConfirmEmailView.State.Data>(binding.confirmEmailContent)
        viewStateDelegate.addState<ConfirmEmailView.State.Loading>(
            binding.confirmEmailContent,
            binding.confirmEmailProgress
        )

        binding.confirmSend.setOnClickListener {
            presenter.confirmKey()
        }

        // Each edit sends the full current text to the presenter, and an empty text is sent too.
        binding.inputCode.doAfterTextChanged { editable ->
            editable?.toString()?.let(presenter::onKeyChanged)
        }

        binding.confirmEmailToolbar.setNavigationOnClickListener {
            onBackPressed()
        }
    }

    override fun onStart() {
        super.onStart()
        // Paired with detachView in onStop, so state is pushed only while the fragment is started
        // and the binding exists.
        presenter.attachView(this)
    }

    override fun onStop() {
        presenter.detachView(this)
        super.onStop()
    }

    override fun onDestroyView() {
        // Drops the views so the fragment does not keep them after they are destroyed, and it also
        // makes binding unusable from here on.
        _binding = null
        super.onDestroyView()
    }

    private fun inject() {
        (requireContext().getAppComponent())
            .confirmEmailComponentBuilder()
            .build()
            .inject(this)
    }

    override fun setState(state: ConfirmEmailView.State) {
        // Visibility is switched first, and then the per-state details are applied to the views
        // that are now shown.
        viewStateDelegate.switchState(state)
        when (state) {
            is ConfirmEmailView.State.Data -> {
                // Data echoes back the presenter's key to the same input that feeds onKeyChanged,
                // so the text is only rewritten when it differs.
                binding.inputCode.setTextIfChanged(state.key)
                binding.inputCode.clearError()
            }

            is ConfirmEmailView.State.Loading -> {
                view?.hideKeyboard()
            }

            is ConfirmEmailView.State.Error -> {
                // An explicit text from the presenter wins, and textResId is only used when text
                // is null.
                val errorText = state.text ?: getString(state.textResId)
                with(binding) {
                    inputCode.showError(errorText)
                }
            }
            else -> Unit
        }
    }

    override fun showMessage(message: String?, textResId: Int, errorAction: (() -> Unit)?) {
        val errorText = message ?: getString(textResId)
        // The view is null after onDestroyView, and in that case the message is silently dropped.
        view?.let {
            it.showCustomSnackbar(errorText, R.drawable.ic_error, CustomSnackbar.CUSTOM_LONG_DURATION, onClick = errorAction)
        }
    }

    /**
     * Toolbar back asks for confirmation first. The positive action logs out, and the negative one
     * only closes the dialog.
     */
    private fun onBackPressed() {
        MaterialAlertDialogBuilder(requireContext(), R.style.MaterialAlertDialog)
            .setTitle(getString(R.string.fill_profile_exit_title))
            .setMessage(getString(R.string.fill_profile_exit_message))
            .setNegativeButton(R.string.negative_action, null)
            .setPositiveButton(R.string.positive_action) { _, _ ->
                presenter.logout()
            }
            .show()
    }

    companion object {
        fun newInstance(): Fragment =
            ConfirmEmailFragment()
    }
}
