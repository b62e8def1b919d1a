package app.withdraw.ui;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.evdatec.android.R;
import com.evdatec.android.v2.withdraw.ui.WithdrawCoinFragment;
import com.evdatec.android.view.auth_with_social.ui.fragment.AuthWithSocialFragment;
import com.evdatec.android.view.edit_profile.ui.fragment.EditProfileFragment;
import com.evdatec.android.view.main.ui.fragment.MainFragment;
import com.evdatec.android.view.markets_pair.ui.fragment.MarketsPairFragment;
import com.evdatec.android.view.order_filter.ui.fragment.OrderHistoryFilterFragment;
import com.evdatec.android.view.order_history.ui.delegates.OrderHistoryFilterDelegate;
import com.evdatec.android.view.sign_in_with_email.ui.fragment.SignInWithEmailFragment;
import com.evdatec.android.view.wfa_email_check_code.ui.fragment.Email2FaCheckCodeFragment;
import kotlin.jvm.functions.Function0;


import preview.PreviewPhotoDocumentFragment;
import preview.PreviewViewModel;

import java.util.ArrayList;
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
                // The built withdraw screen's remove-limits button opens the verification.
                ((WithdrawCoinFragment) this.target).requireView().findViewById(R.id.action_remove_limits).performClick();
                return;
            case 1:
                Fragment socialAuthFragment = (AuthWithSocialFragment) this.target;
                socialAuthFragment.requireActivity().getOnBackPressedDispatcher().onBackPressed();
                return;
            case 2:
                // The coin screen's filter row callback (its holder stays out with its copy).
                ((Function0) this.target).invoke();
                return;
            case 3:
                // The built edit-profile screen's avatar: it opens the picker on the loaded avatar.
                ((EditProfileFragment) this.target).getBinding().itemEditProfileImage.images.performClick();
                return;
            case 4:
                ((MainFragment) this.target).getBinding().mainTabMarkets.performClick();
                return;
            case 5:
                // The built pair screen's delisting badge opens the sheet with the pair's dates.
                ((MarketsPairFragment) this.target).getBinding().isDelisted.performClick();
                return;
            case 6:
                Fragment orderFilterFragment = (OrderHistoryFilterFragment) this.target;
                orderFilterFragment.requireActivity().getOnBackPressedDispatcher().onBackPressed();
                return;
            case 7:
                // The built order history header's pair chip.
                ((OrderHistoryFilterDelegate) this.target).getBinding().chipPair.performClick();
                return;
            case 8:
                // The built sign-in screen's forgot-password button opens the restore screen.
                ((SignInWithEmailFragment) this.target).getBinding().actionForgotPassword.performClick();
                return;
            case 9:
                Fragment emailCodeFragment = (Email2FaCheckCodeFragment) this.target;
                emailCodeFragment.requireActivity().getOnBackPressedDispatcher().onBackPressed();
                return;
            default:
                // Any index above 9 ends up here and requires a PreviewPhotoDocumentFragment.
                PreviewPhotoDocumentFragment previewFragment = (PreviewPhotoDocumentFragment) this.target;
                previewFragment.collapseSheet();
                PreviewViewModel viewModel = (PreviewViewModel) previewFragment.getViewModel();
                List pages = viewModel.capturedDocuments();
                // Copying and then clearing means the view model gets a new, empty list, and the
                // list it returned is left untouched.
                ArrayList pagesCopy = new ArrayList<>(pages);
                pagesCopy.clear();
                viewModel.setDocuments(pagesCopy);
                // Capture mode (the front side's picture screen) is switched on only after the
                // documents are emptied.
                viewModel.setCaptureMode(true);
                return;
        }
    }
}
