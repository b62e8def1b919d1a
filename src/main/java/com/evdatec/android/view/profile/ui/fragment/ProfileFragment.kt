/*
 * Shows the user's profile as a list of mixed item types whose content and state come from a
 * presenter obtained through a ViewModelProvider. onCreate injects dependencies and then resolves
 * the presenter, so injection has to come first. onViewCreated sets up the adapter delegates,
 * toolbar and state delegate before onStart attaches the view, so they exist by the time the
 * presenter calls setState. setState switches the visible views, then fills the list or shows a
 * snackbar. Item callbacks lead back to presenter methods, and logout first asks for confirmation
 * in a dialog.
 */
package com.evdatec.android.view.profile.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.evdatec.android.R
import com.evdatec.android.databinding.FragmentProfileBinding
import com.evdatec.android.presentation.profile.ProfilePresenter
import com.evdatec.android.presentation.profile.ProfileView
import com.evdatec.android.view.base.extension.addElevationUpdater
import com.evdatec.android.view.base.extension.appComponent
import com.evdatec.android.view.base.extension.showCustomSnackbar
import com.evdatec.android.view.profile.ui.adapter.decoration.ProfileItemDecoration
import com.evdatec.android.view.profile.ui.adapter.delegates.ButtonProfileAdapterDelegate
import com.evdatec.android.view.profile.ui.adapter.delegates.HeaderProfileAdapterDelegate
import com.evdatec.android.view.profile.ui.adapter.delegates.KycAdapterDelegate
import com.evdatec.android.view.profile.ui.adapter.delegates.SelectorProfileAdapterDelegate
import com.evdatec.android.view.profile.ui.adapter.delegates.SessionProfileAdapterDelegate
import com.evdatec.android.view.profile.ui.adapter.delegates.SwitchProfileAdapterDelegate
import com.evdatec.android.view.profile.ui.adapter.delegates.UserInfoProfileAdapterDelegate
import com.evdatec.android.view.profile.ui.model.ProfileListItem
import com.evdatec.android.view.snackbar.ui.view.CustomSnackbar
import javax.inject.Inject
import ru.zentano.android.ui.adapters.DefaultDelegateAdapter
import ru.zentano.android.view.base.ui.delegate.ViewStateDelegate

class ProfileFragment : Fragment(), ProfileView {

    companion object {
        fun newInstance(): Fragment =
            ProfileFragment()
    }

    /**
     * Holds the binding only between onCreateView and onDestroyView; it is null at any other time.
     */
    private var _binding: FragmentProfileBinding? = null

    /**
     * Resolved from this fragment's ViewModelStore, so the same presenter survives configuration
     * changes while the view is rebuilt.
     */
    private lateinit var presenter: ProfilePresenter

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private lateinit var viewStateDelegate: ViewStateDelegate<ProfileView.State>

    /**
     * Created with the fragment rather than the view, so it and its delegates outlive view
     * recreation.
     */
    private val adapter = DefaultDelegateAdapter<ProfileListItem>()

    /**
     * Throws NullPointerException if read before onCreateView or after onDestroyView.
     */
    val binding: FragmentProfileBinding
        get() = _binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Must run before the next line, which reads the injected viewModelFactory.
        inject()

        presenter = ViewModelProvider(this, viewModelFactory).get(ProfilePresenter::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View =
        FragmentProfileBinding.inflate(inflater, container, false).also {
            _binding = it
        }.root

    private fun inject() {
        requireContext()
            .appComponent
            .profileComponentBuilder()
            .build()
            .inject(this)
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        initAdapters()

        binding.profileToolbar.setNavigationOnClickListener {
            activity?.onBackPressed()
        }

        binding.profileToolbar.navigationIcon?.setTintList(ContextCompat.getColorStateList(requireContext(), R.color.color_on_background))

        // Each state is registered with the views tied to it: Loading adds the progress indicator
        // to the list, while Data and Error use the list alone.
        viewStateDelegate = ViewStateDelegate()
        viewStateDelegate.addState<ProfileView.State.Data>(binding.profileList)
        viewStateDelegate.addState<ProfileView.State.Loading>(binding.profileList, binding.profileProgress)
        viewStateDelegate.addState<ProfileView.State.Error>(binding.profileList)

        with(binding.profileList) {
            adapter = this@ProfileFragment.adapter
            val dividerColor = AppCompatResources.getColorStateList(requireContext(), R.color.color_divider).defaultColor
            addItemDecoration(ProfileItemDecoration(dividerColor))

            // Ties the toolbar's elevation to the list, using the small elevation dimension.
            addElevationUpdater(R.dimen.elevation_small, binding.profileToolbar)
        }
    }

    override fun onStart() {
        super.onStart()
        // Attaching in onStart and detaching in onStop limits presenter updates to the window
        // where the view and binding exist.
        presenter.attachView(this)
    }

    override fun onStop() {
        presenter.detachView(this)
        super.onStop()
    }

    override fun onDestroyView() {
        // Releases the old view hierarchy, because the fragment itself may outlive its view.
        _binding = null
        super.onDestroyView()
    }

    override fun setState(state: ProfileView.State) {
        viewStateDelegate.switchState(state)
        when (state) {
            is ProfileView.State.Data -> {
                adapter.items = state.items
            }
            is ProfileView.State.Loading -> {
                // Flattens the toolbar while loading; the elevation updater may raise it again
                // later.
                binding.profileToolbar.elevation = 0f
            }
            is ProfileView.State.Error -> {
                // A literal message wins, and the string resource is used only when text is null.
                val text = state.text ?: getString(state.textResId)
                showMessage(text)
            }
            else -> {}
        }
    }

    private fun initAdapters() {
        // Because the adapter outlives the view, a second onViewCreated would otherwise register
        // every delegate again.
        if (adapter.delegates.isNotEmpty()) return
        adapter += UserInfoProfileAdapterDelegate(presenter::openEditProfile, presenter::onSignIn, presenter::onSignUp)
        // Logout goes through the confirmation dialog below rather than straight to the presenter.
        adapter += ButtonProfileAdapterDelegate(this::onLogout)
        adapter += SelectorProfileAdapterDelegate(presenter::onSelect)
        adapter += SwitchProfileAdapterDelegate(presenter::onChangeSwitch)
        adapter += HeaderProfileAdapterDelegate(presenter::onShowAllSessions)
        adapter += SessionProfileAdapterDelegate()
        // The checks run in order: an unconfirmed email is handled first, then a restricted
        // country opens the terms URL, and only then does KYC start. For example, a confirmed
        // email with a restricted country opens the terms.
        adapter += KycAdapterDelegate(
            action = {
                if (!it.isEmailConfirmed) {
                    presenter.confirmEmail()
                } else if (it.isCountryRestricted) {
                    presenter.openTerms(getString(R.string.agreement_terms_url))
                } else {
                    initKyc()
                }
            }
        )
    }

    override fun initKyc() {
        // Needs the host activity and throws IllegalStateException if the fragment is not
        // attached.
        presenter.initKyc(requireActivity())
    }

    override fun showMessage(message: String?, textResId: Int, errorAction: (() -> Unit)?, linkClickAction: (() -> Unit)?) {
        val text = message ?: getString(textResId)
        // After the view is destroyed this is null, and the message is dropped silently.
        val rootView = view
        if (rootView != null) {
            rootView.showCustomSnackbar(text, R.drawable.ic_error, CustomSnackbar.CUSTOM_LONG_DURATION, {}, errorAction, linkClickAction)
        }
    }

    /**
     * The presenter's logout runs only from the positive button; the negative button just closes
     * the dialog.
     */
    fun onLogout() {
        MaterialAlertDialogBuilder(requireContext(), R.style.MaterialAlertDialog)
            .setTitle(getString(R.string.profile_exit_title))
            .setMessage(getString(R.string.profile_exit_message))
            .setNegativeButton(R.string.profile_exit_negative_action, null)
            .setPositiveButton(R.string.profile_exit_positive_action) { _, _ ->
                presenter.onLogout()
            }
            .show()
    }
}
