/*
 * Shows a captcha screen for a given CaptchaType. The fragment injects a factory, obtains a
 * CaptchaPresenter view model and asks it for a captcha once the view exists. It passes typed
 * text, image taps and apply taps to the presenter. While attached between onStart and onStop, the
 * presenter pushes states and messages back through setState and showMessage. The view binding is
 * valid only between onCreateView and onDestroyView.
 */
package com.evdatec.android.view.captcha.ui.fragment

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.bumptech.glide.Glide
import com.google.android.material.snackbar.Snackbar
import com.evdatec.android.R
import com.evdatec.android.databinding.FragmentCaptchaBinding
import com.evdatec.android.domain.captcha.model.CaptchaType
import com.evdatec.android.presentation.captcha.CaptchaPresenter
import com.evdatec.android.presentation.captcha.CaptchaView
import com.evdatec.android.view.base.extension.appComponent
import ru.zentano.android.view.base.ui.delegate.ViewStateDelegate
import ru.zentano.android.view.base.ui.extension.argument
import ru.zentano.android.view.base.ui.extension.hideKeyboard
import javax.inject.Inject

class CaptchaFragment : Fragment(), CaptchaView, View.OnClickListener {
    companion object {
        /**
         * The type is set after construction, through its property delegate, on a fragment built
         * with the no-argument constructor.
         */
        fun newInstance(type: CaptchaType): Fragment =
            CaptchaFragment().apply { this.type = type }
    }

    private var _binding: FragmentCaptchaBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, when _binding is null.
     */
    val binding: FragmentCaptchaBinding get() = _binding!!

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    private lateinit var presenter: CaptchaPresenter

    private lateinit var viewStateDelegate: ViewStateDelegate<CaptchaView.State>

    private var type: CaptchaType by argument()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Injection must come first, because the next step reads viewModelFactory and an unset
        // lateinit throws.
        injectComponent()

        // ViewModelProvider scoped to this fragment hands back the same presenter when the
        // fragment is recreated for a configuration change.
        presenter = ViewModelProvider(this, viewModelFactory)
            .get(CaptchaPresenter::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FragmentCaptchaBinding.inflate(inflater, container, false).also { _binding = it }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Runs on every view creation, so a recreated view requests a fresh captcha.
        presenter.getCaptcha(type)

        binding.captchaToolbar.setNavigationOnClickListener { activity?.onBackPressed()  }

        // State
        viewStateDelegate = ViewStateDelegate()
        viewStateDelegate.addState<CaptchaView.State.Data>(binding.captchaContent)
        // Loading registers the progress view together with the content, and Data registers the
        // content alone. Idle is not registered.
        viewStateDelegate.addState<CaptchaView.State.Loading>(binding.captchaProgress, binding.captchaContent)

        binding.captchaImage.setOnClickListener(this)
        binding.actionApply.setOnClickListener(this)
        binding.inputCaptcha.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Sends the full current text after each edit, including an empty string after
                // clearing.
                presenter.onCaptchaChanged(s.toString())
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })
    }

    override fun onStart() {
        super.onStart()
        // Pairing attach with detach in onStop keeps presenter callbacks inside the span where the
        // binding exists.
        presenter.attachView(this)
    }

    override fun onStop() {
        presenter.detachView(this)
        super.onStop()
    }

    override fun onDestroyView() {
        // Releases the view hierarchy, after which any binding access throws.
        _binding = null
        super.onDestroyView()
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.captcha_image -> {
                view.hideKeyboard()
                // Tapping the image reloads a captcha of the same type.
                presenter.getCaptcha(type)
            }
            R.id.action_apply -> {
                view.hideKeyboard()
                presenter.apply()
            }
        }
    }

    private fun injectComponent() {
        requireContext().appComponent
            .captchaComponentBuilder()
            .build()
            .inject(this)
    }

    override fun setState(state: CaptchaView.State) {
        // Visibility switches first. Only Data then loads the bitmap and enables apply when the
        // entered text is non-empty: "" disables it and "a7" enables it.
        viewStateDelegate.switchState(state)
        when (state) {
            is CaptchaView.State.Data -> {
                Glide
                    .with(binding.captchaImage)
                    .asBitmap()
                    .load(state.captchaImage)
                    .into(binding.captchaImage)

                binding.actionApply.isEnabled = state.captcha.isNotEmpty()
            }
            CaptchaView.State.Idle -> {}
            CaptchaView.State.Loading -> {}
        }
    }

    override fun showMessage(text: String?, textResId: Int?) {
        // A resource id takes precedence over the plain text when both are given.
        val message = textResId?.let { getString(it) } ?: text
        Snackbar.make(binding.captchaContent, message.toString(), Snackbar.LENGTH_LONG).show()
    }
}
