package norrovel;

import account.Profile;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.lifecycle.l_2;

import app.coin.ui.CoinFilterAdapter;
import app.main2.MainFragment;
import app.orderfilter2.FilterItem;
import app.orders.controls.OrderFilterController;
import app.twofactor.code.EmailCodeFragment;

import async.CoroutineContexts;
import async.Coroutines;

import com.evdatec.android.view.support.fragment.SupportActivity;
import com.ixrevan.sns.core.widget.SNSRotationImageView;
import com.ixrevan.sns.presentation.screen.SNSAppActivity;

import countries.CountriesFragment;

import app.email.EmailRequestDialogFragment;

import events.Event;

import kotlin.jvm.functions.Function0;

import host.HostActivity;

import java.math.BigDecimal;

import picker.Actions;
import picker.ImagePickerDialog;

import preview.ApplyRotationCoroutine;
import preview.PreviewPhotoDocumentFragment;
import preview.PreviewPhotoViewModel;

import result.ResultLauncher;

import rewards.nav.PointsDestination;

import search.ResultStateBinder;

import sns.documents.require.OnContinueClickedContinuation;
import sns.documents.require.RequireDocumentsFragment;
import sns.documents.require.RequireDocumentsViewModel;

import state.MutableHolder;
import state.MutableStateHolder;

import text.TextJoiner;

import verification.code.VerificationCodeFragment;
import verification.ui.CheckStatusFragment;

/**
 * One listener class serves many screens. The target must have the type that its classId branch
 * casts to, or the click throws ClassCastException.
 */
public final class ClickHandler implements View.OnClickListener {
    // Selects which click action runs on the target.
    public final int classId;
    public final Object target;

    public ClickHandler(int classId, Object target) {
        this.classId = classId;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        int id = this.classId;
        Object obj = this.target;
        SNSAppActivity sNSAppActivity = null;
        Long l = null;
        switch (id) {
            case 0:
                ExchangeRPFragment exchangeRPFragment = (ExchangeRPFragment) obj;
                int defaultZero = ExchangeRPFragment.DEFAULT_ZERO;
                ExchangeRPViewModel viewModel = exchangeRPFragment.getViewModel();
                MutableStateHolder canExchange = viewModel.canExchangeFlow;
                // If exchange is not allowed and amountFlow is positive, a PointsDestination is
                // sent and the flag is left alone. Otherwise canExchange is set to true.
                if (!((Boolean) canExchange.getValue()).booleanValue()) {
                    BigDecimal bigDecimal = (BigDecimal) viewModel.amountFlow.getValue();
                    // A null amount counts as 0. BigDecimal.compareTo returns -1, 0 or 1, so == 1
                    // means strictly above zero.
                    if ((bigDecimal != null ? bigDecimal.compareTo(BigDecimal.ZERO) : 0) == 1) {
                        BigDecimal bigDecimal2 = (BigDecimal) viewModel.amount.getValue();
                        // amountFlow decides the branch but amount supplies the value sent. If
                        // amount is null, the click ends with no effect.
                        if (bigDecimal2 != null) {
                            viewModel.eventChannel.send(new PointsDestination(bigDecimal2));
                            return;
                        }
                        return;
                    }
                }
                canExchange.setValue(Boolean.TRUE);
                return;
            case 1:
                CoinFilterAdapter.CoinFilterViewHolder coinFilterViewHolder = (CoinFilterAdapter.CoinFilterViewHolder) obj;
                int coinIndex = CoinFilterAdapter.CoinFilterViewHolder.defaultIndex;
                coinFilterViewHolder.applyFilter();
                return;
            case 2:
                CountriesFragment countriesFragment = (CountriesFragment) obj;
                int stateInitial = CountriesFragment.STATE_INITIAL;
                countriesFragment.requireActivity().getOnBackPressedDispatcher().b();
                return;
            case 3:
                MainFragment mainFragment = (MainFragment) obj;
                int defaultTab = MainFragment.DEFAULT_TAB;
                MutableHolder<Boolean> mutableHolder = mainFragment.demoMode;
                // In demo mode the client email comes from shared preferences. If none is stored,
                // the email request dialog is shown instead of support.
                if (((Boolean) (mutableHolder == null ? null : mutableHolder).getValue()).booleanValue()) {
                    String string = mainFragment.requireContext().getSharedPreferences("EMAIL_REQUEST_KEY", 0).getString("EMAIL_KEY", null);
                    if (string != null) {
                        int supportCode = SupportActivity.defaultCode;
                        Context requireContext = mainFragment.requireContext();
                        Intent intent = new Intent(requireContext, SupportActivity.class);
                        intent.putExtra("KEY_CLIENT_EMAIL", string);
                        requireContext.startActivity(intent);
                        return;
                    }
                    new EmailRequestDialogFragment().show(mainFragment.getParentFragmentManager(), (String) null);
                    return;
                }
                int supportCode2 = SupportActivity.defaultCode;
                Context requireContext2 = mainFragment.requireContext();
                Profile profile = mainFragment.user;
                Intent intent2 = new Intent(requireContext2, SupportActivity.class);
                // Without a profile, the name, email and id extras are all null.
                intent2.putExtra("KEY_CLIENT_NAME", profile != null ? TextJoiner.join(profile.getFirstName(), " ", profile.getLastName()) : null);
                intent2.putExtra("KEY_CLIENT_EMAIL", profile != null ? profile.getEmail() : null);
                // l is always null here.
                intent2.putExtra("KEY_CLIENT_ID", profile != null ? profile.getId() : l);
                requireContext2.startActivity(intent2);
                return;
            case 4:
                OrderFilterController orderFilterController = (OrderFilterController) obj;
                FilterItem.OrderTypeFilter orderTypeFilter = orderFilterController.filter.type;
                // Passes the current filter's order type to the status callback.
                orderFilterController.onStatusSelected.invoke(orderTypeFilter);
                return;
            case 5:
                VerificationCodeFragment verificationCodeFragment = (VerificationCodeFragment) obj;
                VerificationCodeFragment.Companion companion = VerificationCodeFragment.Companion;
                // Same action as classId 2, on another fragment.
                verificationCodeFragment.requireActivity().getOnBackPressedDispatcher().b();
                return;
            case 6:
                EmailCodeFragment emailCodeFragment = (EmailCodeFragment) obj;
                EmailCodeFragment.Companion companion2 = EmailCodeFragment.companion;
                emailCodeFragment.getViewModel().onActionClicked();
                return;
            case 7:
                CheckStatusFragment checkStatusFragment = (CheckStatusFragment) obj;
                int requestCode = CheckStatusFragment.REQUEST_CODE;
                HostActivity activity = checkStatusFragment.getActivity();
                // Only an SNSAppActivity host receives the call. A null or other activity makes
                // the click a no-op.
                if (activity instanceof SNSAppActivity) {
                    sNSAppActivity = (SNSAppActivity) activity;
                }
                if (sNSAppActivity != null) {
                    sNSAppActivity.u();
                    return;
                }
                return;
            case 8:
                RequireDocumentsFragment requireDocumentsFragment = (RequireDocumentsFragment) obj;
                int documentsIndex = RequireDocumentsFragment.defaultIndex;
                RequireDocumentsViewModel documentsViewModel = requireDocumentsFragment.getViewModel();
                // Loading and the close event are posted before the background continuation is
                // launched.
                documentsViewModel.loading.post(Boolean.TRUE);
                documentsViewModel.closeEvent.post(new Event<>(new Object()));
                Coroutines.launch(l_2.a(documentsViewModel), CoroutineContexts.background, null, new OnContinueClickedContinuation(documentsViewModel, null), 2);
                return;
            case 9:
                PreviewPhotoDocumentFragment previewPhotoDocumentFragment = (PreviewPhotoDocumentFragment) obj;
                int defaultFlag = PreviewPhotoDocumentFragment.DEFAULT_FLAG;
                SNSRotationImageView photoView = previewPhotoDocumentFragment.getPhotoView();
                // Without a photo view the click does nothing. Otherwise the view's current
                // rotation is handed to the view model.
                if (photoView != null) {
                    PreviewPhotoViewModel previewPhotoViewModel = (PreviewPhotoViewModel) previewPhotoDocumentFragment.getViewModel();
                    int rotation = photoView.getRotation_2();
                    // getClass() throws NullPointerException on a null view model before any
                    // coroutine starts.
                    previewPhotoViewModel.getClass();
                    Coroutines.launch(l_2.a(previewPhotoViewModel), null, null, new ApplyRotationCoroutine(previewPhotoViewModel, rotation, null), 3);
                    return;
                }
                return;
            case 10:
                ImagePickerDialog imagePickerDialog = (ImagePickerDialog) obj;
                int pickerCode = ImagePickerDialog.DEFAULT_CODE;
                // The dialog is dismissed first. The picker opens only if a launcher is set.
                imagePickerDialog.dismiss();
                ResultLauncher<String> launcher = imagePickerDialog.holder.launcher;
                if (launcher != null) {
                    // MIME pattern matching any image type.
                    launcher.launch("image/*");
                    return;
                }
                return;
            case 11:
                ResultStateBinder binder = (ResultStateBinder) obj;
                // Clears the search state in the view model, then empties the visible input.
                binder.viewModel.dispatch(Actions.Search.Clear.INSTANCE);
                binder.binding.searchInput.setText("");
                return;
            // Any other classId expects a Function0 target and just invokes it.
            default:
                ((Function0) obj).invoke();
                return;
        }
    }
}
