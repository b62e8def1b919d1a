package app.withdraw.ui;

import android.view.View;

import androidx.fragment.app.Fragment;

import app.captcha.factory.CaptchaFragmentFactory;
import app.coin.ui.CoinFilterAdapter;
import app.currency.model.CurrencyAutoState;
import app.currency.model.CurrencyExtra;
import app.events.LoginPresenter;
import app.main2.MainFragment;
import app.markets.pair2.MarketsPairFragment;
import app.orderfilter2.FilterItem;
import app.orders.controls.OrderFilterController;
import app.orders.filter.OrderFilterFragment;
import app.socialauth.SocialAuthFragment;
import app.tabs.Tab;
import app.twofactor.code.EmailCodeFragment;
import app.wallet5.WalletBottomSheet;
import auth.restore.RestoreFragmentItem;

import com.ixrevan.sns.core.data.model.IdentitySide;

import edit_profile.EditProfileFragment;
import editprofile.EditProfilePresenter;
import editprofile.EditProfileView;

import preview.PreviewPhotoDocumentFragment;
import preview.PreviewPhotoDocumentView;

import signin.SignInWithEmailPresenter;
import signin.email2.SignInWithEmailFragment;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

// Handles clicks for several screens; the action index picks the behaviour for the given target.
public final class ActionClickListener implements View.OnClickListener {

    public final int action;

    public final Object target;

    public ActionClickListener(int action, Object target) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        // The action index decides how the target is cast. A target of another type throws
        // ClassCastException when the view is clicked.
        switch (this.action) {
            case 0:
                WithdrawCoinFragment withdrawCoinFragment = (WithdrawCoinFragment) this.target;
                withdrawCoinFragment.getViewModel().eventBus.d(CaptchaFragmentFactory.INSTANCE);
                return;
            case 1:
                LoginPresenter loginPresenter = ((SocialAuthFragment) this.target).presenter;
                if (loginPresenter == null) {
                    loginPresenter = null;
                }
                loginPresenter.navigator.c();
                return;
            case 2:
                ((CoinFilterAdapter.CoinFilterViewHolder) this.target).onItemClicked();
                return;
            case 3:
                EditProfilePresenter editProfilePresenter = ((EditProfileFragment) this.target).viewModel;
                if (editProfilePresenter == null) {
                    editProfilePresenter = null;
                }
                EditProfileView.ProfileState profileState = editProfilePresenter.contentState;
                EditProfileView.ProfileState.ProfileData profileData = null;
                if (profileState instanceof EditProfileView.ProfileState.ProfileData) {
                    profileData = (EditProfileView.ProfileState.ProfileData) profileState;
                }
                // The picker opens only after profile data has loaded and a view is attached. It
                // receives the URL of the avatar as loaded, not the edited one.
                if (profileData != null) {
                    EditProfileView attachedView = editProfilePresenter.getAttachedView();
                    if (attachedView != null) {
                        attachedView.dispatchImagePicker(profileData.profileWrapper.profile.getAvatarUrl());
                    }
                }
                return;
            case 4:
                ((MainFragment) this.target).navigateToScreen(Tab.MARKETS);
                return;
            case 5:
                MarketsPairFragment marketsPairFragment = (MarketsPairFragment) this.target;
                CurrencyExtra currencyExtra = marketsPairFragment.getMarketPair().currencyExtra;
                // Without currency extras, nothing is shown.
                if (currencyExtra != null) {
                    CurrencyAutoState currencyAutoState = currencyExtra.autoState;
                    // The delisting date is the auto-state timestamp and stays null when there is
                    // no auto state. The sheet then gets no dates at all.
                    Date date = currencyAutoState != null ? currencyAutoState.timestamp : null;
                    WalletBottomSheet walletBottomSheet = new WalletBottomSheet();
                    // Only the delisting date is carried over; the withdraw and deposit dates are
                    // explicitly cleared.
                    walletBottomSheet.withdrawDate = null;
                    walletBottomSheet.delistingDate = date;
                    walletBottomSheet.depositDate = null;
                    walletBottomSheet.show(marketsPairFragment.getChildFragmentManager(), (String) null);
                    return;
                }
                return;
            case 6:
                Fragment orderFilterFragment = (OrderFilterFragment) this.target;
                orderFilterFragment.requireActivity().getOnBackPressedDispatcher().b();
                return;
            case 7:
                OrderFilterController orderFilterController = (OrderFilterController) this.target;
                FilterItem.PairFilter pairFilter = orderFilterController.filter.Pairs;
                orderFilterController.onFilterSelected.k(pairFilter);
                return;
            case 8:
                SignInWithEmailPresenter signInWithEmailPresenter = ((SignInWithEmailFragment) this.target).presenter;
                if (signInWithEmailPresenter == null) {
                    signInWithEmailPresenter = null;
                }
                signInWithEmailPresenter.router.d(RestoreFragmentItem.INSTANCE);
                return;
            case 9:
                Fragment emailCodeFragment = (EmailCodeFragment) this.target;
                emailCodeFragment.requireActivity().getOnBackPressedDispatcher().b();
                return;
            default:
                // Any index above 9 ends up here and requires a PreviewPhotoDocumentFragment.
                PreviewPhotoDocumentFragment previewFragment = (PreviewPhotoDocumentFragment) this.target;
                previewFragment.collapseSheet();
                PreviewPhotoDocumentView documentView = (PreviewPhotoDocumentView) previewFragment.getViewModel();
                IdentitySide side = IdentitySide.Front;
                documentView.identitySide.set(side);
                List list = documentView.getDocuments();
                // Copying and then clearing means the view model gets a new, empty list, and the
                // list it returned is left untouched.
                ArrayList mutableList = new ArrayList<>(list);
                mutableList.clear();
                documentView.setDocuments(mutableList);
                // Capture mode is switched on only after the side has been reset to Front and the
                // documents emptied.
                documentView.setCaptureMode(true);
                return;
        }
    }
}
