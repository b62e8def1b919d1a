package com.evdatec.android.view.injection.app;

import android.content.Context;
import com.evdatec.android.presentation.wfa_email_send_code.TortaTraCheckCodePresenter;
import com.evdatec.android.v2.aboutusscreen.di.AboutComponent;
import com.evdatec.android.v2.bookscreen.di.BookComponent;
import com.evdatec.android.v2.chartscreen.di.ChartComponent;
import com.evdatec.android.v2.demoorderdialog.di.DemoOrderDialogComponent;
import com.evdatec.android.v2.depositscreen.di.DepositComposeComponent;
import com.evdatec.android.v2.depthscreen.DepthComponent;
import com.evdatec.android.v2.exchangeattention.di.AttentionScreenComponent;
import com.evdatec.android.v2.exchangepointssreen.di.ExchangeRPComponent;
import com.evdatec.android.v2.rpscreen.di.RewardPointsComponent;
import com.evdatec.android.v2.startscreen.di.StartScreenComponent;
import com.evdatec.android.v2.tradesscreen.di.TradesComponent;
import com.evdatec.android.v2.walletdemoscreen.di.WalletDemoScreenComponent;
import com.evdatec.android.v2.withdraw.di.WithdrawCoinComponent;
import com.evdatec.android.view.injection.auth_with_social.AuthWithSocialComponent;
import com.evdatec.android.view.injection.buy_with_card.BuyWithCardComponent;
import com.evdatec.android.view.injection.captcha.CaptchaComponent;
import com.evdatec.android.view.injection.change_pass.ChangePasswordComponent;
import com.evdatec.android.view.injection.coin.CoinComponent;
import com.evdatec.android.view.injection.confirm_email.ConfirmEmailComponent;
import com.evdatec.android.view.injection.country.CountryComponent;
import com.evdatec.android.view.injection.deposit.DepositComponent;
import com.evdatec.android.view.injection.exchanger.ExchangerComponent;
import com.evdatec.android.view.injection.fiat_coins_list.GalteRenComponent;
import com.evdatec.android.view.injection.kyc.KycComponent;
import com.evdatec.android.view.injection.main.MainComponent;
import com.evdatec.android.view.injection.photo.PhotoComponent;
import com.evdatec.android.view.injection.pincode.PinCodeComponent;
import com.evdatec.android.view.injection.profile.ProfileComponent;
import com.evdatec.android.view.injection.restore_password.RestorePasswordComponent;
import com.evdatec.android.view.injection.scan.ScanComponent;
import com.evdatec.android.view.injection.sign_in_with_email.SignInWithEmailComponent;
import com.evdatec.android.view.injection.sign_up_update_profile.SignUpUpdateProfileComponent;
import com.evdatec.android.view.injection.sign_up_with_email.SignUpWithEmailComponent;
import com.evdatec.android.view.injection.sort.SortComponent;
import com.evdatec.android.view.injection.trade.TradeComponent;
import com.evdatec.android.view.injection.transaction_details.TransactionDetailsComponent;
import com.evdatec.android.view.injection.transaction_filter.TransactionFilterComponent;
import com.evdatec.android.view.injection.verification_code.VerificationCodeComponent;
import com.evdatec.android.view.injection.wallet.WalletComponent;
import com.evdatec.android.view.injection.webview.WebViewComponent;
import com.evdatec.android.view.injection.wfa_email.TortaTraComponent;
import com.evdatec.android.view.injection.pelredor.Select2FaComponent;
import com.evdatec.android.view.injection.wfa_setup.Setup2FaComponent;
import com.evdatec.android.view.injection.withdraw.WithdrawComponent;
import com.evdatec.android.view.injection.ws.WsModule;
import dagger.internal.Preconditions;

/**
 * Root holder for the app's dependency graph. Every nested builder below creates one subcomponent
 * bound to a single AppComponentImpl. That way each screen resolves app-level bindings from that
 * parent instead of building a graph of its own.
 */
public final class DaggerAppComponent {
    /**
     * Builder for the transaction-details subcomponent. Its only input is the parent, so build()
     * can be called right after creation. The same holds for every builder in this class except
     * TortaTraComponentBuilder and the root Builder.
     */
    private static final class TransactionDetailsComponentBuilder implements TransactionDetailsComponent.Builder {
        /**
         * The parent graph this builder attaches to. It is final and set once, so every component
         * this builder produces shares the same parent.
         */
        private final AppComponentImpl appComponentImpl;

        /**
         * The constructor is private, so instances only come from code inside DaggerAppComponent.
         */
        private TransactionDetailsComponentBuilder(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }

        @Override
        public TransactionDetailsComponent build() {
            // Makes a new subcomponent on every call and caches nothing. Two calls give two
            // independent instances that share only the parent.
            return new TransactionDetailsComponentImpl(appComponentImpl);
        }
    }

    private static final class DemoOrderDialogComponentBuilder implements DemoOrderDialogComponent.Builder {
        private final AppComponentImpl appComponentImpl;

        private DemoOrderDialogComponentBuilder(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }

        @Override
        public DemoOrderDialogComponent build() {
            return new DemoOrderDialogComponentImpl(appComponentImpl);
        }
    }

    private static final class AboutComponentBuilder implements AboutComponent.Builder {
        private final AppComponentImpl appComponentImpl;

        private AboutComponentBuilder(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }

        @Override
        public AboutComponent build() {
            return new AboutComponentImpl(appComponentImpl);
        }
    }

    /**
     * Builds DepositComposeComponent, a different type from DepositComponent built further down.
     * Each has its own builder and its own Impl, and the two are not interchangeable.
     */
    private static final class DepositComposeComponentBuilder implements DepositComposeComponent.Builder {
        private final AppComponentImpl appComponentImpl;

        private DepositComposeComponentBuilder(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }

        @Override
        public DepositComposeComponent build() {
            return new DepositComposeComponentImpl(appComponentImpl);
        }
    }

    private static final class TradeComponentBuilder implements TradeComponent.Builder {
        private final AppComponentImpl appComponentImpl;

        private TradeComponentBuilder(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }

        @Override
        public TradeComponent build() {
            return new TradeComponentImpl(appComponentImpl);
        }
    }

    private static final class TradesComponentBuilder implements TradesComponent.Builder {
        private final AppComponentImpl appComponentImpl;

        private TradesComponentBuilder(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }

        @Override
        public TradesComponent build() {
            return new TradesComponentImpl(appComponentImpl);
        }
    }

    private static final class ChartComponentBuilder implements ChartComponent.Builder {
        private final AppComponentImpl appComponentImpl;

        private ChartComponentBuilder(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }

        @Override
        public ChartComponent build() {
            return new ChartComponentImpl(appComponentImpl);
        }
    }

    /**
     * Like the others, this builder needs nothing but the parent, even though DepthComponent comes
     * from a different package layout than its neighbours.
     */
    private static final class DepthComponentBuilder implements DepthComponent.Builder {
        private final AppComponentImpl appComponentImpl;

        private DepthComponentBuilder(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }

        @Override
        public DepthComponent build() {
            return new DepthComponentImpl(appComponentImpl);
        }
    }

    private static final class BookComponentBuilder implements BookComponent.Builder {
        private final AppComponentImpl appComponentImpl;

        private BookComponentBuilder(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }

        @Override
        public BookComponent build() {
            return new BookComponentImpl(appComponentImpl);
        }
    }

    private static final class KycComponentBuilder implements KycComponent.Builder {
        private final AppComponentImpl appComponentImpl;

        private KycComponentBuilder(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }

        @Override
        public KycComponent build() {
            return new KycComponentImpl(appComponentImpl);
        }
    }

    private static final class WebViewComponentBuilder implements WebViewComponent.Builder {
        private final AppComponentImpl appComponentImpl;

        private WebViewComponentBuilder(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }

        @Override
        public WebViewComponent build() {
            return new WebViewComponentImpl(appComponentImpl);
        }
    }

    private static final class GalteRenComponentBuilder implements GalteRenComponent.Builder {
        private final AppComponentImpl appComponentImpl;

        private GalteRenComponentBuilder(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }

        @Override
        public GalteRenComponent build() {
            return new GalteRenComponentImpl(appComponentImpl);
        }
    }

    private static final class BuyWithCardComponentBuilder implements BuyWithCardComponent.Builder {
        private final AppComponentImpl appComponentImpl;

        private BuyWithCardComponentBuilder(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }

        @Override
        public BuyWithCardComponent build() {
            return new BuyWithCardComponentImpl(appComponentImpl);
        }
    }

    private static final class TransactionFilterComponentBuilder implements TransactionFilterComponent.Builder {
        private final AppComponentImpl appComponentImpl;

        private TransactionFilterComponentBuilder(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }

        @Override
        public TransactionFilterComponent build() {
            return new TransactionFilterComponentImpl(appComponentImpl);
        }
    }

    private static final class RestorePasswordComponentBuilder implements RestorePasswordComponent.Builder {
        private final AppComponentImpl appComponentImpl;

        private RestorePasswordComponentBuilder(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }

        @Override
        public RestorePasswordComponent build() {
            return new RestorePasswordComponentImpl(appComponentImpl);
        }
    }

    private static final class CaptchaComponentBuilder implements CaptchaComponent.Builder {
        private final AppComponentImpl appComponentImpl;

        private CaptchaComponentBuilder(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }

        @Override
        public CaptchaComponent build() {
            return new CaptchaComponentImpl(appComponentImpl);
        }
    }

    private static final class ChangePasswordComponentBuilder implements ChangePasswordComponent.Builder {
        private final AppComponentImpl appComponentImpl;

        private ChangePasswordComponentBuilder(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }

        @Override
        public ChangePasswordComponent build() {
            return new ChangePasswordComponentImpl(appComponentImpl);
        }
    }

    private static final class CoinComponentBuilder implements CoinComponent.Builder {
        private final AppComponentImpl appComponentImpl;

        private CoinComponentBuilder(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }

        @Override
        public CoinComponent build() {
            return new CoinComponentImpl(appComponentImpl);
        }
    }

    /**
     * This is the only subcomponent builder here with a required input besides the parent. The
     * presenter action must be supplied before build() or building fails.
     */
    private static final class TortaTraComponentBuilder implements TortaTraComponent.Builder {
        /**
         * Not final and starts out null. It stays null until presenterAction(...) is called, and
         * build() checks for that.
         */
        private TortaTraCheckCodePresenter.Action presenterAction;

        private final AppComponentImpl appComponentImpl;

        private TortaTraComponentBuilder(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }

        /**
         * Setter for the one required input. It returns the concrete builder type so calls can be
         * chained.
         */
        @Override
        public TortaTraComponentBuilder presenterAction(TortaTraCheckCodePresenter.Action presenterAction) {
            // Rejects null at once with a NullPointerException. A null action therefore fails
            // where it is passed, not later in build(). Calling the setter again replaces the
            // earlier action.
            this.presenterAction = Preconditions.checkNotNull(presenterAction);
            return this;
        }

        @Override
        public TortaTraComponent build() {
            // Throws IllegalStateException if presenterAction(...) was never called. This check
            // has to run before the constructor call, so no TortaTraComponentImpl can exist
            // without an action.
            Preconditions.checkBuilderRequirement(presenterAction, TortaTraCheckCodePresenter.Action.class);
            // The builder keeps its action after building. A second build() call gives a second
            // component holding the same action object.
            return new TortaTraComponentImpl(appComponentImpl, presenterAction);
        }
    }

    private static final class Select2FaComponentBuilder implements Select2FaComponent.Builder {
        private final AppComponentImpl appComponentImpl;

        private Select2FaComponentBuilder(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }

        @Override
        public Select2FaComponent build() {
            return new Select2FaComponentImpl(appComponentImpl);
        }
    }

    private static final class Setup2FaComponentBuilder implements Setup2FaComponent.Builder {
        private final AppComponentImpl appComponentImpl;

        private Setup2FaComponentBuilder(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }

        @Override
        public Setup2FaComponent build() {
            return new Setup2FaComponentImpl(appComponentImpl);
        }
    }

    private static final class ExchangerComponentBuilder implements ExchangerComponent.Builder {
        private final AppComponentImpl appComponentImpl;

        private ExchangerComponentBuilder(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }

        @Override
        public ExchangerComponent build() {
            return new ExchangerComponentImpl(appComponentImpl);
        }
    }

    private static final class PhotoComponentBuilder implements PhotoComponent.Builder {
        private final AppComponentImpl appComponentImpl;

        private PhotoComponentBuilder(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }

        @Override
        public PhotoComponent build() {
            return new PhotoComponentImpl(appComponentImpl);
        }
    }

    private static final class CountryComponentBuilder implements CountryComponent.Builder {
        private final AppComponentImpl appComponentImpl;

        private CountryComponentBuilder(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }

        @Override
        public CountryComponent build() {
            return new CountryComponentImpl(appComponentImpl);
        }
    }

    private static final class VerificationCodeComponentBuilder implements VerificationCodeComponent.Builder {
        private final AppComponentImpl appComponentImpl;

        private VerificationCodeComponentBuilder(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }

        @Override
        public VerificationCodeComponent build() {
            return new VerificationCodeComponentImpl(appComponentImpl);
        }
    }

    private static final class PinCodeComponentBuilder implements PinCodeComponent.Builder {
        private final AppComponentImpl appComponentImpl;

        private PinCodeComponentBuilder(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }

        @Override
        public PinCodeComponent build() {
            return new PinCodeComponentImpl(appComponentImpl);
        }
    }

    private static final class ScanComponentBuilder implements ScanComponent.Builder {
        private final AppComponentImpl appComponentImpl;

        private ScanComponentBuilder(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }

        @Override
        public ScanComponent build() {
            return new ScanComponentImpl(appComponentImpl);
        }
    }

    private static final class DepositComponentBuilder implements DepositComponent.Builder {
        private final AppComponentImpl appComponentImpl;

        private DepositComponentBuilder(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }

        @Override
        public DepositComponent build() {
            return new DepositComponentImpl(appComponentImpl);
        }
    }

    /**
     * Builds WithdrawCoinComponent, a separate type from WithdrawComponent built just below. They
     * come from different packages and do not share a builder.
     */
    private static final class WithdrawCoinComponentBuilder implements WithdrawCoinComponent.Builder {
        private final AppComponentImpl appComponentImpl;

        private WithdrawCoinComponentBuilder(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }

        @Override
        public WithdrawCoinComponent build() {
            return new WithdrawCoinComponentImpl(appComponentImpl);
        }
    }

    /**
     * Builds WithdrawComponent from the older injection package. It is kept apart from
     * WithdrawCoinComponentBuilder above.
     */
    private static final class WithdrawComponentBuilder implements WithdrawComponent.Builder {
        private final AppComponentImpl appComponentImpl;

        private WithdrawComponentBuilder(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }

        @Override
        public WithdrawComponent build() {
            return new WithdrawComponentImpl(appComponentImpl);
        }
    }

    private static final class ConfirmEmailComponentBuilder implements ConfirmEmailComponent.Builder {
        private final AppComponentImpl appComponentImpl;

        private ConfirmEmailComponentBuilder(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }

        @Override
        public ConfirmEmailComponent build() {
            return new ConfirmEmailComponentImpl(appComponentImpl);
        }
    }

    private static final class AttentionScreenComponentBuilder implements AttentionScreenComponent.Builder {
        private final AppComponentImpl appComponentImpl;

        private AttentionScreenComponentBuilder(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }

        @Override
        public AttentionScreenComponent build() {
            return new AttentionScreenComponentImpl(appComponentImpl);
        }
    }

    private static final class ExchangeRPComponentBuilder implements ExchangeRPComponent.Builder {
        private final AppComponentImpl appComponentImpl;

        private ExchangeRPComponentBuilder(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }

        @Override
        public ExchangeRPComponent build() {
            return new ExchangeRPComponentImpl(appComponentImpl);
        }
    }

    private static final class RewardPointsComponentBuilder implements RewardPointsComponent.Builder {
        private final AppComponentImpl appComponentImpl;

        private RewardPointsComponentBuilder(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }

        @Override
        public RewardPointsComponent build() {
            return new RewardPointsComponentImpl(appComponentImpl);
        }
    }

    private static final class ProfileComponentBuilder implements ProfileComponent.Builder {
        private final AppComponentImpl appComponentImpl;

        private ProfileComponentBuilder(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }

        @Override
        public ProfileComponent build() {
            return new ProfileComponentImpl(appComponentImpl);
        }
    }

    private static final class SortComponentBuilder implements SortComponent.Builder {
        private final AppComponentImpl appComponentImpl;

        private SortComponentBuilder(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }

        @Override
        public SortComponent build() {
            return new SortComponentImpl(appComponentImpl);
        }
    }

    private static final class WalletComponentBuilder implements WalletComponent.Builder {
        private final AppComponentImpl appComponentImpl;

        private WalletComponentBuilder(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }

        @Override
        public WalletComponent build() {
            return new WalletComponentImpl(appComponentImpl);
        }
    }

    private static final class SignUpUpdateProfileComponentBuilder implements SignUpUpdateProfileComponent.Builder {
        private final AppComponentImpl appComponentImpl;

        private SignUpUpdateProfileComponentBuilder(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }

        @Override
        public SignUpUpdateProfileComponent build() {
            return new SignUpUpdateProfileComponentImpl(appComponentImpl);
        }
    }

    private static final class SignUpWithEmailComponentBuilder implements SignUpWithEmailComponent.Builder {
        private final AppComponentImpl appComponentImpl;

        private SignUpWithEmailComponentBuilder(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }

        @Override
        public SignUpWithEmailComponent build() {
            return new SignUpWithEmailComponentImpl(appComponentImpl);
        }
    }

    private static final class SignInWithEmailComponentBuilder implements SignInWithEmailComponent.Builder {
        private final AppComponentImpl appComponentImpl;

        private SignInWithEmailComponentBuilder(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }

        @Override
        public SignInWithEmailComponent build() {
            return new SignInWithEmailComponentImpl(appComponentImpl);
        }
    }

    private static final class AuthWithSocialComponentBuilder implements AuthWithSocialComponent.Builder {
        private final AppComponentImpl appComponentImpl;

        private AuthWithSocialComponentBuilder(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }

        @Override
        public AuthWithSocialComponent build() {
            return new AuthWithSocialComponentImpl(appComponentImpl);
        }
    }

    private static final class WalletDemoScreenComponentBuilder implements WalletDemoScreenComponent.Builder {
        private final AppComponentImpl appComponentImpl;

        private WalletDemoScreenComponentBuilder(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }

        @Override
        public WalletDemoScreenComponent build() {
            return new WalletDemoScreenComponentImpl(appComponentImpl);
        }
    }

    private static final class StartScreenComponentBuilder implements StartScreenComponent.Builder {
        private final AppComponentImpl appComponentImpl;

        private StartScreenComponentBuilder(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }

        @Override
        public StartScreenComponent build() {
            return new StartScreenComponentImpl(appComponentImpl);
        }
    }

    private static final class MainComponentBuilder implements MainComponent.Builder {
        private final AppComponentImpl appComponentImpl;

        private MainComponentBuilder(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }

        @Override
        public MainComponent build() {
            return new MainComponentImpl(appComponentImpl);
        }
    }

    /**
     * Entry builder for the app-level graph. A Context is its only required input, and no module
     * needs to be passed in.
     */
    private static final class Builder implements AppComponent.Builder {
        /**
         * Stays null until context(...) is called. build() refuses to run while it is null.
         */
        private Context context;

        @Override
        public Builder context(Context context) {
            // Rejects null with a NullPointerException at the call site. Calling it again replaces
            // the stored Context.
            this.context = Preconditions.checkNotNull(context);
            return this;
        }

        @Override
        public AppComponent build() {
            // Throws IllegalStateException if context(...) was never called. This keeps
            // AppComponentImpl from ever receiving a null Context.
            Preconditions.checkBuilderRequirement(context, Context.class);
            // Creates fresh AppNavigationModule, WsModule and BusModule instances on every call.
            // Two build() calls therefore give two separate graphs that share only the Context
            // passed in. The arguments are positional, so their order must match the
            // AppComponentImpl constructor's parameters.
            return new AppComponentImpl(
                    new AppNavigationModule(),
                    new WsModule(),
                    new BusModule(),
                    context);
        }
    }
}
