package app.login2;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.TextView;

import com.ixrevan.sns.camera.photo.presentation.SNSCybeLorActivity;
import com.ixrevan.sns.core.data.model.IdentitySide;
import com.ixrevan.sns.core.widget.SNSCountrySelectorView;
import com.ixrevan.sns.presentation.screen.SNSAppActivity;

import java.util.ArrayList;
import java.util.List;

import analytics.AnalyticsScreen;
import app.coin.ui.CoinFilterAdapter;
import signin.email2.SignInWithEmailFragment;
import app.dispatch.WithdrawListView;
import app.main2.MainFragment;
import app.markets.pair2.MarketsPairFragment;
import navigation.NavigationEvent;
import app.orderfilter2.FilterItem;
import app.orders.controls.OrderFilterController;
import ru.eltebex.chat_gui.chat.offlineform.OfflineFormPage;
import signin.SignInWithEmailPresenter;
import app.tabs.Tab;
import app.tasks.MultiActionRunnable;
import verification.code.VerificationCodeFragment;
import app.withdraw.ui.WithdrawCoinFragment;

/** Click listener that picks its action and the kind of {@code target} by {@code type}. */
public final class SwitchClickListener implements View.OnClickListener {
    public final int type;
    public final Object target;

    /**
     * type picks the branch in onClick and fixes the class target must have. A mismatch throws
     * ClassCastException on click.
     */
    public SwitchClickListener(final int type, final Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public void onClick(final View v) {
        // Any type outside 0 to 12 falls to the default branch, which expects an OfflineFormPage.
        switch (type) {
            case 0:
                ((LoginDialog) target).retry();
                break;
            case 1:
                final WithdrawCoinFragment f = (WithdrawCoinFragment) target;
                f.getViewModel().events.post(
                        new NavigationEvent(AnalyticsScreen.WALLET,
                                new WithdrawListView.Params(WithdrawListView.ScreenType.WITHDRAW, 30)
                        )
                );
                break;
            case 2:
                ((CoinFilterAdapter.CoinFilterViewHolder) target).applyFilter();
                break;
            case 3:
                ((MainFragment) target).navigateToScreen(Tab.TRADE);
                break;
            case 4:
                MarketsPairFragment m = (MarketsPairFragment) target;
                m.requireActivity().getOnBackPressedDispatcher().b();
                break;
            case 5: {
                final OrderFilterController c = (OrderFilterController) target;
                final FilterItem.ActionFilter filter = c.filter.actionFilter;
                c.onStatusSelected.accept(filter);
                break;
            }
            case 6: {
                final SignInWithEmailPresenter presenter = ((SignInWithEmailFragment) target).presenter;
                presenter.router.goBack();
                break;
            }
            case 7:
                final VerificationCodeFragment f2 = (VerificationCodeFragment) target;
                // Posting defers the work to the view's message queue rather than running it
                // inside the click.
                f2.binding.view.post(new MultiActionRunnable(3, f2));
                break;
            case 8:
                final SNSCybeLorActivity activity = (SNSCybeLorActivity) target;
                // The text is cleared only when the selector and its editor exist and the dropdown
                // is not showing.
                boolean show = false;
                final SNSCountrySelectorView countrySelector = activity.N();
                if (countrySelector != null) {
                    final AutoCompleteTextView editor = countrySelector.getEditor();
                    if (editor != null && !editor.isPopupShowing()) {
                        show = true;
                    }
                }
                if (show) {
                    // The selector is fetched and null-checked again, so a null here skips the
                    // clear.
                    final SNSCountrySelectorView countrySelector2 = activity.N();
                    final TextView t = countrySelector2 == null ? null : countrySelector2.getEditor();
                    if (t != null) {
                        t.setText(null);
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
                final androidx.fragment.app.FragmentActivity activity2 = ((i10.b_2) target).getActivity();
                // Only an activity of that type gets the call. Otherwise the click does nothing.
                if (activity2 instanceof yz.u_2) {
                    ((yz.u_2) activity2).u();
                }
                break;
            case 12:
                final p10.b_2 f3 = (p10.b_2) target;
                f3.N0();
                final p10.g_2 presenter2 = (p10.g_2) f3.z0();
                com.evdatec.android.R.b(IdentitySide.Front);
                final List pages = presenter2.v();
                // The copy is cleared before it is passed, so E always receives an empty list and
                // the list from v() is left untouched.
                final ArrayList pagesCopy = new ArrayList<>(pages);
                pagesCopy.clear();
                presenter2.E(pagesCopy);
                presenter2.F(true);
                break;
            default:
                final OfflineFormPage f4 = (OfflineFormPage) target;
                final cb0.l_2 value = (cb0.l_2) f4.t0.getValue();
                final dc0.a_2 event = ((cb0.l_2.b_2) value.i(new cb0.s_2(value))).n;
                // The event is handled at most once.
                if (event != null && !event.b.getAndSet(true)) {
                    ((d50.a_2) event.a).z();
                }
                break;
        }
    }
}
