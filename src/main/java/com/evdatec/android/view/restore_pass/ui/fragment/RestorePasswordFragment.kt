/*
 * Fragment for requesting a password reset by email. It inflates the form, sends each edit of the
 * email field to the presenter, and draws whatever state the presenter pushes back through
 * setState. The presenter is built by a factory that is injected in onCreate, so injection must
 * run before the ViewModelProvider lookup. The view is attached to the presenter only between
 * onStart and onStop, so states and messages arrive only while the fragment is started. Pressing
 * send hides the keyboard and asks the presenter to open the captcha step.
 */
package com.evdatec.android.view.restore_pass.ui.fragment

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Patterns
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.snackbar.Snackbar
import com.evdatec.android.R
import com.evdatec.android.databinding.FragmentRestorePasswordBinding
import com.evdatec.android.presentation.restore_password.RestorePasswordPresenter
import com.evdatec.android.presentation.restore_password.RestorePasswordView
import com.evdatec.android.view.base.extension.getAppComponent
import javax.inject.Inject
import ru.zentano.android.view.base.ui.delegate.ViewStateDelegate
import ru.zentano.android.view.base.ui.extension.hideKeyboard

class RestorePasswordFragment : Fragment(), RestorePasswordView, View.OnClickListener {
    companion object {
        fun newInstance(): Fragment =
            RestorePasswordFragment()
    }

    private var _binding: FragmentRestorePasswordBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView. Reading it outside that window throws,
     * because the backing field is null then.
     */
    val binding get() = _binding!!

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    private lateinit var presenter: RestorePasswordPresenter

    private lateinit var viewStateDelegate: ViewStateDelegate<RestorePasswordView.State>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        injectComponent()
        // Scoping the presenter to this fragment through ViewModelProvider returns the same
        // instance across configuration changes while the fragment lives.
        presenter = ViewModelProvider(this, viewModelFactory)
            .get(RestorePasswordPresenter::class.java)
    }

    private fun injectComponent() {
        requireContext().getAppComponent()
            .restorePasswordComponentBuilder()
            .build()
            .inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentRestorePasswordBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.restorePasswordToolbar.setNavigationOnClickListener { activity?.onBackPressed() }
        binding.restorePasswordToolbar.navigationIcon?.setTintList(
            ContextCompat.getColorStateList(requireContext(), R.color.color_on_background)
        )

        viewStateDelegate = ViewStateDelegate()
        viewStateDelegate.addState<RestorePasswordView.State.Data>(binding.restorePasswordContent)
        viewStateDelegate.addState<RestorePasswordView.State.Loading>(binding.restorePasswordProgress)

        binding.actionSend.setOnClickListener(this)
        binding.inputEmail.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // Each edit sends the full current text, not the changed part.
                presenter.onEmailChanged(s.toString())
            }
        })
    }

    override fun onStart() {
        super.onStart()
        presenter.attachView(this)
    }

    override fun onStop() {
        // Detaching before super.onStop mirrors the attach in onStart, so the presenter stops
        // pushing to this view before the fragment is stopped.
        presenter.detachView(this)
        super.onStop()
    }

    override fun onDestroyView() {
        // Clearing the binding lets the view hierarchy be freed while the fragment itself stays on
        // the back stack.
        _binding = null
        super.onDestroyView()
    }

    override fun onClick(v: View) {
        if (v.id == R.id.action_send) {
            v.hideKeyboard()

            presenter.openCaptcha()
        }
    }

    override fun setState(state: RestorePasswordView.State) {
        viewStateDelegate.switchState(state)
        if (state is RestorePasswordView.State.Data) {
            binding.actionSend.isEnabled = Patterns.EMAIL_ADDRESS.matcher(state.email).matches()
        }
    }

    override fun showMessage(text: String?, @StringRes textResId: Int?) {
        // A resource id takes precedence over raw text. If both are null, the string template
        // shows the text "null".
        val message = textResId?.let(::getString) ?: text
        // No snackbar is shown once the view is gone.
        view?.let { Snackbar.make(it, "$message", Snackbar.LENGTH_LONG).show() }
    }

}
