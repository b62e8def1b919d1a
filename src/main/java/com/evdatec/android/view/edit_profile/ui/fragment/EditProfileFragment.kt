package com.evdatec.android.view.edit_profile.ui.fragment

import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.util.Base64
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.facebook.CallbackManager
import com.google.android.material.snackbar.Snackbar
import com.evdatec.android.R
import com.evdatec.android.databinding.FragmentEditProfileBinding
import com.evdatec.android.domain.profile.model.ProfileWrapper
import com.evdatec.android.domain.profile.model.hasDefaultNickname
import com.evdatec.android.domain.profile.model.isSame
import com.evdatec.android.presentation.edit_profile.EditProfilePresenter
import com.evdatec.android.presentation.edit_profile.EditProfileView
import com.evdatec.android.remote.auth.model.RedirectUrlName
import com.evdatec.android.view.base.extension.getAppComponent
import com.evdatec.android.view.base.extension.addElevationUpdater
import com.evdatec.android.view.base.extension.TAG
import com.evdatec.android.view.edit_profile.model.EditProfileDataType
import com.evdatec.android.view.photo.ui.fragment.PhotoFragment
import kotlinx.coroutines.launch
import ru.zentano.android.view.base.ui.delegate.ViewStateDelegate
import ru.zentano.android.view.base.ui.extension.hideKeyboard
import ru.zentano.android.view.base.ui.extension.showIfNotExists
import javax.inject.Inject

class EditProfileFragment : Fragment(), EditProfileView {
    companion object {
        fun newInstance(): Fragment =
            EditProfileFragment()
    }

    private var _binding: FragmentEditProfileBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws.
     */
    val binding: FragmentEditProfileBinding
        get() = _binding!!
    private lateinit var presenter: EditProfilePresenter

    private lateinit var updateViewStateDelegate: ViewStateDelegate<EditProfileView.UpdateState>
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    private lateinit var viewStateDelegate: ViewStateDelegate<EditProfileView.State>
    /**
     * Social login results reach this manager only through onActivityResult below.
     */
    private val callbackManager = CallbackManager.Factory.create()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must come first because the ViewModelProvider needs the injected factory.
        injectComponent()
        presenter = ViewModelProvider(this, viewModelFactory).get(EditProfilePresenter::class.java)
        presenter.getData()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = FragmentEditProfileBinding.inflate(inflater, container, false)
        return binding.root
    }

    private fun injectComponent() {
        requireContext().getAppComponent()
            .profileComponentBuilder()
            .build()
            .inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Collection is tied to the view lifecycle, so it stops before the binding is cleared;
        // null flag URLs are skipped.
        viewLifecycleOwner.lifecycleScope.launch {
            presenter.flagURL.collect {
                it?.let { binding.fieldCountry.setImageFromUrl(it) }
            }
        }
        with(binding.editProfileToolbar) {
            navigationIcon?.setTintList(
                ContextCompat.getColorStateList(
                    requireContext(),
                    R.color.color_on_background
                )
            )
            setNavigationOnClickListener {
                requireActivity().onBackPressed()
            }
        }
        viewStateDelegate = ViewStateDelegate()
        // Data shows the scroll content, Loading shows the progress indicator.
        viewStateDelegate.addState<EditProfileView.State.Data>(binding.editProfileScroll)
        viewStateDelegate.addState<EditProfileView.State.Loading>(binding.editProfileProgress)

        updateViewStateDelegate = ViewStateDelegate()
        updateViewStateDelegate.addState<EditProfileView.UpdateState.Idle>(binding.actionChange)
        updateViewStateDelegate.addState<EditProfileView.UpdateState.Loading>(binding.changeActionProgress)

        binding.editProfileScroll.addElevationUpdater(R.dimen.elevation_small, binding.editProfileToolbar)
        // The input field widget reads no hint from the layout, so each field gets its hint here.
        binding.fieldNickname.setHint(getString(R.string.profile_nickname_hint))
        binding.fieldFirstName.setHint(getString(R.string.profile_first_name_hint))
        binding.fieldLastName.setHint(getString(R.string.profile_last_name_hint))
        binding.fieldEmail.setHint(getString(R.string.profile_email_hint))
        binding.fieldCountry.setHint(getString(R.string.edit_profile_location))
        setupListeners()
    }

    override fun onStart() {
        super.onStart()
        // The presenter talks to this view only between onStart and onStop.
        presenter.attachView(this)
    }

    override fun onStop() {
        presenter.detachView(this)
        super.onStop()
    }

    override fun onDestroyView() {
        // Drops view references so the destroyed view hierarchy is not retained by the fragment.
        _binding = null
        super.onDestroyView()
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        callbackManager.onActivityResult(requestCode, resultCode, data)
    }

    override fun setState(state: EditProfileView.State) {
        viewStateDelegate.switchState(state)
        if (state is EditProfileView.State.Data) {
            setupViews(state.profileWrapper, state.updatedProfile)
        }
    }

    override fun setState(state: EditProfileView.UpdateState) {
        // A Loading state raised while a social account is being linked is ignored, so the change
        // button stays visible; only a save swaps it for the progress indicator.
        if (state is EditProfileView.UpdateState.Loading && state.accountLinking) {
            return
        }
        updateViewStateDelegate.switchState(state)
    }

    override fun showError(message: String?) {
        // A null message falls back to the generic error text.
        Snackbar.make(binding.editProfileScroll, message ?: getString(R.string.error_generic), Snackbar.LENGTH_LONG).show()
    }

    private fun setupListeners() {
        binding.fieldNickname.doAfterTextChanged { text -> presenter.updateProfileData(EditProfileDataType.NICKNAME, text.toString()) }
        binding.fieldFirstName.doAfterTextChanged { text -> presenter.updateProfileData(EditProfileDataType.FIRST_NAME, text.toString()) }
        binding.fieldLastName.doAfterTextChanged { text -> presenter.updateProfileData(EditProfileDataType.LAST_NAME, text.toString()) }
        binding.fieldEmail.doAfterTextChanged { text -> presenter.updateProfileData(EditProfileDataType.EMAIL, text.toString()) }

        // A switch has already toggled when its click listener runs, so isChecked is the new
        // value.
        binding.swGoogle.setOnClickListener { presenter.updateSocialNetworks(RedirectUrlName.GOOGLE, binding.swGoogle.isChecked) }
        binding.swFacebook.setOnClickListener { presenter.updateSocialNetworks(RedirectUrlName.FACEBOOK, binding.swFacebook.isChecked) }

        binding.fieldCountry.setOnClickListener { presenter.openCountry() }
        binding.actionChange.setOnClickListener {
            // The fragment view can be null, so the keyboard is hidden only when it exists.
            view?.let { view ->
                hideKeyboard(view)
            }
            presenter.saveData()
        }
        binding.itemEditProfileImage.images.setOnClickListener {
            presenter.openPhotoChooser()
        }
    }

    private fun setupViews(profileWrapper: ProfileWrapper, updatedProfileWrapper: ProfileWrapper) {
        val avatar = updatedProfileWrapper.avatar
        // A base64 avatar wins over a URL. With neither, the placeholder background and no-image
        // icon are used; otherwise the background is cleared and the with-image icon shown.
        val (background, imageResource) = when {
            avatar?.base64.isNullOrEmpty() -> {
                when {
                    avatar?.url.isNullOrEmpty() -> {
                        R.drawable.edit_profile_avatar_bg to R.drawable.ic_camera_no_img
                    }
                    else -> {
                        null to R.drawable.ic_camera_with_img
                    }
                }
            }
            else -> null to R.drawable.ic_camera_with_img
        }
        if (background != null) {
            binding.itemEditProfileImage.profileImg.setBackgroundResource(background)
            binding.itemEditProfileImage.profileImg.setImageDrawable(null)
            binding.itemEditProfileImage.profileIcon.setImageResource(imageResource)
        } else {
            when {
                avatar?.base64.isNullOrEmpty() -> {
                    if (!avatar?.url.isNullOrEmpty()) {
                        Glide.with(binding.itemEditProfileImage.profileImg)
                            .load(avatar?.url)
                            .listener(object : RequestListener<Drawable> {
                                override fun onLoadFailed(
                                    e: GlideException?,
                                    model: Any?,
                                    target: Target<Drawable>,
                                    isFirstResource: Boolean
                                ): Boolean {
                                    binding.itemEditProfileImage.profileImg.setBackgroundResource(R.drawable.edit_profile_avatar_bg)
                                    binding.itemEditProfileImage.profileIcon.setImageResource(R.drawable.ic_camera_no_img)
                                    // Returning false lets Glide go on with its own failure
                                    // handling on the target after the placeholder is restored
                                    // here.
                                    return false
                                }

                                override fun onResourceReady(
                                    resource: Drawable,
                                    model: Any,
                                    target: Target<Drawable>,
                                    dataSource: DataSource,
                                    isFirstResource: Boolean
                                ): Boolean {
                                    // The placeholder background is dropped only once the URL
                                    // image has actually loaded.
                                    binding.itemEditProfileImage.profileImg.background = null
                                    binding.itemEditProfileImage.profileIcon.setImageResource(R.drawable.ic_camera_with_img)
                                    return false
                                }

                            })
                            .circleCrop()
                            .into(binding.itemEditProfileImage.profileImg)
                    }
                }
                else -> {
                    binding.itemEditProfileImage.profileImg.background = null
                    binding.itemEditProfileImage.profileIcon.setImageResource(imageResource)
                    // This branch runs only for a non-empty base64 string; android.util.Base64
                    // throws IllegalArgumentException if it is malformed.
                    val imageBytes = Base64.decode(avatar?.base64, Base64.DEFAULT)
                    Glide.with(binding.itemEditProfileImage.profileImg)
                        .asBitmap()
                        .load(imageBytes)
                        .circleCrop()
                        .into(binding.itemEditProfileImage.profileImg)
                }
            }
        }
        val profile = profileWrapper.profile
        // Saving is allowed only when the edited profile differs from the loaded one or the avatar
        // was changed.
        binding.actionChange.isEnabled = !updatedProfileWrapper.profile.isSame(profile) || updatedProfileWrapper.avatarChanged
        // The nickname can be edited only while it is still the default one.
        binding.fieldNickname.isFocusable = updatedProfileWrapper.profile.hasDefaultNickname()
        binding.fieldNickname.isFocusableInTouchMode = updatedProfileWrapper.profile.hasDefaultNickname()
        // Text is written only when it differs, because each edit is pushed to the presenter
        // through doAfterTextChanged and writing the same text back would fire that listener
        // again.
        binding.fieldNickname.setTextIfChanged(updatedProfileWrapper.profile.nickname ?: "")
        binding.fieldFirstName.setTextIfChanged(updatedProfileWrapper.profile.firstName ?: "")
        binding.fieldLastName.setTextIfChanged(updatedProfileWrapper.profile.lastName ?: "")
        // Unlike the other fields, email is passed without a fallback to an empty string.
        binding.fieldEmail.setTextIfChanged(updatedProfileWrapper.profile.email)
        binding.fieldCountry.setText(updatedProfileWrapper.country?.attributes?.name)
        // Switches mirror whether a social id is linked, so a tap is overridden by the next Data
        // state.
        binding.swFacebook.isChecked = !updatedProfileWrapper.profile.fbId.isNullOrEmpty()
        binding.swGoogle.isChecked = !updatedProfileWrapper.profile.googleId.isNullOrEmpty()
    }

    override fun openPhotoChooser(avatarUrl: String?) {
        // Repeated taps open the photo chooser at most once, keyed by its tag.
        PhotoFragment.newInstance(avatarUrl).showIfNotExists(childFragmentManager, PhotoFragment.TAG)
    }
}
