/*
 * Declares the root, application-scoped Dagger graph: the listed modules supply app-wide bindings
 * such as network and websocket access, an event bus, encrypted preferences, the Room database,
 * navigation and the socket and REST data sources. A Context is the only instance bound from
 * outside, through Builder, and build() yields the component the rest of the app draws from. Each
 * screen or dialog gets its own child graph by calling one of the builder methods here, so that
 * graph's bindings can use everything from these modules while its own bindings stay inside the
 * child. Builder must receive a Context before build() is called.
 */
package com.evdatec.android.view.injection.app

import android.content.Context

import com.evdatec.android.v2.aboutusscreen.di.AboutComponent
import com.evdatec.android.v2.api.rest.kyc.di.KycDataModule
import com.evdatec.android.v2.api.socket.accounting.accounting.di.AccountingDataModule
import com.evdatec.android.v2.api.socket.accounting.profile.di.AccountingProfileDataModule
import com.evdatec.android.v2.api.socket.accounting.updates.di.AccountingUpdatesDataModule
import com.evdatec.android.v2.api.socket.currencypairs.di.CurrencyPairsDataModule
import com.evdatec.android.v2.api.socket.history.di.HistoryDataModule
import com.evdatec.android.v2.api.socket.renvidor.di.RenviDorDataModule
import com.evdatec.android.v2.api.socket.mosaic.di.MosaicDataModule
import com.evdatec.android.v2.api.socket.orderbook.di.OrderBookDataModule
import com.evdatec.android.v2.api.socket.privates.solleno.di.PriceHistoryDataModule
import com.evdatec.android.v2.api.socket.staking.di.StakingDataModule
import com.evdatec.android.v2.appearancescreen.di.AppearanceComponent
import com.evdatec.android.v2.bookscreen.di.BookComponent
import com.evdatec.android.v2.chartscreen.di.ChartComponent
import com.evdatec.android.v2.dashboardscreen.di.DashboardComponent
import com.evdatec.android.v2.demoorderdialog.di.DemoOrderDialogComponent
import com.evdatec.android.v2.depositscreen.di.DepositComposeComponent
import com.evdatec.android.v2.depthscreen.DepthComponent
import com.evdatec.android.v2.exchangeattention.di.AttentionScreenComponent
import com.evdatec.android.v2.exchangepointssreen.di.ExchangeRPComponent
import com.evdatec.android.v2.rpscreen.di.RewardPointsComponent
import com.evdatec.android.v2.selectcurrencyscreen.di.SelectCurrencyComponent
import com.evdatec.android.v2.velvirex.di.StakingComponent
import com.evdatec.android.v2.startscreen.di.StartScreenComponent
import com.evdatec.android.v2.tradesscreen.di.TradesComponent
import com.evdatec.android.v2.walletdemoscreen.di.WalletDemoScreenComponent
import com.evdatec.android.v2.withdraw.di.WithdrawCoinComponent
import com.evdatec.android.v2.withdraw.di.WithdrawCoinModule
import com.evdatec.android.v2.withdraw.ui.WithdrawCoinViewModel
import com.evdatec.android.view.injection.auth.AuthDataModule
import com.evdatec.android.view.injection.auth_with_social.AuthWithSocialComponent
import com.evdatec.android.view.injection.buy_with_card.BuyWithCardComponent
import com.evdatec.android.view.injection.captcha.CaptchaComponent
import com.evdatec.android.view.injection.change_pass.ChangePasswordComponent
import com.evdatec.android.view.injection.coin.CoinComponent
import com.evdatec.android.view.injection.confirm_email.ConfirmEmailComponent
import com.evdatec.android.view.injection.country.CountryComponent
import com.evdatec.android.view.injection.deposit.DepositComponent
import com.evdatec.android.view.injection.exchanger.ExchangerComponent
import com.evdatec.android.view.injection.fiat_coins_list.FiatCoinsListComponent
import com.evdatec.android.view.injection.kyc.KycComponent
import com.evdatec.android.view.injection.main.MainComponent
import com.evdatec.android.view.injection.markets.MarketsComponent
import com.evdatec.android.view.injection.markets_pair.MarketsPairComponent
import com.evdatec.android.view.injection.markets_pair_chart_type.MarketsPairChartTypeComponent
import com.evdatec.android.view.injection.network.NetworkModule
import com.evdatec.android.view.injection.order_filter.OrderFilterComponent
import com.evdatec.android.view.injection.order_history.OrderHistoryComponent
import com.evdatec.android.view.injection.photo.PhotoComponent
import com.evdatec.android.view.injection.pincode.PinCodeComponent
import com.evdatec.android.view.injection.profile.ProfileComponent
import com.evdatec.android.view.injection.restore_password.RestorePasswordComponent
import com.evdatec.android.view.injection.scan.ScanComponent
import com.evdatec.android.view.injection.sign_in_with_email.SignInWithEmailComponent
import com.evdatec.android.view.injection.sign_up_update_profile.SignUpUpdateProfileComponent
import com.evdatec.android.view.injection.sign_up_with_email.SignUpWithEmailComponent
import com.evdatec.android.view.injection.sort.SortComponent
import com.evdatec.android.view.injection.trade.TradeComponent
import com.evdatec.android.view.injection.transaction_details.TransactionDetailsComponent
import com.evdatec.android.view.injection.transaction_filter.TransactionFilterComponent
import com.evdatec.android.view.injection.verification_code.VerificationCodeComponent
import com.evdatec.android.view.injection.wallet.WalletComponent
import com.evdatec.android.view.injection.webview.WebViewComponent
import com.evdatec.android.view.injection.wfa_email.Email2FaComponent
import com.evdatec.android.view.injection.pelredor.Select2FaComponent
import com.evdatec.android.view.injection.wfa_setup.Setup2FaComponent
import com.evdatec.android.view.injection.withdraw.WithdrawComponent
import com.evdatec.android.view.injection.ws.WsModule
import com.evdatec.android.view.support.di.SupportComponent

import dagger.BindsInstance
import dagger.Component

@ApplicationScope
@Component(
    modules = [
        AppModule::class,
        AppNavigationModule::class,
        NetworkModule::class,
        WsModule::class,
        BusModule::class,
        AppWidePreferencesModule::class,
        AuthDataModule::class,
        PriceHistoryDataModule::class,
        AccountingDataModule::class,
        AccountingProfileDataModule::class,
        RenviDorDataModule::class,
        OrderBookDataModule::class,
        HistoryDataModule::class,
        CurrencyPairsDataModule::class,
        AccountingUpdatesDataModule::class,
        WithdrawCoinModule::class,
        MosaicDataModule::class,
        StakingDataModule::class,
        KycDataModule::class,
    ]
)
/**
 * Extends app.di.AppComponent, so the generated implementation must also satisfy whatever that
 * interface declares, using these same modules.
 */
interface AppComponent : app.di.AppComponent {
    /**
     * Each builder method hands out a new builder for a child graph. Every graph built from it
     * gets fresh instances of its own bindings but shares this component's scoped instances, so
     * state held in app-scoped objects is seen by all screens.
     */
    fun signUpWithEmailComponentBuilder(): SignUpWithEmailComponent.Builder
    fun pinCodeComponentBuilder(): PinCodeComponent.Builder
    fun withdrawComponentBuilder(): WithdrawComponent.Builder

    fun rewardPointsComponentBuilder(): RewardPointsComponent.Builder
    fun exchangeRPComponentBuilder(): ExchangeRPComponent.Builder

    fun signInWithEmailComponentBuilder(): SignInWithEmailComponent.Builder
    fun authWithSocialComponentBuilder(): AuthWithSocialComponent.Builder

    fun selectCurrencyComponentBuilder(): SelectCurrencyComponent.Builder
    fun transactionDetailsComponentBuilder(): TransactionDetailsComponent.Builder

    /**
     * Dagger does not require a method's name to match the type it returns, and the blank-line
     * grouping of these methods has no meaning to Dagger.
     */
    fun exchangerCodeComponentBuilder(): ExchangerComponent.Builder
    fun walletComponentBuilder(): WalletComponent.Builder
    fun depositComponentBuilder(): DepositComponent.Builder
    /**
     * These two methods return builders for two separate graphs, so bindings added to one are not
     * visible in the other.
     */
    fun depositComposeComponentBuilder(): DepositComposeComponent.Builder

    fun verificationCodeComponentBuilder(): VerificationCodeComponent.Builder
    fun captchaComponentBuilder(): CaptchaComponent.Builder
    fun coinComponentBuilder(): CoinComponent.Builder
    fun countryComponentBuilder(): CountryComponent.Builder
    fun marketsComponentBuilder(): MarketsComponent.Builder

    fun startScreenComponentBuilder(): StartScreenComponent.Builder
    fun aboutComponentBuilder(): AboutComponent.Builder
    fun mainComponentBuilder(): MainComponent.Builder
    fun dashboardComponentBuilder(): DashboardComponent.Builder
    fun chartComponentBuilder(): ChartComponent.Builder
    fun marketsPairChartTypeComponentBuilder(): MarketsPairChartTypeComponent.Builder
    fun marketsPairComponentBuilder(): MarketsPairComponent.Builder
    fun bookComponentBuilder(): BookComponent.Builder
    fun tradesComponentBuilder(): TradesComponent.Builder
    fun tradeComponentBuilder(): TradeComponent.Builder
    fun fiatCoinsListComponentBuilder(): FiatCoinsListComponent.Builder
    fun exchangeAttentionComponentBuilder(): AttentionScreenComponent.Builder

    /**
     * The doubled word in these two names is part of the method names that callers use, so
     * renaming them means updating every call site.
     */
    fun orderFilterComponentComponentBuilder(): OrderFilterComponent.Builder
    fun orderHistoryComponentComponentBuilder(): OrderHistoryComponent.Builder
    fun confirmEmailComponentBuilder(): ConfirmEmailComponent.Builder

    fun email2FaComponentBuilder(): Email2FaComponent.Builder
    fun transactionFilterComponentBuilder(): TransactionFilterComponent.Builder

    fun photoComponentBuilder(): PhotoComponent.Builder

    fun restorePasswordComponentBuilder(): RestorePasswordComponent.Builder
    fun profileComponentBuilder(): ProfileComponent.Builder
    fun supportComponentBuilder(): SupportComponent.Builder

    fun setup2FaComponentBuilder(): Setup2FaComponent.Builder
    fun select2FaComponentBuilder(): Select2FaComponent.Builder
    fun scanComponentBuilder(): ScanComponent.Builder
    fun changePassComponentBuilder(): ChangePasswordComponent.Builder
    fun buyWithCardComponentBuilder(): BuyWithCardComponent.Builder
    fun sortComponentBuilder(): SortComponent.Builder
    fun webViewComponentBuilder(): WebViewComponent.Builder
    fun demoOrderDialogComponentBuilder(): DemoOrderDialogComponent.Builder

    fun appearanceComponentBuilder(): AppearanceComponent.Builder
    fun stakingComponentBuilder(): StakingComponent.Builder
    fun signUpUpdateProfileComponentBuilder(): SignUpUpdateProfileComponent.Builder
    fun walletDemoScreenComponentBuilder(): WalletDemoScreenComponent.Builder
    fun depthComponentBuilder(): DepthComponent.Builder
    fun kycComponentBuilder(): KycComponent.Builder


    /**
     * WithdrawCoinModule is in this component's module list, so its bindings belong to the root
     * graph and can be reached both here and from the child graph this builder creates.
     */
    fun withdrawCoinComponentBuilder(): WithdrawCoinComponent.Builder
    /**
     * Unlike the other methods, this one exposes a view-model factory straight from the root
     * graph, so it can be fetched without building a child graph. All of its dependencies must
     * therefore resolve from the root modules.
     */
    fun withdrawCoinViewModelFactory(): WithdrawCoinViewModel.Factory

    @Component.Builder
    interface Builder {
        /**
         * The Context bound here is passed as given into the preferences provider, MasterKey
         * creation and Cryptographer. Only the database provider switches to applicationContext
         * itself.
         */
        @BindsInstance
        fun context(context: Context): Builder

        /**
         * Each call returns a new graph, so keeping a single instance is what keeps app-scoped
         * bindings single.
         */
        fun build(): AppComponent
    }
}
