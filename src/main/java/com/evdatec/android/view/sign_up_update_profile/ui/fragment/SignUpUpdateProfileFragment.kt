/*
 * Shows a form for first name, last name and country and forwards each edit, click and Facebook
 * login result to a presenter taken from a ViewModelProvider. The presenter outlives the view:
 * onCreate injects the factory, obtains the presenter and hands it the initial state, onStart
 * attaches this fragment and onStop detaches it. In between, the presenter pushes states back
 * through setState. setState switches which views are visible and, for data, refills the inputs
 * and decides whether sign-up is enabled. Back navigation either exits directly or, without an
 * initial state, confirms a logout.
 */
package com.evdatec.android.view.sign_up_update_profile.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.snackbar.Snackbar
import com.evdatec.android.R
import com.evdatec.android.databinding.FragmentSignUpUpdateProfileBinding
import com.evdatec.android.presentation.sign_up_update_profile.SignUpUpdateProfilePresenter
import com.evdatec.android.presentation.sign_up_update_profile.SignUpUpdateProfileView
import com.evdatec.android.view.base.extension.getAppComponent
import com.evdatec.android.view.sign_up_update_profile.navigation.SignUpUpdateProfileInitialState

import javax.inject.Inject

import ru.zentano.android.view.base.ui.delegate.ViewStateDelegate
import ru.zentano.android.view.navigation.ui.listener.BackButtonListener

class SignUpUpdateProfileFragment : Fragment(), SignUpUpdateProfileView, View.OnClickListener, BackButtonListener {
    private var _binding: FragmentSignUpUpdateProfileBinding? = null

    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws
     * from the !! operator.
     */
    private val binding: FragmentSignUpUpdateProfileBinding
        get() = _binding!!

    /**
     * Null means no prefill was given, which onBackPressed treats as the logout case.
     */
    private var initialState: SignUpUpdateProfileInitialState? = null

    private lateinit var presenter: SignUpUpdateProfilePresenter

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private lateinit var viewStateDelegate: ViewStateDelegate<SignUpUpdateProfileView.State>

    /**
     * Created with the fragment; the Facebook login callback registered in onViewCreated is bound
     * to this manager.
     */
    private val callbackManager: CallbackManager = CallbackManager.Factory.create()

    companion object {
        fun newInstance(initialState: SignUpUpdateProfileInitialState?): Fragment {
            return SignUpUpdateProfileFragment().apply {
                // Stored in a plain field rather than in the arguments Bundle.
                this.initialState = initialState
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run first: viewModelFactory is lateinit, and reading it before injection throws.
        injectComponent()
        presenter = ViewModelProvider(this, viewModelFactory).get(SignUpUpdateProfilePresenter::class.java)
        // The initial state is handed over before the first getData call. A recreated fragment
        // has no field value and takes it back from the retained presenter.
        initialState = initialState ?: presenter.initialState
        presenter.initialState = initialState
        presenter.getData()
    }

    private fun injectComponent() {
        requireContext().getAppComponent()
            .signUpUpdateProfileComponentBuilder()
            .build()
            .inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = FragmentSignUpUpdateProfileBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewStateDelegate = ViewStateDelegate()
        viewStateDelegate.addState<SignUpUpdateProfileView.State.Data>(binding.dataContainer)
        // Loading lists the progress view together with the data container, so both views are tied
        // to that state.
        viewStateDelegate.addState<SignUpUpdateProfileView.State.Loading>(binding.authProgress, binding.dataContainer)

        binding.actionBack.setOnClickListener { onBackPressed() }
        // Every edit is forwarded to the presenter at once, before any proceed click.
        binding.inputFirstName.doAfterTextChanged { presenter.setFirstName(it.toString()) }
        binding.inputLastName.doAfterTextChanged { presenter.setLastName(it.toString()) }
        binding.actionSignUp.setOnClickListener(this)
        binding.inputCountry.setOnClickListener(this)
        LoginManager.getInstance()
            .registerCallback(callbackManager, object : FacebookCallback<LoginResult> {
                override fun onSuccess(loginResult: LoginResult) {
                    // Only the token string of the access token is passed on; a cancelled login
                    // does nothing.
                    presenter.handleFacebookAccessCode(loginResult.accessToken.token)
                }

                override fun onCancel() {}
                override fun onError(exception: FacebookException) {
                    presenter.handleError(exception)
                }
            })
    }

    override fun onStart() {
        super.onStart()
        // Attaching in onStart and detaching in onStop keep setState calls inside the window where
        // the binding is set, since onStart follows onViewCreated and onStop precedes
        // onDestroyView.
        presenter.attachView(this)
    }

    override fun onStop() {
        presenter.detachView(this)
        super.onStop()
    }

    override fun onDestroyView() {
        _binding = null
        super.onDestroyView()
    }

    override fun setState(state: SignUpUpdateProfileView.State) {
        // Visibility is switched for every state; only Data also fills the fields.
        viewStateDelegate.switchState(state)
        when (state) {
            is SignUpUpdateProfileView.State.Data -> {
                binding.inputEmail.setTextIfChanged(state.email)
                binding.inputLastName.setTextIfChanged(state.lastName)
                binding.inputFirstName.setTextIfChanged(state.firstName)
                // The country text is written only when a name exists, so a missing country leaves
                // the field's previous text.
                state.country?.attributes?.name?.let { binding.inputCountry.setTextIfChanged(it) }
                // For example, a chosen country with first name "Ann" and an empty last name
                // leaves the button disabled.
                binding.actionSignUp.isEnabled =
                    state.country != null && state.firstName.isNotEmpty() && state.lastName.isNotEmpty()
            }
            else -> {
            }
        }
    }

    override fun onClick(v: View) {
        // Sign-up and country both use this fragment as their listener, so the view id picks the
        // action.
        when (v.id) {
            R.id.action_sign_up -> presenter.proceed()
            R.id.input_country -> presenter.openCountry()
            else -> {
            }
        }
    }

    override fun showMessage(text: String?, textResId: Int?) {
        // A literal text wins over the resource id; with both null, nothing is shown.
        val errorMessage = text ?: textResId?.let { getString(it) }

        errorMessage?.let {
            // Once the view is gone, for example after onDestroyView, no Snackbar is shown.
            view?.let {
                Snackbar.make(it, errorMessage, Snackbar.LENGTH_LONG).show()
            }
        }
    }

    override fun onBackPressed(): Boolean {
        if (initialState != null) {
            presenter.exit()
        } else {
            // Without an initial state leaving means logging out, so ask first
            MaterialAlertDialogBuilder(requireContext(), R.style.MaterialAlertDialog)
                .setTitle(getString(R.string.fill_profile_exit_title))
                .setMessage(getString(R.string.fill_profile_exit_message))
                .setNegativeButton(com.evdatec.android.R.string.negative_action, null)
                .setPositiveButton(com.evdatec.android.R.string.positive_action) { _, _ ->
                    presenter.logout()
                }
                .show()
        }
        // Returns true in both branches, marking the press as handled.
        return true
    }
}
