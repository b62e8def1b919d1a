/*
 * Routes a view click to one of many screens' actions, chosen by type. Each type expects its own
 * target class and casts to it, so a mismatched pair throws ClassCastException when the view is
 * clicked. Most cases pass the click on to another view with performClick or call one method on
 * the target. A few carry more logic: clearing the country selector's text, resetting captured
 * document pages, and firing an event on the offline form.
 */
package app.login2;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.TextView;

import com.ixrevan.sns.camera.photo.presentation.SNSCybeLorActivity;
import com.ixrevan.sns.core.widget.SNSCountrySelectorView;
import com.ixrevan.sns.presentation.screen.SNSAppActivity;

import java.util.ArrayList;
import java.util.List;

import com.evdatec.android.R;
import com.evdatec.android.v2.withdraw.ui.WithdrawCoinFragment;
import com.evdatec.android.view.main.ui.fragment.MainFragment;
import com.evdatec.android.view.markets_pair.ui.fragment.MarketsPairFragment;
import com.evdatec.android.view.order_history.ui.delegates.OrderHistoryFilterDelegate;
import com.evdatec.android.view.sign_in_with_email.ui.fragment.SignInWithEmailFragment;
import com.evdatec.android.view.verification_code.ui.fragment.VerificationCodeFragment;
import kotlin.jvm.functions.Function0;
import preview.PreviewPhotoDocumentFragment;
import preview.PreviewViewModel;
import ru.eltebex.chat_gui.chat.offlineform.OfflineFormPage;

/** Click listener that picks its action and the kind of {@code target} by {@code type}. */
public final class SwitchClickListener implements View.OnClickListener {
    public final int type;
    public final Object target;

    public SwitchClickListener(final int type, final Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public void onClick(final View v) {
        // Types 0 through 12 have their own cases; any other value, negative ones included, falls
        // to the offline form case.
        switch (type) {
            // Type 0 pairs with LoginDialog, whose retry handles the click.
            case 0:
                ((LoginDialog) target).retry();
                break;
            case 1:
                // The built withdraw screen's coin field opens the list of coins to withdraw.
                ((WithdrawCoinFragment) target).requireView().findViewById(R.id.input_get).performClick();
                break;
            case 2:
                // The coin screen's filter chips' callback (their holder stays out with its copy).
                ((Function0) target).invoke();
                break;
            // The trade tab is reached by clicking it, so the tab's own click handling runs rather
            // than a direct selection.
            case 3:
                ((MainFragment) target).getBinding().mainTabTrade.performClick();
                break;
            case 4:
                MarketsPairFragment marketsPairFragment = (MarketsPairFragment) target;
                // Going through the activity's back dispatcher lets any enabled registered back
                // callback handle this before the default back action.
                marketsPairFragment.requireActivity().getOnBackPressedDispatcher().onBackPressed();
                break;
            case 5: {
                // The built order history header's buy/sell chip.
                ((OrderHistoryFilterDelegate) target).getBinding().chipSellBuy.performClick();
                break;
            }
            case 6: {
                // The built sign-in screen's back button.
                ((SignInWithEmailFragment) target).getBinding().actionBack.performClick();
                break;
            }
            case 7:
                // The built code screen's code field (a click pastes a code from the clipboard).
                ((VerificationCodeFragment) target).requireView().findViewById(R.id.code_entry).performClick();
                break;
            case 8:
                final SNSCybeLorActivity activity = (SNSCybeLorActivity) target;
                // The text is cleared only when the selector and its editor exist and the editor's
                // dropdown is not showing; while the suggestion popup is open, the click leaves
                // the text as it is.
                boolean canClear = false;
                final SNSCountrySelectorView countrySelector = activity.getCountrySelector();
                if (countrySelector != null) {
                    final AutoCompleteTextView editor = countrySelector.getEditor();
                    if (editor != null && !editor.isPopupShowing()) {
                        canClear = true;
                    }
                }
                if (canClear) {
                    final SNSCountrySelectorView countrySelector2 = activity.getCountrySelector();
                    final TextView editorView = countrySelector2 == null ? null : countrySelector2.getEditor();
                    if (editorView != null) {
                        editorView.setText(null);
                    }
                }
                break;
            case 9:
                ((t00.h_2) target).i();
                break;
            case 10:
                ((SNSAppActivity) target).onBackPressed();
                break;
            case 11:
                final androidx.fragment.app.FragmentActivity fragmentActivity = ((androidx.fragment.app.Fragment) target).getActivity();
                // The instanceof check skips the call when the fragment is detached, since
                // getActivity then returns null, or when its activity is not a yz.u_2.
                if (fragmentActivity instanceof yz.u_2) {
                    ((yz.u_2) fragmentActivity).m();
                }
                break;
            case 12:
                // Resets the preview in order: the sheet collapses, the document list is set to
                // empty, then capture mode turns on.
                final PreviewPhotoDocumentFragment previewFragment = (PreviewPhotoDocumentFragment) target;
                previewFragment.collapseSheet();
                final PreviewViewModel viewModel = (PreviewViewModel) previewFragment.getViewModel();
                final List pages = viewModel.capturedDocuments();
                // The copy is cleared before it is passed, so setDocuments always receives an empty
                // list and the list from capturedDocuments() is left untouched.
                final ArrayList pagesCopy = new ArrayList<>(pages);
                pagesCopy.clear();
                viewModel.setDocuments(pagesCopy);
                viewModel.setCaptureMode(true);
                break;
            default:
                // Every type outside 0 to 12 lands here, so this cast fails for any target that is
                // not an OfflineFormPage.
                final OfflineFormPage formPage = (OfflineFormPage) target;
                final cb0.l_2 value = (cb0.l_2) formPage.t0.getValue();
                final dc0.a_2 event = ((cb0.l_2.b_2) value.i(new cb0.s_2(value))).n;
                // The event is handled at most once.
                if (event != null && !event.b.getAndSet(true)) {
                    ((d50.a_2) event.a).z();
                }
                break;
        }
    }
}
