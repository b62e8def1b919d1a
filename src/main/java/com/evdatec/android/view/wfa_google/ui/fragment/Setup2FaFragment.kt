/*
 * Fragment that turns the Google authenticator second factor on or off, backed by
 * `Setup2FaPresenter` from a `ViewModelProvider`. In `onCreate` the component is injected, the
 * presenter is fetched and asked for its data. Between `onStart` and `onStop` the fragment is
 * attached, and in that window the presenter drives it through `setState` and `showMessage`.
 * `setState` shows one of three views (setup info, password entry, progress), and the Setup state
 * also puts the secret into `tvCode`. Clicks either call the presenter with `email`, the typed
 * password and `status`, or stay local: copying the secret, opening an authenticator app with an
 * otpauth URI, or opening the Play Store.
 */
package com.evdatec.android.view.wfa_google.ui.fragment

import android.content.ActivityNotFoundException
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.evdatec.android.R
import com.evdatec.android.databinding.FragmentSetup2faBinding
import com.evdatec.android.presentation.wfa_setup.Setup2FaPresenter
import com.evdatec.android.presentation.wfa_setup.Setup2FaView
import com.evdatec.android.view.base.extension.appComponent
import com.evdatec.android.view.base.extension.showCustomSnackbar
import com.evdatec.android.view.restore_pass.navigation.RestorePasswordScreen
import com.evdatec.android.view.snackbar.ui.view.CustomSnackbar
import javax.inject.Inject
import ru.zentano.android.view.base.ui.delegate.ViewStateDelegate
import ru.zentano.android.view.base.ui.extension.argument

class Setup2FaFragment : Fragment(), Setup2FaView, View.OnClickListener {
    companion object {
        /**
         * The delegated properties are set right after construction, before the fragment is added
         * to a host.
         */
        fun newInstance(email: String, status: Boolean): Fragment {
            val fragment = Setup2FaFragment()
            fragment.email = email
            fragment.status = status
            return fragment
        }
    }

    /**
     * `email` is used both for the password check and as the account label in the otpauth URI.
     */
    private var email: String by argument()
    private var status: Boolean by argument()

    /**
     * Non-null only between `onCreateView` and `onDestroyView`.
     */
    private var _binding: FragmentSetup2faBinding? = null

    private lateinit var presenter: Setup2FaPresenter

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private lateinit var viewStateDelegate: ViewStateDelegate<Setup2FaView.State>

    /**
     * Throws if read outside that window, for example by a presenter callback that arrives after
     * the view is destroyed.
     */
    val binding: FragmentSetup2faBinding
        get() = _binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // `viewModelFactory` is lateinit and set by `inject`, so injection must come before the
        // provider call below.
        injectComponent()

        // The provider is scoped to this fragment and returns the same presenter instance after a
        // configuration change. `getData` therefore runs again on that retained instance whenever
        // the fragment is recreated.
        presenter = ViewModelProvider(this, viewModelFactory).get(Setup2FaPresenter::class.java)

        presenter.getData()
    }

    private fun injectComponent() {
        requireContext().appComponent.setup2FaComponentBuilder()
            .build()
            .inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = FragmentSetup2faBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.setup2faToolbar.setNavigationOnClickListener {
            activity?.onBackPressed()
        }

        // `setState` depends on this delegate. Attaching the presenter only in `onStart` keeps
        // state updates after this setup.
        viewStateDelegate = ViewStateDelegate()
        viewStateDelegate.addState<Setup2FaView.State.Setup>(binding.setup2faInfoContainer)
        viewStateDelegate.addState<Setup2FaView.State.Verify>(binding.setup2faPasswordContainer)
        viewStateDelegate.addState<Setup2FaView.State.Loading>(binding.wfaProgress)

        // `getText` keeps any styling spans in the string resources, which `getString` would drop.
        binding.tvInfo2.text = getText(R.string.setup_2fa_2)
        binding.tvInfo3.text = getText(R.string.setup_2fa_3)

        binding.apply {
            actionOpenAuthApp.setOnClickListener(this@Setup2FaFragment)
            actionInstallAuthApp.setOnClickListener(this@Setup2FaFragment)
            actionVerify.setOnClickListener(this@Setup2FaFragment)
            actionVerifyPassword.setOnClickListener(this@Setup2FaFragment)
            actionTogglePassword.setOnClickListener(this@Setup2FaFragment)
            actionForgotPassword.setOnClickListener(this@Setup2FaFragment)
            tvCode.setOnClickListener(this@Setup2FaFragment)
            inputPassword.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(editable: Editable?) {
                    // The verify-password button is enabled only while the field holds at least
                    // one character.
                    binding.actionVerifyPassword.isEnabled = editable?.isNotEmpty() == true
                }

                override fun beforeTextChanged(charSequence: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {
                }
            })
            // The watcher fires only on changes, so this syncs the button with text already
            // present, such as text restored by the system.
            actionVerifyPassword.isEnabled = binding.inputPassword.text?.isNotEmpty() == true
        }
    }

    override fun onStart() {
        super.onStart()
        presenter.attachView(this)
    }

    override fun onStop() {
        // Detaching before `super.onStop` stops presenter callbacks from touching the view once
        // the fragment is no longer started.
        presenter.detachView(this)
        super.onStop()
    }

    override fun onDestroyView() {
        // Drops the view references so the fragment does not hold the view hierarchy while it has
        // no view.
        _binding = null
        super.onDestroyView()
    }

    override fun setState(state: Setup2FaView.State) {
        viewStateDelegate.switchState(state)

        // Only the Setup state carries the secret. The copy action and the otpauth URI later read
        // it back from `tvCode`.
        if (state is Setup2FaView.State.Setup) {
            binding.tvCode.text = state.secret
        }
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.action_install_auth_app -> openGooglePlay()
            R.id.action_open_auth_app -> openGoogleAuthenticator()
            R.id.action_toggle_password -> togglePassword()
            R.id.action_verify -> presenter.toggle2Fa(status)
            R.id.action_verify_password -> presenter.verifyPassword(email, binding.inputPassword.text.toString(), status)
            // Navigation uses the router exposed by the presenter.
            R.id.action_forgot_password -> presenter.router.navigateTo(RestorePasswordScreen)
            R.id.tv_code -> copyToClipboard(binding.tvCode.text.toString())
        }
    }

    private fun copyToClipboard(text: String) {
        val clipboard = ContextCompat.getSystemService(requireContext(), ClipboardManager::class.java)
        // The copied text is also used as the clip's label.
        val clip = ClipData.newPlainText(text, text)
        clipboard?.setPrimaryClip(clip)
        Toast.makeText(requireContext(), R.string.copied, Toast.LENGTH_SHORT).show()
    }

    private fun openGooglePlay() {
        try {
            // Tries the Play Store app link first. If no app handles the `market` scheme, it falls
            // back to the web page for the same package.
            startActivity(Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=com.google.android.apps.authenticator2")))
        } catch (exception: ActivityNotFoundException) {
            startActivity(Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=com.google.android.apps.authenticator2")))
        }
    }

    private fun openGoogleAuthenticator() {
        try {
            // Builds a TOTP provisioning URI from the user's email as the label and the secret
            // shown in `tvCode`. If nothing can open it, the user is sent to install the
            // authenticator.
            val otpUrl = "otpauth://totp/whatever:$email?secret=${binding.tvCode.text}&issuer=whatever"
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(otpUrl)))
        } catch (exception: ActivityNotFoundException) {
            openGooglePlay()
        }
    }

    private fun togglePassword() {
        // Compares the full input type. Visible text becomes hidden, and any other value becomes
        // visible, including the initial hidden type from the layout. For example,
        // `TYPE_CLASS_TEXT | TYPE_TEXT_VARIATION_PASSWORD` becomes `TYPE_CLASS_TEXT |
        // TYPE_TEXT_VARIATION_VISIBLE_PASSWORD`.
        binding.inputPassword.inputType = if (binding.inputPassword.inputType == (InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD or InputType.TYPE_CLASS_TEXT)) {
            InputType.TYPE_TEXT_VARIATION_PASSWORD or InputType.TYPE_CLASS_TEXT
        } else {
            InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD or InputType.TYPE_CLASS_TEXT
        }
        // Changing the input type moves the caret, so it is put back at the end of the text.
        binding.inputPassword.setSelection(binding.inputPassword.length())
        // Flips the button's activated state to match the new visibility, so its drawable can
        // reflect it.
        binding.actionTogglePassword.isActivated = !binding.actionTogglePassword.isActivated
    }

    override fun showMessage(message: String?, @StringRes textResId: Int, errorAction: (() -> Unit)?) {
        // Uses the presenter's text when given and the string resource otherwise. `errorAction`
        // becomes the snackbar's click handler, and nothing is shown while the fragment has no
        // view.
        view?.showCustomSnackbar(message ?: getString(textResId), R.drawable.ic_error, CustomSnackbar.CUSTOM_LONG_DURATION, onClick = errorAction)
    }
}
