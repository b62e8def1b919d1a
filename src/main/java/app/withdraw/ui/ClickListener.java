package app.withdraw.ui;

import kotlinx.coroutines.flow.MutableStateFlow;

import account.Profile;
import account.ProfileWrapper;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.MutableLiveData;

import app.camera2.BaseCameraActivity;
import app.camera2.ScanViewModel;
import app.main2.MainFragment;
import app.orderfilter2.FilterItem;
import app.orders.controls.OrderFilterController;
import app.profile.ProfileHeaderAdapter;
import app.scanner.ScanFragment;
import app.tabs.Tab;
import app.trade2.MarketsPairTradeDelegate;

import com.otaliastudios.cameraview.CameraView;
import com.otaliastudios.cameraview.controls.Flash;
import com.ixrevan.sns.core.data.model.Document;

import documentbase.BaseDocumentViewModel;
import documentflow.DocumentFragment;

import edit_profile.EditProfileFragment;
import editprofile.EditProfilePresenter;
import editprofile.EditProfileView;
import editprofile.ProfileErrorHandler2;
import editprofile.ProfileLoadedHandler;

import events.Event;
import navigation.BackPressFragment;

import preview.PreviewPhotoDocumentFragment;
import preview.PreviewPhotoDocumentView;
import sort2.SortFragment;

import toggle.StateHolder;
import toggle.ViewState;

import trade.phase.Phase;

import ui.changepassword.ChangePasswordFragment;
import ui.util.ViewUtils;

// Handles clicks for several screens; the action index picks the behaviour for the given target.
public final class ClickListener implements View.OnClickListener {

    public final int action;

    public final Object target;

    public ClickListener(int action, Object target) {
        this.action = action;
        this.target = target;
    }

    /**
     * The action index decides how the target is cast. A target of any other type throws
     * ClassCastException on the click, not when the listener is built.
     */
    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                ((WithdrawCoinFragment) this.target).scanLauncher.a("android.permission.CAMERA");
                return;
            case 1:
                Fragment changePasswordFragment = (ChangePasswordFragment) this.target;
                changePasswordFragment.requireActivity().getOnBackPressedDispatcher().b();
                return;
            case 2:
                EditProfileFragment editProfileFragment = (EditProfileFragment) this.target;
                View view2 = editProfileFragment.getView();
                if (view2 != null) {
                    ViewUtils.hideKeyboard(view2);
                }
                EditProfilePresenter editProfilePresenter = editProfileFragment.viewModel;
                if (editProfilePresenter == null) {
                    editProfilePresenter = null;
                }
                EditProfileView.ProfileState profileState = editProfilePresenter.contentState;
                EditProfileView.ProfileState.ProfileData profileData = profileState instanceof EditProfileView.ProfileState.ProfileData ? (EditProfileView.ProfileState.ProfileData) profileState : null;
                // A click is ignored until profile data has loaded, and again while a save is in
                // progress, so repeated taps send only one update.
                if (profileData == null || (editProfilePresenter.loadingState instanceof EditProfileView.LoadingState.Loading)) {
                    return;
                }
                // The loading state is set before the request is built. This makes any further
                // click during the save return at the check above.
                editProfilePresenter.setLoading(new EditProfileView.LoadingState.Loading(false));
                ProfileWrapper profileWrapper = profileData.updatedProfile;
                Profile profile = profileWrapper.profile;
                // The avatar is sent only when it was changed in this session; otherwise it goes
                // out as null.
                String avatar = profileWrapper.avatarChanged ? profile.getAvatar() : null;
                Profile profile2 = profileData.profileWrapper.profile;
                // Only fields that differ from the loaded profile are sent.
                String nickname = !e50.m_2.a(profile2.getNickname(), profile.getNickname()) ? profile.getNickname() : null;
                String firstName = !e50.m_2.a(profile2.getFirstName(), profile.getFirstName()) ? profile.getFirstName() : null;
                String lastName = !e50.m_2.a(profile2.getLastName(), profile.getLastName()) ? profile.getLastName() : null;
                // An unchanged email is sent as "" rather than null, unlike the other fields.
                String email = !e50.m_2.a(profile2.getEmail(), profile.getEmail()) ? profile.getEmail() : "";
                // A country id is sent only when it differs from the loaded one and the new value
                // is non-null.
                Long registrationCountryId = !e50.m_2.a(profile2.getRegistrationCountryId(), profile.getRegistrationCountryId()) && profile.getRegistrationCountryId() != null ? profile.getRegistrationCountryId() : null;
                String fbId = !e50.m_2.a(profile2.getFbId(), profile.getFbId()) ? profile.getFbId() : null;
                Profile profile3 = new Profile(email, firstName, lastName, avatar, registrationCountryId, nickname, fbId, null, null, 16711250);
                // The update is subscribed with the presenter's schedulers. Errors go to
                // ProfileErrorHandler2 and success to ProfileLoadedHandler with the data the
                // request was built from.
                io.reactivex.disposables.Disposable subscription = y30.a_2.e(editProfilePresenter.accountService.updateProfile(profile3).subscribeOn(editProfilePresenter.subscribeScheduler).observeOn(editProfilePresenter.observeScheduler), new ProfileErrorHandler2(editProfilePresenter), new ProfileLoadedHandler(editProfilePresenter, profileData));
                // The subscription is kept in the presenter's disposables rather than dropped.
                editProfilePresenter.disposables.add(subscription);
                return;
            case 3:
                MainFragment mainFragment = (MainFragment) this.target;
                MutableStateFlow<Boolean> demoMode = mainFragment.demoMode;
                if (demoMode == null) {
                    demoMode = null;
                }
                // Demo mode routes to the DEMO tab and live mode to WALLET.
                if (demoMode.getValue().booleanValue()) {
                    mainFragment.navigateToScreen(Tab.DEMO);
                    return;
                } else {
                    mainFragment.navigateToScreen(Tab.WALLET);
                    return;
                }
            case 4:
                ((MarketsPairTradeDelegate) this.target).onMarketSelected.k(Phase.Idle.INSTANCE);
                return;
            case 5:
                OrderFilterController orderFilterController = (OrderFilterController) this.target;
                FilterItem.PeriodFilter periodFilter = orderFilterController.filter.Period;
                orderFilterController.onFilterSelected.k(periodFilter);
                return;
            case 6:
                ProfileHeaderAdapter profileHeaderAdapter = (ProfileHeaderAdapter) this.target;
                profileHeaderAdapter.onClick.z();
                return;
            case 7:
                Fragment scanFragment = (ScanFragment) this.target;
                scanFragment.requireActivity().getOnBackPressedDispatcher().b();
                return;
            case 8:
                Fragment sortFragment = (SortFragment) this.target;
                sortFragment.requireActivity().getOnBackPressedDispatcher().b();
                return;
            case 9:
                Fragment backPressFragment = (BackPressFragment) this.target;
                backPressFragment.requireActivity().getOnBackPressedDispatcher().b();
                return;
            case 10:
                BaseCameraActivity baseCameraActivity = (BaseCameraActivity) this.target;
                // If there is no camera view or it reports no flash mode, the click does nothing.
                Flash mode = null;
                CameraView cameraView = baseCameraActivity.getCameraView();
                if (cameraView != null) {
                    Flash flash = cameraView.getFlash();
                    if (flash != null) {
                        mode = flash;
                    }
                }
                if (mode != null) {
                    ScanViewModel mViewModel = (ScanViewModel) baseCameraActivity.permissionDialog();
                    gc0.a_2.e("On Toggle Flash is clicked");
                    MutableLiveData<Flash> flashMode = mViewModel.flashMode;
                    Flash torch = Flash.TORCH;
                    // The toggle only has two results: TORCH becomes OFF, and any other mode (OFF,
                    // ON, AUTO) becomes TORCH.
                    if (mode == torch) {
                        torch = Flash.OFF;
                    }
                    flashMode.setValue(torch);
                    return;
                }
                return;
            case 11:
                PreviewPhotoDocumentFragment previewFragment = (PreviewPhotoDocumentFragment) this.target;
                previewFragment.collapseSheet();
                BaseDocumentViewModel documentViewModel = (PreviewPhotoDocumentView) previewFragment.getViewModel();
                Document document = documentViewModel.getDocument();
                documentViewModel.documentEvents.j(new Event<>(document));
                return;
            case 12:
                DocumentFragment documentFragment = (DocumentFragment) this.target;
                documentFragment.getViewModel().onActionClicked();
                return;
            default:
                // Any index above 12 ends up here and requires a StateHolder whose state holds
                // ViewState.Content.
                MutableStateFlow state = ((StateHolder) this.target).model.state;
                Object value;
                ViewState.Content content;
                String text;
                boolean checked;
                // Retry until the state flow accepts the update; the flag is only set while text is present.
                do {
                    value = state.getValue();
                    content = (ViewState.Content) value;
                    text = content.text;
                    // The flag flips only when there is text. For example, text "ab" with checked
                    // false gives true, and empty text always gives false.
                    checked = text.length() > 0 && !content.checked;
                } while (!state.compareAndSet(value, new ViewState.Content(content.id, checked, text, content.data)));
                return;
        }
    }
}
