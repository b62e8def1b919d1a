/*
 * Builds the app's object graph from one Android Context and hands each screen the objects it
 * needs. Builder.build creates AppComponentImpl with new AppNavigationModule, WsModule and
 * BusModule objects. Its initialize method links providers for two Retrofit clients, a Scarlet
 * web-socket client over OkHttp, a database and preferences, socket and REST repositories, and
 * many event buses. Each xxxComponentBuilder method returns a builder that holds the root, and its
 * build creates a screen component whose own initialize chains screen-only providers onto the
 * root's fields. A fragment or activity then calls inject, which sets a fresh
 * DaggerViewModelFactory over a class-to-provider map and, on some screens, extra members such as
 * the router, the demo bus or shared preferences.
 */
package com.evdatec.android.view.injection.app;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;

import com.chibatching.kotpref.PreferencesProvider;
import com.google.gson.Gson;
import com.evdatec.android.cache.auth.AuthCacheDataSourceImpl;
import com.evdatec.android.cache.auth.AuthStorage;
import com.evdatec.android.cache.auth.dao.AuthDao;
import com.evdatec.android.cache.base.ClearableLocalUserPreferences;
import com.evdatec.android.cache.base.Cryptographer;
import com.evdatec.android.cache.base.SimpleLocalStorage;
import com.evdatec.android.cache.common.AppDatabase;
import com.evdatec.android.cache.markets_pair_chart_type.MarketsPairChartTypePreferencesDataSourceImpl;
import com.evdatec.android.cache.profile.ProfileCacheDataSourceImpl;
import com.evdatec.android.cache.profile.dao.ProfileDao;
import com.evdatec.android.cache.wallet.WalletCoinsSortPreferencesDataSourceImpl;
import com.evdatec.android.data.auth.repository.AuthRepositoryImpl;
import com.evdatec.android.data.markets_pair_chart_type.repository.MarketsPairChartTypePreferencesRepositoryImpl;
import com.evdatec.android.data.profile.repository.ProfileRepositoryImpl;
import com.evdatec.android.data.wallet.repository.WalletCoinsSortPreferencesRepositoryImpl;
import com.evdatec.android.domain.auth.interactor.AuthInteractor;
import com.evdatec.android.domain.auth.model.AuthStatus;
import com.evdatec.android.domain.captcha.model.CaptchaData;
import com.evdatec.android.domain.markets_pair_chart_type.interactor.MarketsPairChartTypeInteractor;
import com.evdatec.android.domain.photo.model.PhotoData;
import com.evdatec.android.domain.profile.interactor.ProfileInteractor;
import com.evdatec.android.domain.profile.model.ProfileWrapper;
import com.evdatec.android.domain.profile.model.SocialConnectionWrapper;
import com.evdatec.android.domain.transaction.model.TransactionFilter;
import com.evdatec.android.domain.wallet.interactor.WalletCoinsSortInteractor;
import com.evdatec.android.domain.wfa.model.WfaState;
import withdraw.WithdrawVerificationCode;
import com.evdatec.android.presentation.withdraw_list.ExchangerData;
import com.evdatec.android.remote.auth.AuthRemoteDataSourceImpl;
import com.evdatec.android.remote.auth.service.AuthService;
import com.evdatec.android.remote.auth.service.InternalAuthService;
import com.evdatec.android.remote.base.AuthInterceptor;
import com.evdatec.android.remote.base.RestInterceptor;
import com.evdatec.android.remote.base.mapper.HttpErrorMapper;
import com.evdatec.android.remote.profile.ProfileRemoteDataSourceImpl;
import com.evdatec.android.remote.profile.service.ProfileService;
import com.evdatec.android.remote.ws.LoggedInLifecycle;
import com.evdatec.android.v2.api.rest.country.model.Country;
import com.evdatec.android.v2.api.rest.kyc.data.KycRemoteDataSourceImpl;
import com.evdatec.android.v2.api.rest.kyc.repository.KycRepositoryImpl;
import com.evdatec.android.v2.api.rest.kyc.service.KycService;
import com.evdatec.android.v2.api.socket.accounting.accounting.data.AccountingRemoteDataSourceImpl;
import com.evdatec.android.v2.api.socket.accounting.accounting.model.mappers.AccountingDataMapper;
import com.evdatec.android.v2.api.socket.accounting.accounting.repository.AccountingRepositoryImpl;
import com.evdatec.android.v2.api.socket.accounting.profile.data.AccountingProfileRemoteDataSourceImpl;
import com.evdatec.android.v2.api.socket.accounting.profile.repository.AccountingProfileRepositoryImpl;
import com.evdatec.android.v2.api.socket.accounting.updates.data.AccountingUpdatesRemoteDataSourceImpl;
import com.evdatec.android.v2.api.socket.accounting.updates.model.mappers.AccountingUpdatesDataMapper;
import com.evdatec.android.v2.api.socket.accounting.updates.repository.AccountingUpdatesRepository;
import com.evdatec.android.v2.api.socket.accounting.updates.repository.AccountingUpdatesRepositoryImpl;
import com.evdatec.android.v2.api.socket.currencypairs.data.local.CurrencyPairsDao;
import com.evdatec.android.v2.api.socket.currencypairs.data.local.CurrencyPairsLocalDataSourceImpl;
import com.evdatec.android.v2.api.socket.currencypairs.data.remote.CurrencyPairsRemoteDataSourceImpl;
import com.evdatec.android.v2.api.socket.currencypairs.repository.CurrencyPairsRepository;
import com.evdatec.android.v2.api.socket.currencypairs.repository.CurrencyPairsRepositoryImpl;
import com.evdatec.android.v2.api.socket.history.data.HistoryRemoteDataSourceImpl;
import com.evdatec.android.v2.api.socket.history.repository.HistoryRepository;
import com.evdatec.android.v2.api.socket.history.repository.HistoryRepositoryImpl;
import com.evdatec.android.v2.api.socket.renvidor.data.RenviDorRemoteDataSourceImpl;
import com.evdatec.android.v2.api.socket.renvidor.repository.RenviDorRepositoryImpl;
import com.evdatec.android.v2.api.socket.mosaic.data.MosaicRemoteDataSourceImpl;
import com.evdatec.android.v2.api.socket.mosaic.repository.MosaicRepositoryImpl;
import com.evdatec.android.v2.api.socket.orderbook.data.OrderBookRemoteDataSourceImpl;
import com.evdatec.android.v2.api.socket.orderbook.repository.OrderBookRepository;
import com.evdatec.android.v2.api.socket.orderbook.repository.OrderBookRepositoryImpl;
import com.evdatec.android.v2.api.socket.privates.solleno.data.PriceHistoryRemoteDataSourceImpl;
import com.evdatec.android.v2.api.socket.privates.solleno.repository.PriceHistoryRepository;
import com.evdatec.android.v2.api.socket.privates.solleno.repository.PriceHistoryRepositoryImpl;
import com.evdatec.android.v2.api.socket.staking.data.StakingRemoteDataSourceImpl;
import com.evdatec.android.v2.api.socket.staking.repository.StakingRepositoryImpl;
import com.evdatec.android.v2.api.socket.wsservice.WsService;
import com.evdatec.android.v2.api.socket.wsservice.WsServiceWithObserver;
import com.evdatec.android.v2.withdraw.ui.WithdrawCoinViewModel;
import com.evdatec.android.v2.withdraw.ui.WithdrawCoinViewModel_Factory;
import com.evdatec.android.view.injection.ws.WsModule;
import com.evdatec.android.view.markets_pair.model.ChartParameters;
import com.evdatec.android.view.order_history.ui.model.OrderHistoryFilter;
import com.evdatec.android.view.sort.model.SortType;
import com.tinder.scarlet.Lifecycle;
import com.tinder.scarlet.MessageAdapter;
import com.tinder.scarlet.Scarlet;
import com.tinder.scarlet.StreamAdapter;

import io.reactivex.processors.BehaviorProcessor;
import io.reactivex.subjects.PublishSubject;
import java.util.concurrent.locks.ReentrantReadWriteLock;

import javax.inject.Provider;

import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.MutableStateFlow;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import ru.terrakok.cicerone.NavigatorHolder;
import ru.terrakok.cicerone.Router;

import androidx.lifecycle.ViewModel;
import com.evdatec.android.cache.auth.AuthCacheDataSourceImpl_Factory;
import com.evdatec.android.cache.auth.AuthStorage_Factory;
import com.evdatec.android.cache.auth.mapper.SessionDataMapper_Factory;
import com.evdatec.android.cache.markets_pair_chart_type.MarketsPairChartTypePreferencesDataSourceImpl_Factory;
import com.evdatec.android.cache.profile.ProfileCacheDataSourceImpl_Factory;
import com.evdatec.android.cache.trade.TradeCacheDataSourceImpl;
import com.evdatec.android.cache.trade.TradeCacheDataSourceImpl_Factory;
import com.evdatec.android.cache.trade.dao.TradePairDao;
import com.evdatec.android.cache.trade.mapper.TradePairMapper;
import com.evdatec.android.cache.trade.mapper.TradePairMapper_Factory;
import com.evdatec.android.cache.wallet.WalletCoinsSortPreferencesDataSourceImpl_Factory;
import com.evdatec.android.data.auth.repository.AuthRepositoryImpl_Factory;
import com.evdatec.android.data.captcha.repository.CaptchaRepositoryImpl;
import com.evdatec.android.data.captcha.repository.CaptchaRepositoryImpl_Factory;
import com.evdatec.android.data.markets_pair_chart_type.repository.MarketsPairChartTypePreferencesRepositoryImpl_Factory;
import com.evdatec.android.data.profile.repository.ProfileRepositoryImpl_Factory;
import com.evdatec.android.data.trade.repository.TradeRepositoryImpl;
import com.evdatec.android.data.trade.repository.TradeRepositoryImpl_Factory;
import com.evdatec.android.data.wallet.repository.WalletCoinsSortPreferencesRepositoryImpl_Factory;
import com.evdatec.android.domain.auth.interactor.AuthInteractor_Factory;
import com.evdatec.android.domain.captcha.interactor.CaptchaInteractor;
import com.evdatec.android.domain.captcha.interactor.CaptchaInteractor_Factory;
import com.evdatec.android.domain.markets_pair_chart_type.interactor.MarketsPairChartTypeInteractor_Factory;
import com.evdatec.android.domain.profile.interactor.ProfileInteractor_Factory;
import com.evdatec.android.domain.trade.interactor.TradeInteractor;
import com.evdatec.android.domain.trade.interactor.TradeInteractor_Factory;
import com.evdatec.android.domain.transaction.mapper.TxItemsMapper_Factory;
import com.evdatec.android.domain.wallet.interactor.WalletCoinsSortInteractor_Factory;
import com.evdatec.android.domain.wallet.mapper.WalletDataMapper_Factory;
import com.evdatec.android.presentation.auth_with_social.AuthWithSocialPresenter;
import com.evdatec.android.presentation.auth_with_social.AuthWithSocialPresenter_Factory;
import com.evdatec.android.presentation.buy_with_card.BuyWithCardPresenter;
import com.evdatec.android.presentation.buy_with_card.BuyWithCardPresenter_Factory;
import com.evdatec.android.presentation.buy_with_card.mapper.BuyWithCardStateMapper_Factory;
import com.evdatec.android.presentation.captcha.CaptchaPresenter;
import com.evdatec.android.presentation.captcha.CaptchaPresenter_Factory;
import com.evdatec.android.presentation.change_pass.ChangePasswordPresenter;
import com.evdatec.android.presentation.change_pass.ChangePasswordPresenter_Factory;
import com.evdatec.android.presentation.coin.CoinPresenter;
import com.evdatec.android.presentation.coin.CoinPresenter_Factory;
import com.evdatec.android.presentation.coin.mapper.CoinStateMapper_Factory;
import com.evdatec.android.presentation.confirm_emai.ConfirmEmailPresenter;
import com.evdatec.android.presentation.confirm_emai.ConfirmEmailPresenter_Factory;
import com.evdatec.android.presentation.country.CountryPresenter;
import com.evdatec.android.presentation.country.CountryPresenter_Factory;
import com.evdatec.android.presentation.deposit_coin.EvdaTecPresenter;
import com.evdatec.android.presentation.deposit_coin.EvdaTecPresenter_Factory;
import com.evdatec.android.presentation.deposit_list.DepositListPresenter;
import com.evdatec.android.presentation.deposit_list.DepositListPresenter_Factory;
import com.evdatec.android.presentation.deposit_list.mapper.DepositItemsMapper_Factory;
import com.evdatec.android.presentation.edit_profile.EditProfilePresenter;
import com.evdatec.android.presentation.edit_profile.EditProfilePresenter_Factory;
import com.evdatec.android.presentation.exchanger.ExchangerPresenter;
import com.evdatec.android.presentation.exchanger.ExchangerPresenter_Factory;
import com.evdatec.android.presentation.fiat_coins_list.FiatCoinsListPresenter;
import com.evdatec.android.presentation.fiat_coins_list.FiatCoinsListPresenter_Factory;
import com.evdatec.android.presentation.fiat_coins_list.mapper.FiatStateMapper_Factory;
import com.evdatec.android.presentation.kyc.KycPresenter;
import com.evdatec.android.presentation.kyc.KycPresenter_Factory;
import com.evdatec.android.presentation.main.MainActivityPresenter;
import com.evdatec.android.presentation.main.MainActivityPresenter_Factory;
import com.evdatec.android.presentation.main.MainFragmentPresenter;
import com.evdatec.android.presentation.main.MainFragmentPresenter_Factory;
import com.evdatec.android.presentation.markets_pair.MarketsPairActionDispatcher;
import com.evdatec.android.presentation.markets_pair.MarketsPairActionDispatcher_Factory;
import com.evdatec.android.presentation.markets_pair.MarketsPairReducer;
import com.evdatec.android.presentation.markets_pair.MarketsPairReducer_Factory;
import com.evdatec.android.presentation.markets_pair_chart.MarketsPairChartActionDispatcher;
import com.evdatec.android.presentation.markets_pair_chart.MarketsPairChartActionDispatcher_Factory;
import com.evdatec.android.presentation.markets_pair_chart.MarketsPairChartDataReducer_Factory;
import com.evdatec.android.presentation.markets_pair_chart_type.MarketsPairChartTypeActionDispatcher;
import com.evdatec.android.presentation.markets_pair_chart_type.MarketsPairChartTypeActionDispatcher_Factory;
import com.evdatec.android.presentation.markets_pair_chart_type.MarketsPairChartTypeDataReducer_Factory;
import com.evdatec.android.presentation.markets_pair_chart_type.MarketsPairChartTypeReducer;
import com.evdatec.android.presentation.markets_pair_chart_type.MarketsPairChartTypeReducer_Factory;
import com.evdatec.android.presentation.markets_pair_chart_type.mapper.ChartTypeMapper;
import com.evdatec.android.presentation.markets_pair_chart_type.mapper.ChartTypeMapper_Factory;
import com.evdatec.android.presentation.markets_pair_order_book.MarketsPairOrderBookActionDispatcher;
import com.evdatec.android.presentation.markets_pair_order_book.MarketsPairOrderBookActionDispatcher_Factory;
import com.evdatec.android.presentation.markets_pair_order_book.MarketsPairOrderBookReducer_Factory;
import com.evdatec.android.presentation.markets_pair_orders.MarketsPairOrdersActionDispatcher;
import com.evdatec.android.presentation.markets_pair_orders.MarketsPairOrdersActionDispatcher_Factory;
import com.evdatec.android.presentation.markets_pair_orders.MarketsPairOrdersReducer_Factory;
import com.evdatec.android.presentation.markets_pair_trades.MarketsPairTradesActionDispatcher;
import com.evdatec.android.presentation.markets_pair_trades.MarketsPairTradesActionDispatcher_Factory;
import com.evdatec.android.presentation.markets_pair_trades.MarketsPairTradesReducer_Factory;
import com.evdatec.android.presentation.order_filter.OrderFilterPresenter;
import com.evdatec.android.presentation.order_filter.OrderFilterPresenter_Factory;
import com.evdatec.android.presentation.order_history.done.OrderHistoryPresenter;
import com.evdatec.android.presentation.order_history.done.OrderHistoryPresenter_Factory;
import com.evdatec.android.presentation.order_history.done.mapper.HistoryOrdersStateMapper_Factory;
import com.evdatec.android.presentation.order_history.open.OpenOrdersPresenter;
import com.evdatec.android.presentation.order_history.open.OpenOrdersPresenter_Factory;
import com.evdatec.android.presentation.order_history.open.mapper.OpenOrdersStateMapper_Factory;
import com.evdatec.android.presentation.pelredor.Select2FaPresenter;
import com.evdatec.android.presentation.pelredor.Select2FaPresenter_Factory;
import com.evdatec.android.presentation.pincode.PinCodePresenter;
import com.evdatec.android.presentation.pincode.PinCodePresenter_Factory;
import com.evdatec.android.presentation.profile.ProfilePresenter;
import com.evdatec.android.presentation.profile.ProfilePresenter_Factory;
import com.evdatec.android.presentation.profile_limits.ProfileLimitsPresenter;
import com.evdatec.android.presentation.profile_limits.ProfileLimitsPresenter_Factory;
import com.evdatec.android.presentation.restore_password.RestorePasswordPresenter;
import com.evdatec.android.presentation.restore_password.RestorePasswordPresenter_Factory;
import com.evdatec.android.presentation.scan.ScanPresenter;
import com.evdatec.android.presentation.scan.ScanPresenter_Factory;
import com.evdatec.android.presentation.sign_in_with_email.SignInWithEmailPresenter;
import com.evdatec.android.presentation.sign_in_with_email.SignInWithEmailPresenter_Factory;
import com.evdatec.android.presentation.sign_up_update_profile.SignUpUpdateProfilePresenter;
import com.evdatec.android.presentation.sign_up_update_profile.SignUpUpdateProfilePresenter_Factory;
import com.evdatec.android.presentation.sign_up_with_email.SignUpWithEmailPresenter;
import com.evdatec.android.presentation.sign_up_with_email.SignUpWithEmailPresenter_Factory;
import com.evdatec.android.presentation.sort.SortPresenter;
import com.evdatec.android.presentation.sort.SortPresenter_Factory;
import com.evdatec.android.presentation.trade.TradePresenter;
import com.evdatec.android.presentation.trade.TradePresenter_Factory;
import com.evdatec.android.presentation.trade.mapper.TradeStateMapper_Factory;
import com.evdatec.android.presentation.transaction_details.TransactionDetailsPresenter;
import com.evdatec.android.presentation.transaction_details.TransactionDetailsPresenter_Factory;
import com.evdatec.android.presentation.transaction_filter.TransactionFilterPresenter;
import com.evdatec.android.presentation.transaction_filter.TransactionFilterPresenter_Factory;
import com.evdatec.android.presentation.verification_code.VerificationCodePresenter;
import com.evdatec.android.presentation.verification_code.VerificationCodePresenter_Factory;
import com.evdatec.android.presentation.wallet.WalletPresenter;
import com.evdatec.android.presentation.wallet.WalletPresenter_Factory;
import com.evdatec.android.presentation.wallet.mapper.WalletStateMapper_Factory;
import com.evdatec.android.presentation.webview.WebViewPresenter;
import com.evdatec.android.presentation.webview.WebViewPresenter_Factory;
import com.evdatec.android.presentation.wfa_email_send_code.Email2FaCheckCodePresenter;
import com.evdatec.android.presentation.wfa_email_send_code.Email2FaCheckCodePresenter_Factory;
import com.evdatec.android.presentation.wfa_setup.Setup2FaPresenter;
import com.evdatec.android.presentation.wfa_setup.Setup2FaPresenter_Factory;
import com.evdatec.android.presentation.withdraw_list.WithdrawListPresenter;
import com.evdatec.android.presentation.withdraw_list.WithdrawListPresenter_Factory;
import com.evdatec.android.presentation.withdraw_list.mapper.WithdrawStateMapper_Factory;
import com.evdatec.android.remote.auth.AuthRemoteDataSourceImpl_Factory;
import com.evdatec.android.remote.base.AuthInterceptor_Factory;
import com.evdatec.android.remote.base.RestInterceptor_Factory;
import com.evdatec.android.remote.base.mapper.HttpErrorMapper_Factory;
import com.evdatec.android.remote.captcha.CaptchaRemoteDataSourceImpl;
import com.evdatec.android.remote.captcha.CaptchaRemoteDataSourceImpl_Factory;
import com.evdatec.android.remote.captcha.service.CaptchaService;
import com.evdatec.android.remote.profile.ProfileRemoteDataSourceImpl_Factory;
import com.evdatec.android.remote.ws.LoggedInLifecycle_Factory;
import com.evdatec.android.v2.aboutusscreen.di.AboutComponent;
import com.evdatec.android.v2.aboutusscreen.ui.AboutFragment;
import com.evdatec.android.v2.aboutusscreen.ui.AboutFragment_MembersInjector;
import com.evdatec.android.v2.aboutusscreen.ui.AboutViewModel;
import com.evdatec.android.v2.aboutusscreen.ui.AboutViewModel_Factory;
import com.evdatec.android.v2.api.rest.country.data.CountryRemoteDataSourceImpl;
import com.evdatec.android.v2.api.rest.country.data.CountryRemoteDataSourceImpl_Factory;
import com.evdatec.android.v2.api.rest.country.di.CountryDataModule_ProvideService$app_productionReleaseFactory;
import com.evdatec.android.v2.api.rest.country.repository.CountryRepositoryImpl;
import com.evdatec.android.v2.api.rest.country.repository.CountryRepositoryImpl_Factory;
import com.evdatec.android.v2.api.rest.country.service.CountryService;
import com.evdatec.android.v2.api.rest.kyc.data.KycRemoteDataSourceImpl_Factory;
import com.evdatec.android.v2.api.rest.kyc.di.KycDataModule_ProvideService$app_productionReleaseFactory;
import com.evdatec.android.v2.api.rest.kyc.repository.KycRepositoryImpl_Factory;
import com.evdatec.android.v2.api.rest.language.data.LanguagesRemoteDataSourceImpl;
import com.evdatec.android.v2.api.rest.language.data.LanguagesRemoteDataSourceImpl_Factory;
import com.evdatec.android.v2.api.rest.language.di.LanguagesDataModule_ProvideService$app_productionReleaseFactory;
import com.evdatec.android.v2.api.rest.language.model.mappers.LanguagesDataMapper_Factory;
import com.evdatec.android.v2.api.rest.language.repository.LanguagesRepositoryImpl;
import com.evdatec.android.v2.api.rest.language.repository.LanguagesRepositoryImpl_Factory;
import com.evdatec.android.v2.api.rest.language.service.LanguageService;
import com.evdatec.android.v2.api.rest.push.data.PushRemoteDataSourceImpl;
import com.evdatec.android.v2.api.rest.push.data.PushRemoteDataSourceImpl_Factory;
import com.evdatec.android.v2.api.rest.push.di.PushDataModule_ProvideService$app_productionReleaseFactory;
import com.evdatec.android.v2.api.rest.push.model.mappers.PushDataMapper_Factory;
import com.evdatec.android.v2.api.rest.push.repository.PushRepositoryImpl;
import com.evdatec.android.v2.api.rest.push.repository.PushRepositoryImpl_Factory;
import com.evdatec.android.v2.api.rest.push.service.PushService;
import com.evdatec.android.v2.api.socket.accounting.accounting.data.AccountingRemoteDataSourceImpl_Factory;
import com.evdatec.android.v2.api.socket.accounting.accounting.model.mappers.AccountingDataMapper_Factory;
import com.evdatec.android.v2.api.socket.accounting.accounting.repository.AccountingRepositoryImpl_Factory;
import com.evdatec.android.v2.api.socket.accounting.history.data.AssetsHistoryRemoteDataSourceImpl;
import com.evdatec.android.v2.api.socket.accounting.history.data.AssetsHistoryRemoteDataSourceImpl_Factory;
import com.evdatec.android.v2.api.socket.accounting.history.model.mappers.AssetsHistoryDataMapper_Factory;
import com.evdatec.android.v2.api.socket.accounting.history.repository.AssetsHistoryRepositoryImpl;
import com.evdatec.android.v2.api.socket.accounting.history.repository.AssetsHistoryRepositoryImpl_Factory;
import com.evdatec.android.v2.api.socket.accounting.ordersanddeals.data.OrdersAndDealsRemoteDataSourceImpl;
import com.evdatec.android.v2.api.socket.accounting.ordersanddeals.data.OrdersAndDealsRemoteDataSourceImpl_Factory;
import com.evdatec.android.v2.api.socket.accounting.ordersanddeals.model.mappers.OrdersAndDealsDataMapper_Factory;
import com.evdatec.android.v2.api.socket.accounting.ordersanddeals.repository.OrdersAndDealsRepositoryImpl;
import com.evdatec.android.v2.api.socket.accounting.ordersanddeals.repository.OrdersAndDealsRepositoryImpl_Factory;
import com.evdatec.android.v2.api.socket.accounting.profile.data.AccountingProfileRemoteDataSourceImpl_Factory;
import com.evdatec.android.v2.api.socket.accounting.profile.model.mappers.AccountingProfileDataMapper_Factory;
import com.evdatec.android.v2.api.socket.accounting.profile.repository.AccountingProfileRepositoryImpl_Factory;
import com.evdatec.android.v2.api.socket.accounting.updates.data.AccountingUpdatesRemoteDataSourceImpl_Factory;
import com.evdatec.android.v2.api.socket.accounting.updates.model.mappers.AccountingUpdatesDataMapper_Factory;
import com.evdatec.android.v2.api.socket.accounting.updates.repository.AccountingUpdatesRepositoryImpl_Factory;
import com.evdatec.android.v2.api.socket.currencypairs.data.local.CurrencyPairsLocalDataSourceImpl_Factory;
import com.evdatec.android.v2.api.socket.currencypairs.data.remote.CurrencyPairsRemoteDataSourceImpl_Factory;
import com.evdatec.android.v2.api.socket.currencypairs.di.CurrencyPairsDataModule_ProvideCurrencyPairsDaoFactory;
import com.evdatec.android.v2.api.socket.currencypairs.model.mappers.CurrencyPairsMapper_Factory;
import com.evdatec.android.v2.api.socket.currencypairs.repository.CurrencyPairsRepositoryImpl_Factory;
import com.evdatec.android.v2.api.socket.fiat.data.FiatRemoteDataSourceImpl;
import com.evdatec.android.v2.api.socket.fiat.data.FiatRemoteDataSourceImpl_Factory;
import com.evdatec.android.v2.api.socket.fiat.model.mappers.FiatDataMapper_Factory;
import com.evdatec.android.v2.api.socket.fiat.repository.FiatRepositoryImpl;
import com.evdatec.android.v2.api.socket.fiat.repository.FiatRepositoryImpl_Factory;
import com.evdatec.android.v2.api.socket.history.data.HistoryRemoteDataSourceImpl_Factory;
import com.evdatec.android.v2.api.socket.history.model.mappers.HistoryDataMapper_Factory;
import com.evdatec.android.v2.api.socket.history.repository.HistoryRepositoryImpl_Factory;
import com.evdatec.android.v2.api.socket.mosaic.data.MosaicRemoteDataSourceImpl_Factory;
import com.evdatec.android.v2.api.socket.mosaic.model.mappers.MosaicDataMapper_Factory;
import com.evdatec.android.v2.api.socket.mosaic.repository.MosaicRepositoryImpl_Factory;
import com.evdatec.android.v2.api.socket.orderbook.data.OrderBookRemoteDataSourceImpl_Factory;
import com.evdatec.android.v2.api.socket.orderbook.model.mappers.OrderBookDataMapper_Factory;
import com.evdatec.android.v2.api.socket.orderbook.repository.OrderBookRepositoryImpl_Factory;
import com.evdatec.android.v2.api.socket.other.galvovan.data.MiniBarsRemoteDataSourceImpl;
import com.evdatec.android.v2.api.socket.other.galvovan.data.MiniBarsRemoteDataSourceImpl_Factory;
import com.evdatec.android.v2.api.socket.other.galvovan.model.mappers.MiniBarDataMapper_Factory;
import com.evdatec.android.v2.api.socket.other.galvovan.repository.MiniBarsRepositoryImpl;
import com.evdatec.android.v2.api.socket.other.galvovan.repository.MiniBarsRepositoryImpl_Factory;
import com.evdatec.android.v2.api.socket.privates.solleno.data.PriceHistoryRemoteDataSourceImpl_Factory;
import com.evdatec.android.v2.api.socket.privates.solleno.model.mappers.PriceHistoryDataMapper_Factory;
import com.evdatec.android.v2.api.socket.privates.solleno.repository.PriceHistoryRepositoryImpl_Factory;
import com.evdatec.android.v2.api.socket.renvidor.data.RenviDorRemoteDataSourceImpl_Factory;
import com.evdatec.android.v2.api.socket.renvidor.repository.RenviDorRepositoryImpl_Factory;
import com.evdatec.android.v2.api.socket.staking.data.StakingRemoteDataSourceImpl_Factory;
import com.evdatec.android.v2.api.socket.staking.repository.StakingRepositoryImpl_Factory;
import com.evdatec.android.v2.appearancescreen.di.AppearanceComponent;
import com.evdatec.android.v2.appearancescreen.ui.AppearanceFragment;
import com.evdatec.android.v2.appearancescreen.ui.AppearanceFragment_MembersInjector;
import com.evdatec.android.v2.appearancescreen.ui.AppearanceViewModel;
import com.evdatec.android.v2.appearancescreen.ui.AppearanceViewModel_Factory;
import com.evdatec.android.v2.bookscreen.di.BookComponent;
import com.evdatec.android.v2.bookscreen.ui.BookViewFragment;
import com.evdatec.android.v2.bookscreen.ui.BookViewFragment_MembersInjector;
import com.evdatec.android.v2.bookscreen.ui.BookViewViewModel;
import com.evdatec.android.v2.bookscreen.ui.BookViewViewModel_Factory;
import com.evdatec.android.v2.chartscreen.di.ChartComponent;
import com.evdatec.android.v2.chartscreen.ui.ChartViewFragment;
import com.evdatec.android.v2.chartscreen.ui.ChartViewFragment_MembersInjector;
import com.evdatec.android.v2.chartscreen.ui.ChartViewViewModel;
import com.evdatec.android.v2.chartscreen.ui.ChartViewViewModel_Factory;
import com.evdatec.android.v2.dashboardscreen.di.DashboardComponent;
import com.evdatec.android.v2.dashboardscreen.ui.DashboardFragment;
import com.evdatec.android.v2.dashboardscreen.ui.DashboardFragment_MembersInjector;
import com.evdatec.android.v2.dashboardscreen.ui.DashboardViewModel;
import com.evdatec.android.v2.dashboardscreen.ui.DashboardViewModel_Factory;
import com.evdatec.android.v2.demoorderdialog.di.DemoOrderDialogComponent;
import com.evdatec.android.v2.demoorderdialog.ui.DemoOrderDialog;
import com.evdatec.android.v2.demoorderdialog.ui.DemoOrderDialogViewModel;
import com.evdatec.android.v2.demoorderdialog.ui.DemoOrderDialogViewModel_Factory;
import com.evdatec.android.v2.demoorderdialog.ui.DemoOrderDialog_MembersInjector;
import com.evdatec.android.v2.depositscreen.di.DepositComposeComponent;
import com.evdatec.android.v2.depositscreen.ui.DepositComposeFragment;
import com.evdatec.android.v2.depositscreen.ui.DepositComposeFragment_MembersInjector;
import com.evdatec.android.v2.depositscreen.ui.DepositComposeViewModel;
import com.evdatec.android.v2.depositscreen.ui.DepositComposeViewModel_Factory;
import com.evdatec.android.v2.depthscreen.DepthComponent;
import com.evdatec.android.v2.depthscreen.DepthFragment;
import com.evdatec.android.v2.depthscreen.DepthFragment_MembersInjector;
import com.evdatec.android.v2.depthscreen.DepthViewModel;
import com.evdatec.android.v2.depthscreen.DepthViewModel_Factory;
import com.evdatec.android.v2.exchangeattention.di.AttentionScreenComponent;
import com.evdatec.android.v2.exchangeattention.ui.AttentionScreenFragment;
import com.evdatec.android.v2.exchangeattention.ui.AttentionScreenFragment_MembersInjector;
import com.evdatec.android.v2.exchangeattention.ui.AttentionScreenViewModel;
import com.evdatec.android.v2.exchangeattention.ui.AttentionScreenViewModel_Factory;
import com.evdatec.android.v2.exchangepointssreen.di.ExchangeRPComponent;
import com.evdatec.android.v2.exchangepointssreen.ui.ExchangeRPFragment;
import com.evdatec.android.v2.exchangepointssreen.ui.ExchangeRPFragment_MembersInjector;
import com.evdatec.android.v2.exchangepointssreen.ui.ExchangeRPViewModel;
import com.evdatec.android.v2.exchangepointssreen.ui.ExchangeRPViewModel_Factory;
import com.evdatec.android.v2.rpscreen.di.RewardPointsComponent;
import com.evdatec.android.v2.rpscreen.ui.RewardPointsFragment;
import com.evdatec.android.v2.rpscreen.ui.RewardPointsFragment_MembersInjector;
import com.evdatec.android.v2.rpscreen.ui.RewardPointsViewModel;
import com.evdatec.android.v2.rpscreen.ui.RewardPointsViewModel_Factory;
import com.evdatec.android.v2.selectcurrencyscreen.di.SelectCurrencyComponent;
import com.evdatec.android.v2.selectcurrencyscreen.ui.SelectCurrencyFragment;
import com.evdatec.android.v2.services.remoteconfiguration.RemoteConfigurationImpl;
import com.evdatec.android.v2.services.remoteconfiguration.RemoteConfigurationImpl_Factory;
import com.evdatec.android.v2.startscreen.di.StartScreenComponent;
import com.evdatec.android.v2.startscreen.ui.StartScreenFragment;
import com.evdatec.android.v2.startscreen.ui.StartScreenFragment_MembersInjector;
import com.evdatec.android.v2.startscreen.ui.StartScreenViewModel;
import com.evdatec.android.v2.startscreen.ui.StartScreenViewModel_Factory;
import com.evdatec.android.v2.tradesscreen.di.TradesComponent;
import com.evdatec.android.v2.tradesscreen.ui.TradesViewFragment;
import com.evdatec.android.v2.tradesscreen.ui.TradesViewFragment_MembersInjector;
import com.evdatec.android.v2.tradesscreen.ui.TradesViewViewModel;
import com.evdatec.android.v2.tradesscreen.ui.TradesViewViewModel_Factory;
import com.evdatec.android.v2.velvirex.di.StakingComponent;
import com.evdatec.android.v2.velvirex.ui.StakingFragment;
import com.evdatec.android.v2.velvirex.ui.StakingFragment_MembersInjector;
import com.evdatec.android.v2.velvirex.ui.StakingViewModel;
import com.evdatec.android.v2.velvirex.ui.StakingViewModel_Factory;
import com.evdatec.android.v2.walletdemoscreen.di.WalletDemoScreenComponent;
import com.evdatec.android.v2.walletdemoscreen.ui.WalletDemoScreenFragment;
import com.evdatec.android.v2.walletdemoscreen.ui.WalletDemoScreenFragment_MembersInjector;
import com.evdatec.android.v2.walletdemoscreen.ui.WalletDemoViewModel;
import com.evdatec.android.v2.walletdemoscreen.ui.WalletDemoViewModel_Factory;
import com.evdatec.android.v2.withdraw.di.WithdrawCoinComponent;
import com.evdatec.android.v2.withdraw.ui.WithdrawCoinFragment;
import com.evdatec.android.v2.withdraw.ui.WithdrawCoinViewModel_Factory_Impl;
import com.evdatec.android.view.auth_with_social.ui.fragment.AuthWithSocialFragment;
import com.evdatec.android.view.auth_with_social.ui.fragment.AuthWithSocialFragment_MembersInjector;
import com.evdatec.android.view.buy_with_card.ui.fragment.BuyWithCardFragment;
import com.evdatec.android.view.buy_with_card.ui.fragment.BuyWithCardFragment_MembersInjector;
import com.evdatec.android.view.captcha.ui.fragment.CaptchaFragment;
import com.evdatec.android.view.captcha.ui.fragment.CaptchaFragment_MembersInjector;
import com.evdatec.android.view.change_pass.ui.fragment.ChangePasswordFragment;
import com.evdatec.android.view.change_pass.ui.fragment.ChangePasswordFragment_MembersInjector;
import com.evdatec.android.view.coin.ui.fragment.CoinFragment;
import com.evdatec.android.view.coin.ui.fragment.CoinFragment_MembersInjector;
import com.evdatec.android.view.confirm_email.ui.ConfirmEmailFragment;
import com.evdatec.android.view.confirm_email.ui.ConfirmEmailFragment_MembersInjector;
import com.evdatec.android.view.country.ui.fragment.CountryFragment;
import com.evdatec.android.view.country.ui.fragment.CountryFragment_MembersInjector;
import com.evdatec.android.view.deposit_coin.ui.fragment.EvdaTecFragment;
import com.evdatec.android.view.deposit_coin.ui.fragment.EvdaTecFragment_MembersInjector;
import com.evdatec.android.view.deposit_list.ui.fragment.DepositListFragment;
import com.evdatec.android.view.deposit_list.ui.fragment.DepositListFragment_MembersInjector;
import com.evdatec.android.view.edit_profile.ui.fragment.EditProfileFragment;
import com.evdatec.android.view.edit_profile.ui.fragment.EditProfileFragment_MembersInjector;
import com.evdatec.android.view.exchanger.ui.fragment.ExchangerFragment;
import com.evdatec.android.view.exchanger.ui.fragment.ExchangerFragment_MembersInjector;
import com.evdatec.android.view.fiat_coins_list.ui.fragment.FiatCoinsListFragment;
import com.evdatec.android.view.fiat_coins_list.ui.fragment.FiatCoinsListFragment_MembersInjector;
import com.evdatec.android.view.injection.auth.AuthDataModule_ProvideAuthLock$app_productionReleaseFactory;
import com.evdatec.android.view.injection.auth.AuthDataModule_ProvideDaoFactory;
import com.evdatec.android.view.injection.auth.AuthDataModule_ProvideInternalService$app_productionReleaseFactory;
import com.evdatec.android.view.injection.auth.AuthDataModule_ProvideService$app_productionReleaseFactory;
import com.evdatec.android.view.injection.auth_with_social.AuthWithSocialComponent;
import com.evdatec.android.view.injection.buy_with_card.BuyWithCardComponent;
import com.evdatec.android.view.injection.captcha.CaptchaComponent;
import com.evdatec.android.view.injection.captcha.CaptchaDataModule_ProvideService$app_productionReleaseFactory;
import com.evdatec.android.view.injection.change_pass.ChangePasswordComponent;
import com.evdatec.android.view.injection.coin.CoinComponent;
import com.evdatec.android.view.injection.confirm_email.ConfirmEmailComponent;
import com.evdatec.android.view.injection.country.CountryComponent;
import com.evdatec.android.view.injection.deposit.DepositComponent;
import com.evdatec.android.view.injection.exchanger.ExchangerComponent;
import com.evdatec.android.view.injection.fiat_coins_list.FiatCoinsListComponent;
import com.evdatec.android.view.injection.kyc.KycComponent;
import com.evdatec.android.view.injection.main.MainComponent;
import com.evdatec.android.view.injection.markets.MarketsComponent;
import com.evdatec.android.view.injection.markets_pair.MarketsPairComponent;
import com.evdatec.android.view.injection.markets_pair.MarketsPairPresentationModule_Companion_ProvideMarketsPairViewModel$app_productionReleaseFactory;
import com.evdatec.android.view.injection.markets_pair_chart_type.MarketsPairChartTypeComponent;
import com.evdatec.android.view.injection.markets_pair_chart_type.MarketsPairChartTypePresentationModule_Companion_ProvideViewModel$app_productionReleaseFactory;
import com.evdatec.android.view.injection.network.NetworkModule_ProvideAuthRetrofitFactory;
import com.evdatec.android.view.injection.network.NetworkModule_ProvideGsonFactory;
import com.evdatec.android.view.injection.network.NetworkModule_ProvideJsonFactoryFactory;
import com.evdatec.android.view.injection.network.NetworkModule_ProvideRetrofitFactory;
import com.evdatec.android.view.injection.order_filter.OrderFilterComponent;
import com.evdatec.android.view.injection.order_history.OrderHistoryComponent;
import com.evdatec.android.view.injection.pelredor.Select2FaComponent;
import com.evdatec.android.view.injection.photo.PhotoComponent;
import com.evdatec.android.view.injection.pincode.PinCodeComponent;
import com.evdatec.android.view.injection.profile.ProfileComponent;
import com.evdatec.android.view.injection.profile.ProfileDataModule_ProvideDaoFactory;
import com.evdatec.android.view.injection.profile.ProfileDataModule_ProvideService$app_productionReleaseFactory;
import com.evdatec.android.view.injection.restore_password.RestorePasswordComponent;
import com.evdatec.android.view.injection.scan.ScanComponent;
import com.evdatec.android.view.injection.sign_in_with_email.SignInWithEmailComponent;
import com.evdatec.android.view.injection.sign_up_update_profile.SignUpUpdateProfileComponent;
import com.evdatec.android.view.injection.sign_up_with_email.SignUpWithEmailComponent;
import com.evdatec.android.view.injection.sort.SortComponent;
import com.evdatec.android.view.injection.trade.TradeComponent;
import com.evdatec.android.view.injection.trade.TradeDataModule_ProvideDaoFactory;
import com.evdatec.android.view.injection.transaction_details.TransactionDetailsComponent;
import com.evdatec.android.view.injection.transaction_filter.TransactionFilterComponent;
import com.evdatec.android.view.injection.verification_code.VerificationCodeComponent;
import com.evdatec.android.view.injection.wallet.WalletComponent;
import com.evdatec.android.view.injection.webview.WebViewComponent;
import com.evdatec.android.view.injection.wfa_email.Email2FaComponent;
import com.evdatec.android.view.injection.wfa_setup.Setup2FaComponent;
import com.evdatec.android.view.injection.withdraw.WithdrawComponent;
import com.evdatec.android.view.injection.ws.WsModule_ProvideGsonFactory;
import com.evdatec.android.view.injection.ws.WsModule_ProvideLifecycleFactory;
import com.evdatec.android.view.injection.ws.WsModule_ProvideMessageAdapterFactory$app_productionReleaseFactory;
import com.evdatec.android.view.injection.ws.WsModule_ProvideServiceFactory;
import com.evdatec.android.view.injection.ws.WsModule_ProvideStreamAdapterFactory$app_productionReleaseFactory;
import com.evdatec.android.view.injection.ws.WsModule_ProvideWebSocketClient$app_productionReleaseFactory;
import com.evdatec.android.view.injection.ws.WsModule_ProvideWsConnectionServiceFactory;
import com.evdatec.android.view.injection.ws.WsModule_ProvidesOkHttpClient$app_productionReleaseFactory;
import com.evdatec.android.view.kyc.ui.fragment.KycLimitFragment;
import com.evdatec.android.view.kyc.ui.fragment.KycLimitFragment_MembersInjector;
import com.evdatec.android.view.main.ui.activity.MainActivity;
import com.evdatec.android.view.main.ui.activity.MainActivity_MembersInjector;
import com.evdatec.android.view.main.ui.fragment.MainFragment;
import com.evdatec.android.view.main.ui.fragment.MainFragment_MembersInjector;
import com.evdatec.android.view.markets.ui.fragment.MarketsFragment;
import com.evdatec.android.view.markets.ui.fragment.MarketsFragment_MembersInjector;
import com.evdatec.android.view.markets.viewmodel.MarketsViewModel;
import com.evdatec.android.view.markets.viewmodel.MarketsViewModel_Factory;
import com.evdatec.android.view.markets_pair.mapper.MarketPairsItemMapper;
import com.evdatec.android.view.markets_pair.ui.fragment.MarketsPairFragment;
import com.evdatec.android.view.markets_pair.ui.fragment.MarketsPairFragment_MembersInjector;
import com.evdatec.android.view.markets_pair.viewmodel.MarketsPairViewModel;
import com.evdatec.android.view.markets_pair_chart_params.ui.fragment.MarketsPairChartParamsFragment;
import com.evdatec.android.view.markets_pair_chart_params.ui.fragment.MarketsPairChartParamsFragment_MembersInjector;
import com.evdatec.android.view.markets_pair_chart_params.viewmodel.MarketsPairChartParamsViewModel;
import com.evdatec.android.view.order_filter.ui.fragment.OrderHistoryFilterFragment;
import com.evdatec.android.view.order_filter.ui.fragment.OrderHistoryFilterFragment_MembersInjector;
import com.evdatec.android.view.order_history.ui.fragment.OrderHistoryFragment;
import com.evdatec.android.view.order_history.ui.fragment.OrderHistoryFragment_MembersInjector;
import com.evdatec.android.view.photo.ui.fragment.PhotoFragment;
import com.evdatec.android.view.photo.ui.fragment.PhotoFragment_MembersInjector;
import com.evdatec.android.view.pincode.ui.fragment.PinCodeFragment;
import com.evdatec.android.view.pincode.ui.fragment.PinCodeFragment_MembersInjector;
import com.evdatec.android.view.profile.ui.fragment.ProfileFragment;
import com.evdatec.android.view.profile.ui.fragment.ProfileFragment_MembersInjector;
import com.evdatec.android.view.profile_limits.ui.fragment.ProfileLimitsFragment;
import com.evdatec.android.view.profile_limits.ui.fragment.ProfileLimitsFragment_MembersInjector;
import com.evdatec.android.view.restore_pass.ui.fragment.RestorePasswordFragment;
import com.evdatec.android.view.restore_pass.ui.fragment.RestorePasswordFragment_MembersInjector;
import com.evdatec.android.view.scan.ui.fragment.ScanFragment;
import com.evdatec.android.view.scan.ui.fragment.ScanFragment_MembersInjector;
import com.evdatec.android.view.sign_in_with_email.ui.fragment.SignInWithEmailFragment;
import com.evdatec.android.view.sign_in_with_email.ui.fragment.SignInWithEmailFragment_MembersInjector;
import com.evdatec.android.view.sign_up_update_profile.ui.fragment.SignUpUpdateProfileFragment;
import com.evdatec.android.view.sign_up_update_profile.ui.fragment.SignUpUpdateProfileFragment_MembersInjector;
import com.evdatec.android.view.sign_up_with_email.ui.fragment.SignUpWithEmailFragment;
import com.evdatec.android.view.sign_up_with_email.ui.fragment.SignUpWithEmailFragment_MembersInjector;
import com.evdatec.android.view.sort.ui.fragment.SortFragment;
import com.evdatec.android.view.sort.ui.fragment.SortFragment_MembersInjector;
import com.evdatec.android.view.support.di.SupportComponent;
import com.evdatec.android.view.support.fragment.SupportActivity;
import com.evdatec.android.view.support.fragment.SupportActivity_MembersInjector;
import com.evdatec.android.view.trade.ui.fragment.TradeFragment;
import com.evdatec.android.view.trade.ui.fragment.TradeFragment_MembersInjector;
import com.evdatec.android.view.transaction_details.ui.TransactionDetailsFragment;
import com.evdatec.android.view.transaction_details.ui.TransactionDetailsFragment_MembersInjector;
import com.evdatec.android.view.transaction_filter.ui.fragment.TransactionFilterFragment;
import com.evdatec.android.view.transaction_filter.ui.fragment.TransactionFilterFragment_MembersInjector;
import com.evdatec.android.view.verification_code.ui.fragment.VerificationCodeFragment;
import com.evdatec.android.view.verification_code.ui.fragment.VerificationCodeFragment_MembersInjector;
import com.evdatec.android.view.wallet.ui.fragment.WalletFragment;
import com.evdatec.android.view.wallet.ui.fragment.WalletFragment_MembersInjector;
import com.evdatec.android.view.webview.ui.WebViewFragment;
import com.evdatec.android.view.webview.ui.WebViewFragment_MembersInjector;
import com.evdatec.android.view.wfa_email_check_code.ui.fragment.Email2FaCheckCodeFragment;
import com.evdatec.android.view.wfa_email_check_code.ui.fragment.Email2FaCheckCodeFragment_MembersInjector;
import com.evdatec.android.view.wfa_google.ui.fragment.Setup2FaFragment;
import com.evdatec.android.view.wfa_google.ui.fragment.Setup2FaFragment_MembersInjector;
import com.evdatec.android.view.wfas_select.ui.Select2FaFragment;
import com.evdatec.android.view.wfas_select.ui.Select2FaFragment_MembersInjector;
import com.evdatec.android.view.withdraw_list.ui.fragment.WithdrawListFragment;
import com.evdatec.android.view.withdraw_list.ui.fragment.WithdrawListFragment_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;
import java.util.Collections;
import java.util.Map;
import ru.zentano.android.view.injection.base.presentation.DaggerViewModelFactory;

/**
 * Entry point for the app-wide object graph. The constructor is private and the class is final, so
 * builder() is the only way to get a component.
 *
 * Holds the application-wide object graph as a chain of providers. A provider wrapped in
 * DoubleCheck creates its object on the first get() and returns that same instance afterwards,
 * even across threads; an unwrapped provider builds a new object on every get().
 *
 * The unchecked and rawtypes suppressions cover the raw (Provider) casts below. Java generics are
 * invariant, so a Provider of a concrete view model or repository type does not convert to another
 * Provider type without such a cast.
 *
 * Each nested screen component keeps the AppComponentImpl it was built with and pulls app-wide
 * providers from it. Screen-level providers are built inside the nested component and live only as
 * long as it does.
 *
 * The raw Provider casts in the ViewModel maps and the presenter wiring below trigger unchecked
 * and rawtypes warnings; this suppression keeps them quiet for the whole class.
 *
 * Covers the raw Provider and PublishSubject casts used throughout the nested components.
 *
 * Nested component implementations that wire presenters, view models and their
 * fragment injectors for the country, verification, PIN, scan, deposit,
 * withdraw, email confirmation, attention and exchange screens.
 *
 * The raw (Provider) casts below let a Provider of a concrete presenter or view model stand in for
 * Provider<ViewModel>. Generic types are invariant, so these maps would not compile without the
 * casts, and this annotation silences the resulting warnings.
 *
 * Holds one implementation per subcomponent and one builder per builder-based subcomponent. Every
 * one of them keeps a reference to the same AppComponentImpl and reads its providers from it, so
 * app-wide bindings are resolved through that parent rather than copied.
 *
 * Root holder for the app's dependency graph. Every nested builder below creates one subcomponent
 * bound to a single AppComponentImpl. That way each screen resolves app-level bindings from that
 * parent instead of building a graph of its own.
 */
@SuppressWarnings({
        "unchecked",
        "rawtypes",
        "KotlinInternal",
        "KotlinInternalInJava",
        "cast",
        "ALL"
})
public final class DaggerAppComponent {
    private DaggerAppComponent() {
    }

    // Each call returns a new Builder, and each Builder.build makes new module objects and a new
    // AppComponentImpl. Two graphs built from the same Context therefore share no scoped instance:
    // each has its own Router, AppDatabase provider, Scarlet client and buses.
    public static AppComponent.Builder builder() {
        return new Builder();
    }

    /**
     * Holds one Provider per binding. The fields are not final and are assigned in initialize, so
     * every one of them stays null until the constructor has run.
     *
     * Implements AppComponent by wiring each binding once in initialize; the fields below are the
     * providers that later lookups read.
     */
    // Root component implementation. Each builder method hands this instance to the new builder, so
    // every subcomponent it creates can reach the providers held here.
    private static final class AppComponentImpl implements AppComponent {
        /**
         * Unscoped, so every get() calls AuthDataModule's provide method again over the scoped
         * auth Retrofit. AuthRemoteDataSourceImpl receives it as its first service, next to the
         * InternalAuthService, which comes from the main Retrofit instead.
         */
        private Provider<AuthService> provideService$app_productionReleaseProvider;
        /**
         * The only reader is withdrawCoinViewModelFactory(). initialize sets it from
         * withdrawCoinViewModelProvider right after that field, so the view-model factory it wraps
         * already holds all eleven of its dependencies.
         */
        private Provider<WithdrawCoinViewModel.Factory> factoryProvider;

        /**
         * Scoped, and built once from the Context, the scoped SharedPreferences and a
         * Cryptographer. The auth, profile and currency-pair DAO providers here read this one
         * instance. So do the trade DAO lookups in the dashboard, markets, markets pair and trade
         * components.
         */
        private Provider<AppDatabase> provideDataBase$app_productionReleaseProvider;

        /**
         * Unscoped: each get() asks AuthDataModule for the DAO of the one shared AppDatabase. Its
         * only consumer is the auth cache data source chain.
         */
        private Provider<AuthDao> provideDaoProvider;

        /**
         * Unscoped, so a new AuthStorage is built on every get() from the Context and the scoped
         * preference opener. The scoped AuthInterceptor is built with the one it receives first,
         * and every new AuthCacheDataSourceImpl gets another.
         */
        private Provider<AuthStorage> authStorageProvider;

        /**
         * Unscoped. The database receives one Cryptographer when it is first built, and every
         * AuthCacheDataSourceImpl built later gets a separate one from AppModule.
         */
        private Provider<Cryptographer> provideCryptographer$app_productionReleaseProvider;

        /**
         * Scoped SharedPreferences opened from the Context through the scoped opener. The database
         * factory, AppearanceViewModel, ChartTypeMapper, ChartViewViewModel, SupportActivity and
         * MainFragment all receive this same object, so a value one of them writes is visible to
         * the others.
         */
        private Provider<SharedPreferences> provideSharedPreferences$app_productionReleaseProvider;

        /**
         * Scoped opener. AuthStorage, SharedPreferences, ClearableLocalUserPreferences and the
         * wallet-sort and chart-parameter storages are each handed this one PreferencesProvider.
         */
        private Provider<PreferencesProvider> provideSharedPreferenceOpener$app_productionReleaseProvider;

        /**
         * Unscoped, so each ProfileCacheDataSourceImpl is built with its own
         * ClearableLocalUserPreferences, made from the Context and the shared opener.
         */
        private Provider<ClearableLocalUserPreferences> provideClearableLocalUserPreferencesProvider;

        /**
         * Unscoped. Each get() builds a new cache source over a new AuthStorage, a DAO, a
         * SessionDataMapper and a new Cryptographer, always with the one scoped lock. A new
         * instance is made for each AuthRepositoryImpl.
         */
        private Provider<AuthCacheDataSourceImpl> authCacheDataSourceImplProvider;

        /**
         * Made from the main Retrofit, the one built with AuthInterceptor. AuthService, by
         * contrast, comes from the auth Retrofit.
         */
        private Provider<ProfileService> provideService$app_productionReleaseProvider2;

        /**
         * KYC calls go out through KycService on the main Retrofit. This source and the repository
         * above it are unscoped, so each consumer gets a new chain.
         */
        private Provider<KycRemoteDataSourceImpl> kycRemoteDataSourceImplProvider;

        /**
         * Asked for under the Impl type by WithdrawCoinViewModel, DepositComposeViewModel,
         * EvdaTecPresenter, KycPresenter, WalletPresenter, ProfilePresenter and
         * ProfileLimitsPresenter. With no scope, each get() yields a separate repository.
         */
        private Provider<KycRepositoryImpl> kycRepositoryImplProvider;

        /**
         * Scoped socket service created from the scoped Scarlet client. Its one consumer here is
         * provideWsConnectionServiceProvider, which wraps it.
         */
        private Provider<WsService> provideServiceProvider;

        /**
         * InstanceFactory returns, on every get(), the Context given to Builder.context.
         * Builder.build has already checked that it is not null.
         */
        private Provider<Context> contextProvider;

        /**
         * Unscoped DAO from the shared database. It feeds CurrencyPairsLocalDataSourceImpl
         * together with a CurrencyPairsMapper.
         */
        private Provider<CurrencyPairsDao> provideCurrencyPairsDaoProvider;

        /**
         * Local side of the currency-pairs repository, built over the DAO and a mapper. The
         * repository combines it with the socket-backed remote source.
         */
        private Provider<CurrencyPairsLocalDataSourceImpl> currencyPairsLocalDataSourceImplProvider;

        /**
         * Socket-backed remote source that reads the scoped connection service and uses coroutine
         * dispatchers from AppModule.
         */
        private Provider<CurrencyPairsRemoteDataSourceImpl> currencyPairsRemoteDataSourceImplProvider;

        /**
         * Unscoped Impl. The code here reads it only through
         * bindRepository$app_productionReleaseProvider, which wraps it.
         */
        private Provider<CurrencyPairsRepositoryImpl> currencyPairsRepositoryImplProvider;

        /**
         * Remote source for order-book data over the scoped connection service. Each
         * OrderBookRepositoryImpl built gets its own.
         */
        private Provider<OrderBookRemoteDataSourceImpl> orderBookRemoteDataSourceImplProvider;

        /**
         * Read only through bindRepository$app_productionReleaseProvider3, which BookViewViewModel
         * and DepthViewModel consume.
         */
        private Provider<OrderBookRepositoryImpl> orderBookRepositoryImplProvider;

        /**
         * Remote source for price history over the scoped connection service.
         */
        private Provider<PriceHistoryRemoteDataSourceImpl> priceHistoryRemoteDataSourceImplProvider;

        /**
         * Read only through bindRepository$app_productionReleaseProvider2.
         */
        private Provider<PriceHistoryRepositoryImpl> priceHistoryRepositoryImplProvider;

        /**
         * Scoped MutableSharedFlow of WfaState, shared by the Setup2Fa, Select2Fa,
         * Email2FaCheckCode, VerificationCode and Profile presenters. Because they all hold this
         * one flow, a state emitted by one reaches collectors in the others.
         */
        private Provider<MutableSharedFlow<WfaState>> provide2FaBus$app_productionReleaseProvider;

        /**
         * Scoped subject passed to SignUpUpdateProfilePresenter and WalletPresenter. Both get the
         * same PublishSubject, so a value sent through it reaches whichever of them is subscribed
         * at that moment; later subscribers miss it.
         */
        private Provider<PublishSubject<Boolean>> provideFillProfileBus$app_productionReleaseProvider;

        /**
         * Unscoped remote source over the scoped socket service. Each MosaicRepositoryImpl gets
         * its own.
         */
        private Provider<MosaicRemoteDataSourceImpl> mosaicRemoteDataSourceImplProvider;

        /**
         * Unscoped repository built from its remote source, dispatchers and a MosaicDataMapper.
         * WithdrawCoinViewModel, DepositComposeViewModel, CoinPresenter, EvdaTecPresenter and
         * ProfileLimitsPresenter each read it through a separate get().
         */
        private Provider<MosaicRepositoryImpl> mosaicRepositoryImplProvider;

        /**
         * Unscoped, and separate from the accountingRemoteDataSourceImpl() method, which builds
         * the same type by hand.
         */
        private Provider<AccountingRemoteDataSourceImpl> accountingRemoteDataSourceImplProvider;

        /**
         * Asked for by a long list of view models and presenters, yet unscoped. Each get() builds
         * a fresh AccountingRepositoryImpl over a fresh remote source, and all of them read the
         * one scoped connection service.
         */
        private Provider<AccountingRepositoryImpl> accountingRepositoryImplProvider;

        /**
         * Unscoped remote source with the same two inputs as the other socket sources: the
         * connection service and dispatchers.
         */
        private Provider<RenviDorRemoteDataSourceImpl> renviDorRemoteDataSourceImplProvider;

        /**
         * Unscoped repository passed to AuthInteractor, WithdrawCoinViewModel and many screen
         * presenters. Each get() builds a new one over a new remote source.
         */
        private Provider<RenviDorRepositoryImpl> renviDorRepositoryImplProvider;

        /**
         * Remote source for the accounting profile; only the repository below reads it.
         */
        private Provider<AccountingProfileRemoteDataSourceImpl> accountingProfileRemoteDataSourceImplProvider;

        /**
         * Its one consumer in the screen components is MarketsViewModel.
         */
        private Provider<AccountingProfileRepositoryImpl> accountingProfileRepositoryImplProvider;

        /**
         * Unscoped mapper built from an AccountingDataMapper, an AccountingProfileDataMapper and
         * an OrdersAndDealsDataMapper, each taken from its own factory.
         */
        private Provider<AccountingUpdatesDataMapper> accountingUpdatesDataMapperProvider;

        /**
         * Socket source for accounting updates over the scoped connection service.
         */
        private Provider<AccountingUpdatesRemoteDataSourceImpl> accountingUpdatesRemoteDataSourceImplProvider;

        /**
         * Read only through bindRepository$app_productionReleaseProvider5.
         */
        private Provider<AccountingUpdatesRepositoryImpl> accountingUpdatesRepositoryImplProvider;

        /**
         * Unscoped: every get() builds a new AuthInteractor over a new AuthRepositoryImpl, a new
         * HttpErrorMapper and a new RenviDor repository. The ProfileInteractor, auth status bus
         * and pin bus it receives are the scoped, shared ones. Many screen presenters are given
         * this provider.
         */
        private Provider<AuthInteractor> authInteractorProvider;

        /**
         * Scoped. The main Retrofit is built with this single interceptor, made from the auth
         * lock, an AuthStorage, the config and the network Gson.
         */
        private Provider<AuthInterceptor> authInterceptorProvider;

        /**
         * Combines AuthService from the auth Retrofit with InternalAuthService from the main
         * Retrofit; unscoped.
         */
        private Provider<AuthRemoteDataSourceImpl> authRemoteDataSourceImplProvider;

        /**
         * Unscoped repository over the remote and cache sources above. AuthInteractor is its only
         * consumer.
         */
        private Provider<AuthRepositoryImpl> authRepositoryImplProvider;

        /**
         * Each bindRepository provider exposes an implementation under its interface type, one per
         * repository. Consumers asking for the interface get whatever this provider is wired to,
         * not the *Impl provider declared beside it.
         *
         * The numbered bindRepository fields share one base name, so only the declared type tells them
         * apart: CurrencyPairs, PriceHistory, OrderBook, History and AccountingUpdates, in that order.
         * Each is a DoubleCheck over the matching Impl provider, so the interface type yields one
         * shared repository even though the Impl provider itself is unscoped.
         */
        private Provider<CurrencyPairsRepository> bindRepository$app_productionReleaseProvider;

        /**
         * CoinPresenter is its one reader among the screen components.
         */
        private Provider<PriceHistoryRepository> bindRepository$app_productionReleaseProvider2;

        /**
         * Read by BookViewViewModel and DepthViewModel, which therefore share one order-book
         * repository.
         */
        private Provider<OrderBookRepository> bindRepository$app_productionReleaseProvider3;

        /**
         * Read by MarketsPairTradesActionDispatcher and TradesViewViewModel.
         */
        private Provider<HistoryRepository> bindRepository$app_productionReleaseProvider4;

        /**
         * Read by DashboardViewModel and TradePresenter.
         */
        private Provider<AccountingUpdatesRepository> bindRepository$app_productionReleaseProvider5;

        /**
         * Socket source for trade history over the scoped connection service.
         */
        private Provider<HistoryRemoteDataSourceImpl> historyRemoteDataSourceImplProvider;

        /**
         * Read only through bindRepository$app_productionReleaseProvider4.
         */
        private Provider<HistoryRepositoryImpl> historyRepositoryImplProvider;

        /**
         * Unscoped mapper built on the scoped network Gson. AuthInteractor and each presenter that
         * takes it get a new one.
         */
        private Provider<HttpErrorMapper> httpErrorMapperProvider;

        /**
         * Unscoped, but its only consumer is the scoped lifecycle provider, so it is asked for
         * when that lifecycle is first built. It reads the auth status and demo buses.
         */
        private Provider<LoggedInLifecycle> loggedInLifecycleProvider;

        /**
         * Scoped. The chart-type screen, the markets pair chart dispatcher and ChartViewViewModel
         * share this one interactor.
         */
        private Provider<MarketsPairChartTypeInteractor> marketsPairChartTypeInteractorProvider;

        /**
         * Unscoped data source over the chart parameters storage.
         */
        private Provider<MarketsPairChartTypePreferencesDataSourceImpl> marketsPairChartTypePreferencesDataSourceImplProvider;

        /**
         * Unscoped repository on which the scoped chart-type interactor is built.
         */
        private Provider<MarketsPairChartTypePreferencesRepositoryImpl> marketsPairChartTypePreferencesRepositoryImplProvider;

        /**
         * Unscoped cache source over the profile DAO and a new ClearableLocalUserPreferences.
         */
        private Provider<ProfileCacheDataSourceImpl> profileCacheDataSourceImplProvider;

        /**
         * Scoped, unlike AuthInteractor. AuthInteractor, WithdrawCoinViewModel and many presenters
         * share this one ProfileInteractor.
         */
        private Provider<ProfileInteractor> profileInteractorProvider;

        /**
         * Remote source over ProfileService, which comes from the main Retrofit.
         */
        private Provider<ProfileRemoteDataSourceImpl> profileRemoteDataSourceImplProvider;

        /**
         * Unscoped; its only consumer is the scoped ProfileInteractor.
         */
        private Provider<ProfileRepositoryImpl> profileRepositoryImplProvider;

        /**
         * The read/write lock only excludes callers that share one instance. Code that gets this
         * lock from a different provider or graph is not coordinated with it.
         *
         * One lock for the whole graph. Both the AuthInterceptor and the AuthCacheDataSourceImpl take
         * it from this scoped provider, which is what lets them coordinate on the same
         * ReentrantReadWriteLock.
         */
        private Provider<ReentrantReadWriteLock> provideAuthLock$app_productionReleaseProvider;

        /**
         * Built from the config, the RestInterceptor and the shared converter factory, but with no
         * AuthInterceptor input. Only AuthService is made from it.
         */
        private Provider<Retrofit> provideAuthRetrofitProvider;

        /**
         * Scoped BehaviorProcessor, so a late subscriber first receives the latest AuthStatus.
         * Readers are LoggedInLifecycle, AuthInteractor, the PinCode, ConfirmEmail, Profile,
         * SignUpUpdateProfile and MainActivity presenters, and StartScreenViewModel.
         */
        private Provider<BehaviorProcessor<AuthStatus>> provideAuthStatusBus$app_productionReleaseProvider;

        /**
         * Scoped captcha subject shared by the RestorePassword, Captcha, Setup2Fa,
         * SignUpUpdateProfile and SignInWithEmail presenters.
         */
        private Provider<PublishSubject<CaptchaData>> provideCaptchaDataBus$app_productionReleaseProvider;

        /**
         * Scoped country flow shared by CountryPresenter, EditProfilePresenter and
         * SignUpUpdateProfilePresenter, so a country emitted by one can reach collectors in the
         * other two.
         */
        private Provider<MutableSharedFlow<Country>> provideCountryBus$app_productionReleaseProvider;

        /**
         * Unscoped ProfileDao from the shared database.
         */
        private Provider<ProfileDao> provideDaoProvider2;

        /**
         * Scoped MutableStateFlow of Uri read by WalletPresenter and MainActivityPresenter. A
         * state flow always holds a current value, so a reader that starts collecting later still
         * sees the last Uri set.
         */
        private Provider<MutableStateFlow<Uri>> provideDeeplinkBus$app_productionReleaseProvider;

        /**
         * Scoped flow of Boolean with many readers: LoggedInLifecycle, several view models and
         * presenters, and fields of AppearanceFragment, MarketsPairFragment, StartScreenFragment
         * and MainFragment. All of them hold the same flow, so one value set here is seen
         * everywhere.
         */
        private Provider<MutableStateFlow<Boolean>> provideDemoBus$app_productionReleaseProvider;

        /**
         * Scoped processor shared by DepositComposeViewModel, FiatCoinsListPresenter,
         * BuyWithCardPresenter, CoinPresenter and EvdaTecPresenter.
         */
        private Provider<BehaviorProcessor<String>> provideFiatGetCoinBus$app_productionReleaseProvider;

        /**
         * Scoped processor shared by DepositComposeViewModel, FiatCoinsListPresenter and
         * BuyWithCardPresenter.
         */
        private Provider<BehaviorProcessor<String>> provideFiatPayCoinBus$app_productionReleaseProvider;

        /**
         * Scoped subject shared by BuyWithCardPresenter and WebViewPresenter.
         */
        private Provider<PublishSubject<Boolean>> provideFiatSuccessBus$app_productionReleaseProvider;

        /**
         * WsModule's Gson, unscoped. Only the scoped message adapter factory reads it, so only the
         * Gson that factory gets on its first build is ever used.
         */
        private Provider<Gson> provideGsonProvider;

        /**
         * NetworkModule's Gson, scoped and a separate object from the web-socket Gson.
         * AuthInteractor's interceptor and every HttpErrorMapper use this one.
         */
        private Provider<Gson> provideGsonProvider2;

        /**
         * Made from the main Retrofit, the one built with AuthInterceptor, whereas AuthService
         * comes from the auth Retrofit.
         */
        private Provider<InternalAuthService> provideInternalService$app_productionReleaseProvider;

        /**
         * Scoped converter factory passed to both Retrofit builds.
         */
        private Provider<GsonConverterFactory> provideJsonFactoryProvider;

        /**
         * Scoped Scarlet lifecycle built from the Context and LoggedInLifecycle; the Scarlet
         * client takes it.
         */
        private Provider<Lifecycle> provideLifecycleProvider;

        /**
         * Unscoped storage of ChartParameters made from the Context and the opener.
         */
        private Provider<SimpleLocalStorage<ChartParameters>> provideMarketsPairChartParametersLocalStorageProvider;

        /**
         * Scoped message adapter factory built from the WsModule Gson.
         */
        private Provider<MessageAdapter.Factory> provideMessageAdapterFactory$app_productionReleaseProvider;

        /**
         * Scoped holder injected into MainActivity. It comes from the same AppNavigationModule
         * object as the Router.
         */
        private Provider<NavigatorHolder> provideNavigatorHolder$app_productionReleaseProvider;

        /**
         * Scoped subject shared by OrderFilterPresenter, OpenOrdersPresenter and
         * OrderHistoryPresenter, so a filter emitted by one reaches subscribers in the other two.
         */
        private Provider<PublishSubject<OrderHistoryFilter>> provideOrderHistoryFilterBus$app_productionReleaseProvider;

        /**
         * Scoped subject injected into PhotoFragment and passed to EditProfilePresenter, so both
         * hold one subject.
         */
        private Provider<PublishSubject<PhotoData>> providePhotoBus$app_productionReleaseProvider;

        /**
         * Scoped processor shared by AuthInteractor and the PinCode, Profile and MainActivity
         * presenters.
         */
        private Provider<BehaviorProcessor<Boolean>> providePinBus$app_productionReleaseProvider;

        /**
         * Scoped flow shared by WithdrawCoinViewModel and the Profile, EditProfile and EvdaTec
         * presenters.
         */
        private Provider<MutableSharedFlow<ProfileWrapper>> provideProfileBus$app_productionReleaseProvider;

        /**
         * Built from the config, RestInterceptor, AuthInterceptor and the converter factory.
         * InternalAuthService, ProfileService, KycService and the country, captcha, language and
         * push services all come from it.
         */
        private Provider<Retrofit> provideRetrofitProvider;

        /**
         * Scoped: every screen here that takes a router gets this one object.
         */
        private Provider<Router> provideRouter$app_productionReleaseProvider;

        /**
         * Scoped flow whose only consumer is ScanPresenter.
         */
        private Provider<MutableSharedFlow<String>> provideScannerBus$app_productionReleaseProvider;

        /**
         * Scoped subject whose only consumer is WithdrawListPresenter.
         */
        private Provider<PublishSubject<ExchangerData>> provideSellCoinBus$app_productionReleaseProvider;

        /**
         * KycService from the main Retrofit; unscoped.
         */
        private Provider<KycService> provideService$app_productionReleaseProvider3;

        /**
         * Scoped subject shared by EditProfilePresenter and AuthWithSocialPresenter.
         */
        private Provider<PublishSubject<SocialConnectionWrapper>> provideSocialConnectionBus$app_productionReleaseProvider;

        /**
         * Scoped stream adapter factory for the Scarlet client.
         */
        private Provider<StreamAdapter.Factory> provideStreamAdapterFactory$app_productionReleaseProvider;

        /**
         * Scoped subject shared by TransactionFilterPresenter and CoinPresenter.
         */
        private Provider<PublishSubject<TransactionFilter>> provideTransactionFilterBus$app_productionReleaseProvider;

        /**
         * Scoped subject whose one consumer is ProfilePresenter.
         */
        private Provider<PublishSubject<Boolean>> provideUpdateProfileBusBus$app_productionReleaseProvider;

        /**
         * Unscoped storage of SortType made from the Context and the opener.
         */
        private Provider<SimpleLocalStorage<SortType>> provideWalletCoinsSortPreferencesLocalStorageProvider;

        /**
         * Scoped Scarlet client built from five inputs: the OkHttp client, the lifecycle, the
         * config, the message adapter factory and the stream adapter factory.
         */
        private Provider<Scarlet> provideWebSocketClient$app_productionReleaseProvider;

        /**
         * Scoped flow shared by Email2FaCheckCodePresenter and VerificationCodePresenter.
         */
        private Provider<MutableSharedFlow<WithdrawVerificationCode>> provideWithdrawVerificationBus$app_productionReleaseProvider;

        /**
         * Scoped wrapper over WsService. Every socket remote data source, in the root and in the
         * screen components, receives this provider, so all of them work over one connection
         * service.
         */
        private Provider<WsServiceWithObserver> provideWsConnectionServiceProvider;

        /**
         * Scoped OkHttp client for the web socket, built with the RestInterceptor.
         */
        private Provider<OkHttpClient> providesOkHttpClient$app_productionReleaseProvider;

        /**
         * Scoped, so the web-socket OkHttp client, the auth Retrofit and the main Retrofit are all
         * built with the same RestInterceptor.
         */
        private Provider<RestInterceptor> restInterceptorProvider;

        /**
         * Remote source for staking over the scoped connection service.
         */
        private Provider<StakingRemoteDataSourceImpl> stakingRemoteDataSourceImplProvider;

        /**
         * Unscoped. Read by WithdrawCoinViewModel, StakingViewModel and CoinPresenter.
         */
        private Provider<StakingRepositoryImpl> stakingRepositoryImplProvider;

        /**
         * Scoped, so WalletPresenter and SortPresenter hold the same interactor, and a sort chosen
         * through one is read through the same object by the other.
         */
        private Provider<WalletCoinsSortInteractor> walletCoinsSortInteractorProvider;

        /**
         * Unscoped source over the wallet sort storage.
         */
        private Provider<WalletCoinsSortPreferencesDataSourceImpl> walletCoinsSortPreferencesDataSourceImplProvider;

        /**
         * Unscoped repository on which the scoped sort interactor is built.
         */
        private Provider<WalletCoinsSortPreferencesRepositoryImpl> walletCoinsSortPreferencesRepositoryImplProvider;

        /**
         * Held as the concrete factory class, which is the type
         * WithdrawCoinViewModel_Factory_Impl.create takes. Nothing else reads it.
         */
        private WithdrawCoinViewModel_Factory withdrawCoinViewModelProvider;

        /**
         * Field initializers run before the constructor body, so this self-reference is already
         * set when initialize is called.
         *
         * Alias for this, passed to the builders so subcomponents hold a typed link back to the root.
         */
        private final AppComponentImpl appComponentImpl = this;

        /**
         * The constructor only calls initialize, so every field is set before the object goes back
         * to Builder.build, and so before any xxxComponentBuilder method can be called on it. The
         * four parameters are handed to factories during initialize and are not kept as fields.
         */
        private AppComponentImpl(AppNavigationModule appNavigationModuleParam, WsModule wsModuleParam,
                BusModule busModuleParam, Context contextParam) {
            initialize(appNavigationModuleParam, wsModuleParam, busModuleParam, contextParam);
        }

        /**
         * Builds a new remote source by hand on each call instead of going through
         * accountingRemoteDataSourceImplProvider. It still gets the scoped connection service,
         * plus dispatchers from the static provideCoroutineDispatchers call.
         */
        private AccountingRemoteDataSourceImpl accountingRemoteDataSourceImpl() {
            return new AccountingRemoteDataSourceImpl(DaggerAppComponent.AppComponentImpl.this.provideWsConnectionServiceProvider.get(), AppModule_ProvideCoroutineDispatchersFactory.provideCoroutineDispatchers());
        }

        /**
         * Returns a new repository on each call, with a new remote source and a new
         * AccountingDataMapper. MarketsPairComponentImpl calls it once per MarketsPairFragment
         * injection, so that fragment's repository is never shared with other screens.
         */
        private AccountingRepositoryImpl accountingRepositoryImpl() {
            return new AccountingRepositoryImpl(accountingRemoteDataSourceImpl(), new AccountingDataMapper(), AppModule_ProvideCoroutineDispatchersFactory.provideCoroutineDispatchers());
        }

        /**
         * Each create call copies the current value of the fields it is given, so the order of
         * these steps matters. A provider field must be assigned before any step that passes it;
         * otherwise the factory is handed null and fails on its first get(). For example,
         * restInterceptorProvider is the second assignment because the OkHttp client and both
         * Retrofit builds take it.
         */
        private void initialize(final AppNavigationModule appNavigationModuleParam, final WsModule wsModuleParam,
                final BusModule busModuleParam, final Context contextParam) {
            // The Router comes first. It needs only the navigation module and is read later by the
            // withdraw view-model factory and by many screens.
            this.provideRouter$app_productionReleaseProvider = DoubleCheck.provider(AppNavigationModule_ProvideRouter$app_productionReleaseFactory.create(appNavigationModuleParam));
            // RestInterceptor needs only the config. It must precede the OkHttp client here and
            // the two Retrofit builds further down, all of which take it.
            this.restInterceptorProvider = DoubleCheck.provider(RestInterceptor_Factory.create(AppModule_ProvideConfig$app_productionReleaseFactory.create()));
            this.providesOkHttpClient$app_productionReleaseProvider = DoubleCheck.provider(WsModule_ProvidesOkHttpClient$app_productionReleaseFactory.create(wsModuleParam, restInterceptorProvider));
            // The Context is wrapped here because the lifecycle, auth storage, preferences,
            // cryptographer, database and local storages below all take it as a provider.
            this.contextProvider = InstanceFactory.create(contextParam);
            // Both buses are set before LoggedInLifecycle, the next binding, which reads them.
            this.provideAuthStatusBus$app_productionReleaseProvider = DoubleCheck.provider(BusModule_ProvideAuthStatusBus$app_productionReleaseFactory.create(busModuleParam));
            this.provideDemoBus$app_productionReleaseProvider = DoubleCheck.provider(BusModule_ProvideDemoBus$app_productionReleaseFactory.create(busModuleParam));
            // An unscoped factory, but only the scoped lifecycle provider on the next step reads
            // it.
            this.loggedInLifecycleProvider = LoggedInLifecycle_Factory.create(provideAuthStatusBus$app_productionReleaseProvider, provideDemoBus$app_productionReleaseProvider);
            // The lifecycle ties the socket to LoggedInLifecycle and the Context. It must exist
            // before the Scarlet client, which takes it.
            this.provideLifecycleProvider = DoubleCheck.provider(WsModule_ProvideLifecycleFactory.create(wsModuleParam, contextProvider, loggedInLifecycleProvider));
            this.provideGsonProvider = WsModule_ProvideGsonFactory.create(wsModuleParam);
            this.provideMessageAdapterFactory$app_productionReleaseProvider = DoubleCheck.provider(WsModule_ProvideMessageAdapterFactory$app_productionReleaseFactory.create(wsModuleParam, provideGsonProvider));
            this.provideStreamAdapterFactory$app_productionReleaseProvider = DoubleCheck.provider(WsModule_ProvideStreamAdapterFactory$app_productionReleaseFactory.create(wsModuleParam));
            // Needs the OkHttp client, the lifecycle, the config and both adapter factories, so it
            // is assigned after all of them.
            this.provideWebSocketClient$app_productionReleaseProvider = DoubleCheck.provider(WsModule_ProvideWebSocketClient$app_productionReleaseFactory.create(wsModuleParam, providesOkHttpClient$app_productionReleaseProvider, provideLifecycleProvider, AppModule_ProvideConfig$app_productionReleaseFactory.create(), provideMessageAdapterFactory$app_productionReleaseProvider, provideStreamAdapterFactory$app_productionReleaseProvider));
            // WsService comes from the Scarlet client, and the connection service wraps WsService.
            // Every socket data source below takes provideWsConnectionServiceProvider, so both of
            // these steps precede them.
            this.provideServiceProvider = DoubleCheck.provider(WsModule_ProvideServiceFactory.create(wsModuleParam, provideWebSocketClient$app_productionReleaseProvider));
            this.provideWsConnectionServiceProvider = DoubleCheck.provider(WsModule_ProvideWsConnectionServiceFactory.create(wsModuleParam, provideServiceProvider));
            // The RenviDor chain is wired early because AuthInteractor, further down, takes its
            // repository.
            this.renviDorRemoteDataSourceImplProvider = RenviDorRemoteDataSourceImpl_Factory.create(provideWsConnectionServiceProvider, AppModule_ProvideCoroutineDispatchersFactory.create());
            this.renviDorRepositoryImplProvider = RenviDorRepositoryImpl_Factory.create((Provider) renviDorRemoteDataSourceImplProvider, AppModule_ProvideCoroutineDispatchersFactory.create());
            // Converter factory shared by the auth Retrofit on the next step and the main Retrofit
            // later.
            this.provideJsonFactoryProvider = DoubleCheck.provider(NetworkModule_ProvideJsonFactoryFactory.create());
            // The auth Retrofit has no AuthInterceptor input, so it and AuthService can be built
            // before the lock, storage and interceptor exist.
            this.provideAuthRetrofitProvider = DoubleCheck.provider(NetworkModule_ProvideAuthRetrofitFactory.create(AppModule_ProvideConfig$app_productionReleaseFactory.create(), restInterceptorProvider, provideJsonFactoryProvider));
            this.provideService$app_productionReleaseProvider = AuthDataModule_ProvideService$app_productionReleaseFactory.create(provideAuthRetrofitProvider);
            // The lock must be assigned before the interceptor and the auth cache source, both of
            // which take it.
            this.provideAuthLock$app_productionReleaseProvider = DoubleCheck.provider(AuthDataModule_ProvideAuthLock$app_productionReleaseFactory.create());
            // The opener is set before auth storage, preferences and the local storages, which all
            // take it.
            this.provideSharedPreferenceOpener$app_productionReleaseProvider = DoubleCheck.provider(AppModule_ProvideSharedPreferenceOpener$app_productionReleaseFactory.create());
            this.authStorageProvider = AuthStorage_Factory.create(contextProvider, provideSharedPreferenceOpener$app_productionReleaseProvider);
            // Network Gson, set before the interceptor and HttpErrorMapper that read it.
            this.provideGsonProvider2 = DoubleCheck.provider(NetworkModule_ProvideGsonFactory.create());
            // The interceptor takes the lock, auth storage, config and network Gson, all assigned
            // above.
            this.authInterceptorProvider = DoubleCheck.provider(AuthInterceptor_Factory.create(provideAuthLock$app_productionReleaseProvider, authStorageProvider, AppModule_ProvideConfig$app_productionReleaseFactory.create(), provideGsonProvider2));
            // The main Retrofit adds the interceptor to the auth Retrofit's inputs. Every REST
            // service in this graph except AuthService is made from it, both here and in the
            // screen components.
            this.provideRetrofitProvider = DoubleCheck.provider(NetworkModule_ProvideRetrofitFactory.create(AppModule_ProvideConfig$app_productionReleaseFactory.create(), restInterceptorProvider, authInterceptorProvider, provideJsonFactoryProvider));
            this.provideInternalService$app_productionReleaseProvider = AuthDataModule_ProvideInternalService$app_productionReleaseFactory.create(provideRetrofitProvider);
            // Combines the two auth services, one from each Retrofit.
            this.authRemoteDataSourceImplProvider = AuthRemoteDataSourceImpl_Factory.create(provideService$app_productionReleaseProvider, provideInternalService$app_productionReleaseProvider);
            // Preferences are opened before the database, whose factory takes them.
            this.provideSharedPreferences$app_productionReleaseProvider = DoubleCheck.provider(AppModule_ProvideSharedPreferences$app_productionReleaseFactory.create(contextProvider, provideSharedPreferenceOpener$app_productionReleaseProvider));
            // Unscoped cryptographer: the database gets one and each auth cache source another.
            this.provideCryptographer$app_productionReleaseProvider = AppModule_ProvideCryptographer$app_productionReleaseFactory.create(contextProvider);
            // Scoped database built from the Context, preferences and a cryptographer. The DAO
            // providers below and in the screen components read it.
            this.provideDataBase$app_productionReleaseProvider = DoubleCheck.provider(AppModule_Companion_ProvideDataBase$app_productionReleaseFactory.create(contextProvider, provideSharedPreferences$app_productionReleaseProvider, provideCryptographer$app_productionReleaseProvider));
            this.provideDaoProvider = AuthDataModule_ProvideDaoFactory.create(provideDataBase$app_productionReleaseProvider);
            // Five inputs: auth storage, the DAO, a SessionDataMapper factory, the cryptographer
            // and the lock the interceptor also holds.
            this.authCacheDataSourceImplProvider = AuthCacheDataSourceImpl_Factory.create(authStorageProvider, provideDaoProvider, SessionDataMapper_Factory.create(), provideCryptographer$app_productionReleaseProvider, provideAuthLock$app_productionReleaseProvider);
            // AuthRepositoryImpl joins the remote side (the two auth services) with the cache side
            // (storage, DAO and lock).
            this.authRepositoryImplProvider = AuthRepositoryImpl_Factory.create((Provider) authRemoteDataSourceImplProvider, (Provider) authCacheDataSourceImplProvider);
            // The error mapper reads the scoped network Gson; the mapper itself is unscoped.
            this.httpErrorMapperProvider = HttpErrorMapper_Factory.create(provideGsonProvider2);
            // ProfileService comes from the main Retrofit.
            this.provideService$app_productionReleaseProvider2 = ProfileDataModule_ProvideService$app_productionReleaseFactory.create(provideRetrofitProvider);
            this.profileRemoteDataSourceImplProvider = ProfileRemoteDataSourceImpl_Factory.create(provideService$app_productionReleaseProvider2);
            this.provideDaoProvider2 = ProfileDataModule_ProvideDaoFactory.create(provideDataBase$app_productionReleaseProvider);
            this.provideClearableLocalUserPreferencesProvider = AppWidePreferencesModule_ProvideClearableLocalUserPreferencesFactory.create(contextProvider, provideSharedPreferenceOpener$app_productionReleaseProvider);
            // Cache source over the profile DAO and the clearable preferences.
            this.profileCacheDataSourceImplProvider = ProfileCacheDataSourceImpl_Factory.create(provideDaoProvider2, provideClearableLocalUserPreferencesProvider);
            this.profileRepositoryImplProvider = ProfileRepositoryImpl_Factory.create((Provider) profileRemoteDataSourceImplProvider, (Provider) profileCacheDataSourceImplProvider);
            // The interactor is scoped and must exist before AuthInteractor, which takes it.
            this.profileInteractorProvider = DoubleCheck.provider(ProfileInteractor_Factory.create((Provider) profileRepositoryImplProvider));
            // The pin bus is set before AuthInteractor, whose last input it is.
            this.providePinBus$app_productionReleaseProvider = DoubleCheck.provider(BusModule_ProvidePinBus$app_productionReleaseFactory.create(busModuleParam));
            // Seven inputs: auth repository, error mapper, profile interactor, RenviDor
            // repository, auth status bus, config and pin bus. It is left unscoped, so each get()
            // rebuilds its repository chain.
            this.authInteractorProvider = AuthInteractor_Factory.create((Provider) authRepositoryImplProvider, httpErrorMapperProvider, profileInteractorProvider, (Provider) renviDorRepositoryImplProvider, provideAuthStatusBus$app_productionReleaseProvider, AppModule_ProvideConfig$app_productionReleaseFactory.create(), providePinBus$app_productionReleaseProvider);
            // Mosaic chain, read by the withdraw view-model factory below and by several screens.
            this.mosaicRemoteDataSourceImplProvider = MosaicRemoteDataSourceImpl_Factory.create(provideWsConnectionServiceProvider, AppModule_ProvideCoroutineDispatchersFactory.create());
            this.mosaicRepositoryImplProvider = MosaicRepositoryImpl_Factory.create((Provider) mosaicRemoteDataSourceImplProvider, AppModule_ProvideCoroutineDispatchersFactory.create(), MosaicDataMapper_Factory.create());
            // The staking repository takes only its remote source.
            this.stakingRemoteDataSourceImplProvider = StakingRemoteDataSourceImpl_Factory.create(provideWsConnectionServiceProvider, AppModule_ProvideCoroutineDispatchersFactory.create());
            this.stakingRepositoryImplProvider = StakingRepositoryImpl_Factory.create((Provider) stakingRemoteDataSourceImplProvider);
            // Accounting chain through providers; the accountingRepositoryImpl() method builds the
            // same types by hand for one fragment.
            this.accountingRemoteDataSourceImplProvider = AccountingRemoteDataSourceImpl_Factory.create(provideWsConnectionServiceProvider, AppModule_ProvideCoroutineDispatchersFactory.create());
            this.accountingRepositoryImplProvider = AccountingRepositoryImpl_Factory.create((Provider) accountingRemoteDataSourceImplProvider, AccountingDataMapper_Factory.create(), AppModule_ProvideCoroutineDispatchersFactory.create());
            // Currency-pair chain: remote source, DAO, local source, then a repository that takes
            // both sources, dispatchers and a mapper.
            this.currencyPairsRemoteDataSourceImplProvider = CurrencyPairsRemoteDataSourceImpl_Factory.create(provideWsConnectionServiceProvider, AppModule_ProvideCoroutineDispatchersFactory.create());
            this.provideCurrencyPairsDaoProvider = CurrencyPairsDataModule_ProvideCurrencyPairsDaoFactory.create(provideDataBase$app_productionReleaseProvider);
            this.currencyPairsLocalDataSourceImplProvider = CurrencyPairsLocalDataSourceImpl_Factory.create(provideCurrencyPairsDaoProvider, CurrencyPairsMapper_Factory.create());
            this.currencyPairsRepositoryImplProvider = CurrencyPairsRepositoryImpl_Factory.create((Provider) currencyPairsRemoteDataSourceImplProvider, (Provider) currencyPairsLocalDataSourceImplProvider, AppModule_ProvideCoroutineDispatchersFactory.create(), CurrencyPairsMapper_Factory.create());
            this.bindRepository$app_productionReleaseProvider = DoubleCheck.provider((Provider) currencyPairsRepositoryImplProvider);
            // The KYC chain must exist before the withdraw view-model factory, which takes its
            // repository.
            this.provideService$app_productionReleaseProvider3 = KycDataModule_ProvideService$app_productionReleaseFactory.create(provideRetrofitProvider);
            this.kycRemoteDataSourceImplProvider = KycRemoteDataSourceImpl_Factory.create(provideService$app_productionReleaseProvider3, AppModule_ProvideCoroutineDispatchersFactory.create());
            this.kycRepositoryImplProvider = KycRepositoryImpl_Factory.create((Provider) kycRemoteDataSourceImplProvider, AppModule_ProvideCoroutineDispatchersFactory.create());
            // The profile bus is the withdraw view-model factory's last input, so it is set right
            // before it.
            this.provideProfileBus$app_productionReleaseProvider = DoubleCheck.provider(BusModule_ProvideProfileBus$app_productionReleaseFactory.create(busModuleParam));
            // Eleven inputs, all assigned above: Router, config, RenviDor repository, auth and
            // profile interactors, the mosaic, staking and accounting repositories, the scoped
            // currency-pairs binding, the KYC repository and the profile bus.
            this.withdrawCoinViewModelProvider = WithdrawCoinViewModel_Factory.create(provideRouter$app_productionReleaseProvider, AppModule_ProvideConfig$app_productionReleaseFactory.create(), (Provider) renviDorRepositoryImplProvider, authInteractorProvider, profileInteractorProvider, (Provider) mosaicRepositoryImplProvider, (Provider) stakingRepositoryImplProvider, (Provider) accountingRepositoryImplProvider, bindRepository$app_productionReleaseProvider, (Provider) kycRepositoryImplProvider, provideProfileBus$app_productionReleaseProvider);
            // The Impl wraps the view-model factory; withdrawCoinViewModelFactory() returns its
            // get().
            this.factoryProvider = WithdrawCoinViewModel_Factory_Impl.create(withdrawCoinViewModelProvider);
            // NavigatorHolder comes from the same module object as the Router.
            this.provideNavigatorHolder$app_productionReleaseProvider = DoubleCheck.provider(AppNavigationModule_ProvideNavigatorHolder$app_productionReleaseFactory.create(appNavigationModuleParam));
            // The remaining buses each wrap a BusModule method in DoubleCheck, so each bus is
            // created once per graph on first use. Their order among themselves does not matter,
            // because none of them takes another as input.
            this.provideDeeplinkBus$app_productionReleaseProvider = DoubleCheck.provider(BusModule_ProvideDeeplinkBus$app_productionReleaseFactory.create(busModuleParam));
            this.provideSocialConnectionBus$app_productionReleaseProvider = DoubleCheck.provider(BusModule_ProvideSocialConnectionBus$app_productionReleaseFactory.create(busModuleParam));
            this.provideCaptchaDataBus$app_productionReleaseProvider = DoubleCheck.provider(BusModule_ProvideCaptchaDataBus$app_productionReleaseFactory.create(busModuleParam));
            this.provideFillProfileBus$app_productionReleaseProvider = DoubleCheck.provider(BusModule_ProvideFillProfileBus$app_productionReleaseFactory.create(busModuleParam));
            this.provideCountryBus$app_productionReleaseProvider = DoubleCheck.provider(BusModule_ProvideCountryBus$app_productionReleaseFactory.create(busModuleParam));
            // Wallet sort chain: storage, data source, repository, and finally the scoped
            // interactor.
            this.provideWalletCoinsSortPreferencesLocalStorageProvider = AppWidePreferencesModule_ProvideWalletCoinsSortPreferencesLocalStorageFactory.create(contextProvider, provideSharedPreferenceOpener$app_productionReleaseProvider);
            this.walletCoinsSortPreferencesDataSourceImplProvider = WalletCoinsSortPreferencesDataSourceImpl_Factory.create(provideWalletCoinsSortPreferencesLocalStorageProvider);
            this.walletCoinsSortPreferencesRepositoryImplProvider = WalletCoinsSortPreferencesRepositoryImpl_Factory.create((Provider) walletCoinsSortPreferencesDataSourceImplProvider);
            this.walletCoinsSortInteractorProvider = DoubleCheck.provider(WalletCoinsSortInteractor_Factory.create((Provider) walletCoinsSortPreferencesRepositoryImplProvider));
            this.provide2FaBus$app_productionReleaseProvider = DoubleCheck.provider(BusModule_Provide2FaBus$app_productionReleaseFactory.create(busModuleParam));
            this.provideUpdateProfileBusBus$app_productionReleaseProvider = DoubleCheck.provider(BusModule_ProvideUpdateProfileBusBus$app_productionReleaseFactory.create(busModuleParam));
            this.providePhotoBus$app_productionReleaseProvider = DoubleCheck.provider(BusModule_ProvidePhotoBus$app_productionReleaseFactory.create(busModuleParam));
            this.provideSellCoinBus$app_productionReleaseProvider = DoubleCheck.provider(BusModule_ProvideSellCoinBus$app_productionReleaseFactory.create(busModuleParam));
            this.provideFiatGetCoinBus$app_productionReleaseProvider = DoubleCheck.provider(BusModule_ProvideFiatGetCoinBus$app_productionReleaseFactory.create(busModuleParam));
            this.provideScannerBus$app_productionReleaseProvider = DoubleCheck.provider(BusModule_ProvideScannerBus$app_productionReleaseFactory.create(busModuleParam));
            this.provideWithdrawVerificationBus$app_productionReleaseProvider = DoubleCheck.provider(BusModule_ProvideWithdrawVerificationBus$app_productionReleaseFactory.create(busModuleParam));
            // Price history chain; its scoped interface binding follows.
            this.priceHistoryRemoteDataSourceImplProvider = PriceHistoryRemoteDataSourceImpl_Factory.create(provideWsConnectionServiceProvider, AppModule_ProvideCoroutineDispatchersFactory.create());
            this.priceHistoryRepositoryImplProvider = PriceHistoryRepositoryImpl_Factory.create((Provider) priceHistoryRemoteDataSourceImplProvider, AppModule_ProvideCoroutineDispatchersFactory.create(), PriceHistoryDataMapper_Factory.create());
            // Same pattern as the currency pairs binding: shared through the PriceHistoryRepository type,
            // with a fresh instance from the Impl provider.
            this.bindRepository$app_productionReleaseProvider2 = DoubleCheck.provider((Provider) priceHistoryRepositoryImplProvider);
            this.provideTransactionFilterBus$app_productionReleaseProvider = DoubleCheck.provider(BusModule_ProvideTransactionFilterBus$app_productionReleaseFactory.create(busModuleParam));
            this.provideFiatPayCoinBus$app_productionReleaseProvider = DoubleCheck.provider(BusModule_ProvideFiatPayCoinBus$app_productionReleaseFactory.create(busModuleParam));
            this.provideFiatSuccessBus$app_productionReleaseProvider = DoubleCheck.provider(BusModule_ProvideFiatSuccessBus$app_productionReleaseFactory.create(busModuleParam));
            // Order-book chain, then its scoped binding.
            this.orderBookRemoteDataSourceImplProvider = OrderBookRemoteDataSourceImpl_Factory.create(provideWsConnectionServiceProvider, AppModule_ProvideCoroutineDispatchersFactory.create());
            this.orderBookRepositoryImplProvider = OrderBookRepositoryImpl_Factory.create((Provider) orderBookRemoteDataSourceImplProvider, AppModule_ProvideCoroutineDispatchersFactory.create(), OrderBookDataMapper_Factory.create());
            this.bindRepository$app_productionReleaseProvider3 = DoubleCheck.provider((Provider) orderBookRepositoryImplProvider);
            // Chart parameters chain, ending in the scoped chart-type interactor.
            this.provideMarketsPairChartParametersLocalStorageProvider = AppWidePreferencesModule_ProvideMarketsPairChartParametersLocalStorageFactory.create(contextProvider, provideSharedPreferenceOpener$app_productionReleaseProvider);
            this.marketsPairChartTypePreferencesDataSourceImplProvider = MarketsPairChartTypePreferencesDataSourceImpl_Factory.create(provideMarketsPairChartParametersLocalStorageProvider);
            this.marketsPairChartTypePreferencesRepositoryImplProvider = MarketsPairChartTypePreferencesRepositoryImpl_Factory.create((Provider) marketsPairChartTypePreferencesDataSourceImplProvider);
            this.marketsPairChartTypeInteractorProvider = DoubleCheck.provider(MarketsPairChartTypeInteractor_Factory.create((Provider) marketsPairChartTypePreferencesRepositoryImplProvider));
            // History chain, then its scoped binding.
            this.historyRemoteDataSourceImplProvider = HistoryRemoteDataSourceImpl_Factory.create(provideWsConnectionServiceProvider, AppModule_ProvideCoroutineDispatchersFactory.create());
            this.historyRepositoryImplProvider = HistoryRepositoryImpl_Factory.create((Provider) historyRemoteDataSourceImplProvider, AppModule_ProvideCoroutineDispatchersFactory.create(), HistoryDataMapper_Factory.create());
            this.bindRepository$app_productionReleaseProvider4 = DoubleCheck.provider((Provider) historyRepositoryImplProvider);
            // Accounting updates chain. Its mapper combines three mappers, and the repository
            // takes the source, dispatchers and that mapper.
            this.accountingUpdatesRemoteDataSourceImplProvider = AccountingUpdatesRemoteDataSourceImpl_Factory.create(provideWsConnectionServiceProvider, AppModule_ProvideCoroutineDispatchersFactory.create());
            this.accountingUpdatesDataMapperProvider = AccountingUpdatesDataMapper_Factory.create(AccountingDataMapper_Factory.create(), AccountingProfileDataMapper_Factory.create(), OrdersAndDealsDataMapper_Factory.create());
            this.accountingUpdatesRepositoryImplProvider = AccountingUpdatesRepositoryImpl_Factory.create((Provider) accountingUpdatesRemoteDataSourceImplProvider, AppModule_ProvideCoroutineDispatchersFactory.create(), accountingUpdatesDataMapperProvider);
            this.bindRepository$app_productionReleaseProvider5 = DoubleCheck.provider((Provider) accountingUpdatesRepositoryImplProvider);
            // Order history filter bus, shared by the filter and order list screens.
            this.provideOrderHistoryFilterBus$app_productionReleaseProvider = DoubleCheck.provider(BusModule_ProvideOrderHistoryFilterBus$app_productionReleaseFactory.create(busModuleParam));
            // Accounting profile chain comes last. Only MarketsComponentImpl reads its repository,
            // and it does so after this constructor has returned.
            this.accountingProfileRemoteDataSourceImplProvider = AccountingProfileRemoteDataSourceImpl_Factory.create(provideWsConnectionServiceProvider, AppModule_ProvideCoroutineDispatchersFactory.create());
            this.accountingProfileRepositoryImplProvider = AccountingProfileRepositoryImpl_Factory.create((Provider) accountingProfileRemoteDataSourceImplProvider, AppModule_ProvideCoroutineDispatchersFactory.create(), AccountingProfileDataMapper_Factory.create());
        }

        /**
         * Each call returns a new builder, so building twice yields two MainComponentImpl objects
         * with separate screen-level providers over the same root providers.
         */
        @Override
        public MainComponent.Builder mainComponentBuilder() {
            return new MainComponentBuilder(appComponentImpl);
        }

        @Override
        public StartScreenComponent.Builder startScreenComponentBuilder() {
            return new StartScreenComponentBuilder(appComponentImpl);
        }

        @Override
        public WalletDemoScreenComponent.Builder walletDemoScreenComponentBuilder() {
            return new WalletDemoScreenComponentBuilder(appComponentImpl);
        }

        @Override
        public AuthWithSocialComponent.Builder authWithSocialComponentBuilder() {
            return new AuthWithSocialComponentBuilder(appComponentImpl);
        }

        @Override
        public SignInWithEmailComponent.Builder signInWithEmailComponentBuilder() {
            return new SignInWithEmailComponentBuilder(appComponentImpl);
        }

        @Override
        public SignUpWithEmailComponent.Builder signUpWithEmailComponentBuilder() {
            return new SignUpWithEmailComponentBuilder(appComponentImpl);
        }

        @Override
        public SignUpUpdateProfileComponent.Builder signUpUpdateProfileComponentBuilder() {
            return new SignUpUpdateProfileComponentBuilder(appComponentImpl);
        }

        /**
         * The wallet component adds its own assets-history chain on top of the root's
         * repositories.
         */
        @Override
        public WalletComponent.Builder walletComponentBuilder() {
            return new WalletComponentBuilder(appComponentImpl);
        }

        @Override
        public SortComponent.Builder sortComponentBuilder() {
            return new SortComponentBuilder(appComponentImpl);
        }

        /**
         * The profile component serves three fragments from one class-to-provider map.
         */
        @Override
        public ProfileComponent.Builder profileComponentBuilder() {
            return new ProfileComponentBuilder(appComponentImpl);
        }

        @Override
        public RewardPointsComponent.Builder rewardPointsComponentBuilder() {
            return new RewardPointsComponentBuilder(appComponentImpl);
        }

        @Override
        public ExchangeRPComponent.Builder exchangeRPComponentBuilder() {
            return new ExchangeRPComponentBuilder(appComponentImpl);
        }

        @Override
        public AttentionScreenComponent.Builder exchangeAttentionComponentBuilder() {
            return new AttentionScreenComponentBuilder(appComponentImpl);
        }

        @Override
        public ConfirmEmailComponent.Builder confirmEmailComponentBuilder() {
            return new ConfirmEmailComponentBuilder(appComponentImpl);
        }

        @Override
        public WithdrawComponent.Builder withdrawComponentBuilder() {
            return new WithdrawComponentBuilder(appComponentImpl);
        }

        @Override
        public WithdrawCoinComponent.Builder withdrawCoinComponentBuilder() {
            return new WithdrawCoinComponentBuilder(appComponentImpl);
        }

        /**
         * The deposit component injects two fragment types, each with a factory over the same
         * two-entry map.
         */
        @Override
        public DepositComponent.Builder depositComponentBuilder() {
            return new DepositComponentBuilder(appComponentImpl);
        }

        @Override
        public ScanComponent.Builder scanComponentBuilder() {
            return new ScanComponentBuilder(appComponentImpl);
        }

        @Override
        public PinCodeComponent.Builder pinCodeComponentBuilder() {
            return new PinCodeComponentBuilder(appComponentImpl);
        }

        @Override
        public VerificationCodeComponent.Builder verificationCodeComponentBuilder() {
            return new VerificationCodeComponentBuilder(appComponentImpl);
        }

        @Override
        public CountryComponent.Builder countryComponentBuilder() {
            return new CountryComponentBuilder(appComponentImpl);
        }

        @Override
        public PhotoComponent.Builder photoComponentBuilder() {
            return new PhotoComponentBuilder(appComponentImpl);
        }

        @Override
        public ExchangerComponent.Builder exchangerCodeComponentBuilder() {
            return new ExchangerComponentBuilder(appComponentImpl);
        }

        @Override
        public Setup2FaComponent.Builder setup2FaComponentBuilder() {
            return new Setup2FaComponentBuilder(appComponentImpl);
        }

        @Override
        public Select2FaComponent.Builder select2FaComponentBuilder() {
            return new Select2FaComponentBuilder(appComponentImpl);
        }

        /**
         * The returned builder requires presenterAction to be set before build, unlike the other
         * builders here.
         */
        @Override
        public Email2FaComponent.Builder email2FaComponentBuilder() {
            return new Email2FaComponentBuilder(appComponentImpl);
        }

        @Override
        public CoinComponent.Builder coinComponentBuilder() {
            return new CoinComponentBuilder(appComponentImpl);
        }

        @Override
        public ChangePasswordComponent.Builder changePassComponentBuilder() {
            return new ChangePasswordComponentBuilder(appComponentImpl);
        }

        @Override
        public CaptchaComponent.Builder captchaComponentBuilder() {
            return new CaptchaComponentBuilder(appComponentImpl);
        }

        @Override
        public RestorePasswordComponent.Builder restorePasswordComponentBuilder() {
            return new RestorePasswordComponentBuilder(appComponentImpl);
        }

        @Override
        public TransactionFilterComponent.Builder transactionFilterComponentBuilder() {
            return new TransactionFilterComponentBuilder(appComponentImpl);
        }

        @Override
        public BuyWithCardComponent.Builder buyWithCardComponentBuilder() {
            return new BuyWithCardComponentBuilder(appComponentImpl);
        }

        @Override
        public FiatCoinsListComponent.Builder fiatCoinsListComponentBuilder() {
            return new FiatCoinsListComponentBuilder(appComponentImpl);
        }

        @Override
        public WebViewComponent.Builder webViewComponentBuilder() {
            return new WebViewComponentBuilder(appComponentImpl);
        }

        @Override
        public KycComponent.Builder kycComponentBuilder() {
            return new KycComponentBuilder(appComponentImpl);
        }

        @Override
        public BookComponent.Builder bookComponentBuilder() {
            return new BookComponentBuilder(appComponentImpl);
        }

        @Override
        public DepthComponent.Builder depthComponentBuilder() {
            return new DepthComponentBuilder(appComponentImpl);
        }

        @Override
        public ChartComponent.Builder chartComponentBuilder() {
            return new ChartComponentBuilder(appComponentImpl);
        }

        @Override
        public TradesComponent.Builder tradesComponentBuilder() {
            return new TradesComponentBuilder(appComponentImpl);
        }

        @Override
        public TradeComponent.Builder tradeComponentBuilder() {
            return new TradeComponentBuilder(appComponentImpl);
        }

        @Override
        public DepositComposeComponent.Builder depositComposeComponentBuilder() {
            return new DepositComposeComponentBuilder(appComponentImpl);
        }

        @Override
        public AboutComponent.Builder aboutComponentBuilder() {
            return new AboutComponentBuilder(appComponentImpl);
        }

        @Override
        public DemoOrderDialogComponent.Builder demoOrderDialogComponentBuilder() {
            return new DemoOrderDialogComponentBuilder(appComponentImpl);
        }

        @Override
        public TransactionDetailsComponent.Builder transactionDetailsComponentBuilder() {
            return new TransactionDetailsComponentBuilder(appComponentImpl);
        }

        /**
         * The order history component holds two presenters that share the order history filter
         * bus.
         */
        @Override
        public OrderHistoryComponent.Builder orderHistoryComponentComponentBuilder() {
            return new OrderHistoryComponentBuilder(appComponentImpl);
        }

        @Override
        public OrderFilterComponent.Builder orderFilterComponentComponentBuilder() {
            return new OrderFilterComponentBuilder(appComponentImpl);
        }

        @Override
        public MarketsComponent.Builder marketsComponentBuilder() {
            return new MarketsComponentBuilder(appComponentImpl);
        }

        /**
         * The markets pair component builds six presentation providers each time it is built.
         */
        @Override
        public MarketsPairComponent.Builder marketsPairComponentBuilder() {
            return new MarketsPairComponentBuilder(appComponentImpl);
        }

        @Override
        public MarketsPairChartTypeComponent.Builder marketsPairChartTypeComponentBuilder() {
            return new MarketsPairChartTypeComponentBuilder(appComponentImpl);
        }

        @Override
        public StakingComponent.Builder stakingComponentBuilder() {
            return new StakingComponentBuilder(appComponentImpl);
        }

        @Override
        public SelectCurrencyComponent.Builder selectCurrencyComponentBuilder() {
            return new SelectCurrencyComponentBuilder(appComponentImpl);
        }

        @Override
        public AppearanceComponent.Builder appearanceComponentBuilder() {
            return new AppearanceComponentBuilder(appComponentImpl);
        }

        @Override
        public DashboardComponent.Builder dashboardComponentBuilder() {
            return new DashboardComponentBuilder(appComponentImpl);
        }

        @Override
        public SupportComponent.Builder supportComponentBuilder() {
            return new SupportComponentBuilder(appComponentImpl);
        }

        /**
         * Calls factoryProvider.get() on each call; factoryProvider is not wrapped in DoubleCheck
         * here.
         */
        @Override
        public WithdrawCoinViewModel.Factory withdrawCoinViewModelFactory() {
            return factoryProvider.get();
        }
    }

    // Wires no providers. inject hands SupportActivity the root's scoped SharedPreferences, the
    // same object MainFragment and the preference-backed view models use.
    private static final class SupportComponentImpl implements SupportComponent {
        private final AppComponentImpl appComponentImpl;

        private final SupportComponentImpl supportComponentImpl = this;

        private SupportComponentImpl(AppComponentImpl appComponentImplParam) {
            this.appComponentImpl = appComponentImplParam;
        }

        @Override
        public void inject(final SupportActivity supportActivity) {
            injectSupportActivity(supportActivity);
        }

        /**
         * Returns the instance so calls can be chained; inject ignores the return value.
         */
        private SupportActivity injectSupportActivity(SupportActivity instance) {
            SupportActivity_MembersInjector.injectSharedPreferences(instance, appComponentImpl.provideSharedPreferences$app_productionReleaseProvider.get());
            return instance;
        }
    }

    // Dashboard screen component. Besides root bindings it builds its own assets-history,
    // mini-bars and trade chains, which live only as long as this component.
    private static final class DashboardComponentImpl implements DashboardComponent {
        private final AppComponentImpl appComponentImpl;

        private final DashboardComponentImpl dashboardComponentImpl = this;

        /**
         * Screen-level and unscoped, so each DashboardViewModel built through these providers gets
         * new instances.
         */
        private Provider<AssetsHistoryRemoteDataSourceImpl> assetsHistoryRemoteDataSourceImplProvider;

        private Provider<AssetsHistoryRepositoryImpl> assetsHistoryRepositoryImplProvider;

        private Provider<MiniBarsRemoteDataSourceImpl> miniBarsRemoteDataSourceImplProvider;

        private Provider<MiniBarsRepositoryImpl> miniBarsRepositoryImplProvider;

        /**
         * Trade DAO from the root's shared database; the trade cache, repository and interactor
         * chain sits on it.
         */
        private Provider<TradePairDao> provideDaoProvider;

        private Provider<TradeCacheDataSourceImpl> tradeCacheDataSourceImplProvider;

        private Provider<TradeRepositoryImpl> tradeRepositoryImplProvider;

        private Provider<TradeInteractor> tradeInteractorProvider;

        private Provider<DashboardViewModel> dashboardViewModelProvider;

        /**
         * appComponentImpl is assigned before initialize because initialize reads root providers
         * through it. Calling initialize first would throw NullPointerException.
         */
        private DashboardComponentImpl(AppComponentImpl appComponentImplParam) {
            this.appComponentImpl = appComponentImplParam;

            initialize();

        }

        /**
         * Single-entry immutable map from DashboardViewModel.class to its provider, rebuilt on
         * every call.
         */
        private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
                ) {
            return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(DashboardViewModel.class, ((Provider) dashboardViewModelProvider));
        }

        /**
         * Returns a new factory on every call. Each DashboardFragment injection gets its own
         * factory, over the same view-model provider.
         */
        private DaggerViewModelFactory daggerViewModelFactory() {
            return new DaggerViewModelFactory(mapOfClassOfAndProviderOfViewModel());
        }

        @SuppressWarnings("unchecked")
        private void initialize() {
            // The assets-history chain reads the root's connection service; the repository takes
            // the source, dispatchers and a mapper.
            this.assetsHistoryRemoteDataSourceImplProvider = AssetsHistoryRemoteDataSourceImpl_Factory.create(appComponentImpl.provideWsConnectionServiceProvider, AppModule_ProvideCoroutineDispatchersFactory.create());
            this.assetsHistoryRepositoryImplProvider = AssetsHistoryRepositoryImpl_Factory.create((Provider) assetsHistoryRemoteDataSourceImplProvider, AppModule_ProvideCoroutineDispatchersFactory.create(), AssetsHistoryDataMapper_Factory.create());
            // The mini-bars chain also runs over the root connection service.
            this.miniBarsRemoteDataSourceImplProvider = MiniBarsRemoteDataSourceImpl_Factory.create(appComponentImpl.provideWsConnectionServiceProvider, AppModule_ProvideCoroutineDispatchersFactory.create());
            this.miniBarsRepositoryImplProvider = MiniBarsRepositoryImpl_Factory.create((Provider) miniBarsRemoteDataSourceImplProvider, AppModule_ProvideCoroutineDispatchersFactory.create(), MiniBarDataMapper_Factory.create());
            // Trade chain: DAO, cache source with a TradePairMapper, repository, interactor, all
            // unscoped.
            this.provideDaoProvider = TradeDataModule_ProvideDaoFactory.create(appComponentImpl.provideDataBase$app_productionReleaseProvider);
            this.tradeCacheDataSourceImplProvider = TradeCacheDataSourceImpl_Factory.create(provideDaoProvider, TradePairMapper_Factory.create());
            this.tradeRepositoryImplProvider = TradeRepositoryImpl_Factory.create((Provider) tradeCacheDataSourceImplProvider);
            this.tradeInteractorProvider = TradeInteractor_Factory.create((Provider) tradeRepositoryImplProvider);
            // Eleven inputs. Root bindings (router, RenviDor repository, auth interactor,
            // currency-pairs and accounting-updates bindings, accounting repository, demo bus) are
            // mixed with the assets-history, mini-bars and trade providers assigned above.
            this.dashboardViewModelProvider = DashboardViewModel_Factory.create(AppModule_ProvideConfig$app_productionReleaseFactory.create(), appComponentImpl.provideRouter$app_productionReleaseProvider, (Provider) appComponentImpl.renviDorRepositoryImplProvider, appComponentImpl.authInteractorProvider, appComponentImpl.bindRepository$app_productionReleaseProvider, (Provider) assetsHistoryRepositoryImplProvider, (Provider) appComponentImpl.accountingRepositoryImplProvider, appComponentImpl.bindRepository$app_productionReleaseProvider5, (Provider) miniBarsRepositoryImplProvider, tradeInteractorProvider, appComponentImpl.provideDemoBus$app_productionReleaseProvider);
        }

        @Override
        public void inject(final DashboardFragment fragment) {
            injectDashboardFragment(fragment);
        }

        /**
         * Sets only the view-model factory on the fragment.
         */
        private DashboardFragment injectDashboardFragment(DashboardFragment instance) {
            DashboardFragment_MembersInjector.injectViewModelFactory(instance, daggerViewModelFactory());
            return instance;
        }
    }

    // Screen component for the appearance fragment. Its one view model reads the root
    // SharedPreferences.
    private static final class AppearanceComponentImpl implements AppearanceComponent {
        private final AppComponentImpl appComponentImpl;

        private final AppearanceComponentImpl appearanceComponentImpl = this;

        private Provider<AppearanceViewModel> appearanceViewModelProvider;

        private AppearanceComponentImpl(AppComponentImpl appComponentImplParam) {
            this.appComponentImpl = appComponentImplParam;

            initialize();

        }

        private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
                ) {
            return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(AppearanceViewModel.class, ((Provider) appearanceViewModelProvider));
        }

        private DaggerViewModelFactory daggerViewModelFactory() {
            return new DaggerViewModelFactory(mapOfClassOfAndProviderOfViewModel());
        }

        private void initialize() {
            // Unscoped, so each get() builds a new AppearanceViewModel over the shared
            // preferences.
            this.appearanceViewModelProvider = AppearanceViewModel_Factory.create(appComponentImpl.provideSharedPreferences$app_productionReleaseProvider);
        }

        @Override
        public void inject(final AppearanceFragment fragment) {
            injectAppearanceFragment(fragment);
        }

        /**
         * The fragment receives the factory first, then the scoped demo bus read from the root at
         * that moment.
         */
        private AppearanceFragment injectAppearanceFragment(AppearanceFragment instance) {
            AppearanceFragment_MembersInjector.injectViewModelFactory(instance, daggerViewModelFactory());
            AppearanceFragment_MembersInjector.injectDemoBus(instance, (MutableStateFlow) appComponentImpl.provideDemoBus$app_productionReleaseProvider.get());
            return instance;
        }
    }

    private static final class SelectCurrencyComponentImpl implements SelectCurrencyComponent {
        private final SelectCurrencyComponentImpl selectCurrencyComponentImpl = this;

        private final AppComponentImpl appComponentImpl;

        private SelectCurrencyComponentImpl(AppComponentImpl appComponentImplParam) {
            this.appComponentImpl = appComponentImplParam;


        }

        @Override
        public void inject(SelectCurrencyFragment fragment) {
        }
    }

    // Screen component for staking; its view model takes only root bindings.
    private static final class StakingComponentImpl implements StakingComponent {
        private final StakingComponentImpl stakingComponentImpl = this;

        private final AppComponentImpl appComponentImpl;

        private Provider<StakingViewModel> stakingViewModelProvider;

        private StakingComponentImpl(AppComponentImpl appComponentImplParam) {
            this.appComponentImpl = appComponentImplParam;

            initialize();
        }

        @SuppressWarnings("unchecked")
        private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
                ) {
            // Casts twice, first to raw Provider and then to Provider<ViewModel>, so the entry
            // fits the map's value type.
            return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(StakingViewModel.class, (Provider<ViewModel>) (Provider) stakingViewModelProvider);
        }

        private DaggerViewModelFactory daggerViewModelFactory() {
            return new DaggerViewModelFactory(mapOfClassOfAndProviderOfViewModel());
        }

        private void initialize() {
            // Seven root inputs: router, accounting repository, currency-pairs binding, staking
            // repository, config, RenviDor repository and auth interactor.
            this.stakingViewModelProvider = StakingViewModel_Factory.create(appComponentImpl.provideRouter$app_productionReleaseProvider, (Provider) appComponentImpl.accountingRepositoryImplProvider, appComponentImpl.bindRepository$app_productionReleaseProvider, (Provider) appComponentImpl.stakingRepositoryImplProvider, AppModule_ProvideConfig$app_productionReleaseFactory.create(), (Provider) appComponentImpl.renviDorRepositoryImplProvider, appComponentImpl.authInteractorProvider);
        }

        @Override
        public void inject(StakingFragment fragment) {
            injectStakingFragment(fragment);
        }

        private StakingFragment injectStakingFragment(StakingFragment instance) {
            StakingFragment_MembersInjector.injectViewModelFactory(instance, daggerViewModelFactory());
            return instance;
        }
    }

    // Screen component for the chart parameters fragment. A reducer and an action dispatcher feed
    // a view model provided by the presentation module.
    private static final class MarketsPairChartTypeComponentImpl implements MarketsPairChartTypeComponent {
        private final MarketsPairChartTypeComponentImpl marketsPairChartTypeComponentImpl = this;

        private final AppComponentImpl appComponentImpl;

        private Provider<ChartTypeMapper> chartTypeMapperProvider;

        private Provider<MarketsPairChartTypeActionDispatcher> marketsPairChartTypeActionDispatcherProvider;

        private Provider<MarketsPairChartTypeReducer> marketsPairChartTypeReducerProvider;

        /**
         * Already typed as Provider<ViewModel>, so the map entry needs no cast.
         */
        private Provider<ViewModel> provideViewModel$app_productionReleaseProvider;

        private MarketsPairChartTypeComponentImpl(AppComponentImpl appComponentImplParam) {
            this.appComponentImpl = appComponentImplParam;

            initialize();
        }

        @SuppressWarnings("unchecked")
        private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
                ) {
            // The key is MarketsPairChartParamsViewModel.class, and the value is the presentation
            // module's provider built in initialize.
            return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(MarketsPairChartParamsViewModel.class, provideViewModel$app_productionReleaseProvider);
        }

        private DaggerViewModelFactory daggerViewModelFactory() {
            return new DaggerViewModelFactory(mapOfClassOfAndProviderOfViewModel());
        }

        /**
         * The reducer and mapper come before the dispatcher, and both reducer and dispatcher
         * before the view model, since each create takes providers set on earlier steps.
         */
        private void initialize() {
            this.marketsPairChartTypeReducerProvider = MarketsPairChartTypeReducer_Factory.create(MarketsPairChartTypeDataReducer_Factory.create());
            // The mapper reads the root SharedPreferences.
            this.chartTypeMapperProvider = ChartTypeMapper_Factory.create(appComponentImpl.provideSharedPreferences$app_productionReleaseProvider);
            // The dispatcher gets the scoped chart-type interactor, the mapper, and background and
            // Android schedulers from AppModule.
            this.marketsPairChartTypeActionDispatcherProvider = MarketsPairChartTypeActionDispatcher_Factory.create(appComponentImpl.marketsPairChartTypeInteractorProvider, chartTypeMapperProvider, AppModule_ProvideBackgroundScheduler$app_productionReleaseFactory.create(), AppModule_ProvideAndroidScheduler$app_productionReleaseFactory.create());
            this.provideViewModel$app_productionReleaseProvider = MarketsPairChartTypePresentationModule_Companion_ProvideViewModel$app_productionReleaseFactory.create(marketsPairChartTypeReducerProvider, marketsPairChartTypeActionDispatcherProvider);
        }

        @Override
        public void inject(MarketsPairChartParamsFragment fragment) {
            injectMarketsPairChartParamsFragment(fragment);
        }

        /**
         * Sets the factory, then the scoped Router taken from the root provider.
         */
        private MarketsPairChartParamsFragment injectMarketsPairChartParamsFragment(
                MarketsPairChartParamsFragment instance) {
            MarketsPairChartParamsFragment_MembersInjector.injectViewModelFactory(instance, daggerViewModelFactory());
            MarketsPairChartParamsFragment_MembersInjector.injectRouter(instance, (Router) appComponentImpl.provideRouter$app_productionReleaseProvider.get());
            return instance;
        }
    }

    // Screen component for one market pair. A reducer and five action dispatchers build the view
    // model, and the fragment also receives repositories and a trade interactor directly.
    private static final class MarketsPairComponentImpl implements MarketsPairComponent {
        private final MarketsPairComponentImpl marketsPairComponentImpl = this;

        private final AppComponentImpl appComponentImpl;

        private Provider<MarketsPairReducer> marketsPairReducerProvider;

        private Provider<MarketsPairActionDispatcher> marketsPairActionDispatcherProvider;

        private Provider<MarketsPairChartActionDispatcher> marketsPairChartActionDispatcherProvider;

        private Provider<MarketsPairOrderBookActionDispatcher> marketsPairOrderBookActionDispatcherProvider;

        private Provider<MarketsPairTradesActionDispatcher> marketsPairTradesActionDispatcherProvider;

        /**
         * Orders-and-deals chain local to this component; the trade, order history and exchanger
         * components build their own.
         */
        private Provider<OrdersAndDealsRemoteDataSourceImpl> ordersAndDealsRemoteDataSourceImplProvider;

        private Provider<OrdersAndDealsRepositoryImpl> ordersAndDealsRepositoryImplProvider;

        private Provider<MarketsPairOrdersActionDispatcher> marketsPairOrdersActionDispatcherProvider;

        private Provider<ViewModel> provideMarketsPairViewModel$app_productionReleaseProvider;

        private MarketsPairComponentImpl(AppComponentImpl appComponentImplParam) {
            this.appComponentImpl = appComponentImplParam;

            initialize();
        }

        @SuppressWarnings("unchecked")
        private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
                ) {
            return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(MarketsPairViewModel.class, provideMarketsPairViewModel$app_productionReleaseProvider);
        }

        private DaggerViewModelFactory daggerViewModelFactory() {
            return new DaggerViewModelFactory(mapOfClassOfAndProviderOfViewModel());
        }

        /**
         * Looks up the DAO directly on the shared database instead of through a provider, once per
         * call.
         */
        private TradePairDao tradePairDao() {
            return TradeDataModule_ProvideDaoFactory.provideDao((AppDatabase) appComponentImpl.provideDataBase$app_productionReleaseProvider.get());
        }

        /**
         * A new cache source with a new mapper on each call.
         */
        private TradeCacheDataSourceImpl tradeCacheDataSourceImpl() {
            return new TradeCacheDataSourceImpl(tradePairDao(), new TradePairMapper());
        }

        private TradeRepositoryImpl tradeRepositoryImpl() {
            return new TradeRepositoryImpl(tradeCacheDataSourceImpl());
        }

        /**
         * Top of a chain built fresh per call. injectMarketsPairFragment calls it once per
         * injection, so every fragment gets its own TradeInteractor.
         */
        private TradeInteractor tradeInteractor() {
            return new TradeInteractor(tradeRepositoryImpl());
        }

        private void initialize() {
            // The reducer combines four sub-reducers, for chart, order book, trades and orders,
            // each from its own factory.
            this.marketsPairReducerProvider = MarketsPairReducer_Factory.create(MarketsPairChartDataReducer_Factory.create(), MarketsPairOrderBookReducer_Factory.create(), MarketsPairTradesReducer_Factory.create(), MarketsPairOrdersReducer_Factory.create());
            this.marketsPairActionDispatcherProvider = MarketsPairActionDispatcher_Factory.create((Provider) appComponentImpl.accountingRepositoryImplProvider);
            // The chart dispatcher shares the root's scoped chart-type interactor with the
            // chart-type and chart view screens.
            this.marketsPairChartActionDispatcherProvider = MarketsPairChartActionDispatcher_Factory.create(appComponentImpl.marketsPairChartTypeInteractorProvider, AppModule_ProvideBackgroundScheduler$app_productionReleaseFactory.create(), AppModule_ProvideAndroidScheduler$app_productionReleaseFactory.create());
            // Receives the root's scoped currency-pairs binding.
            this.marketsPairOrderBookActionDispatcherProvider = MarketsPairOrderBookActionDispatcher_Factory.create(appComponentImpl.bindRepository$app_productionReleaseProvider);
            // Receives the root's scoped history binding, the same repository TradesViewViewModel
            // reads.
            this.marketsPairTradesActionDispatcherProvider = MarketsPairTradesActionDispatcher_Factory.create(appComponentImpl.bindRepository$app_productionReleaseProvider4);
            this.ordersAndDealsRemoteDataSourceImplProvider = OrdersAndDealsRemoteDataSourceImpl_Factory.create(appComponentImpl.provideWsConnectionServiceProvider, AppModule_ProvideCoroutineDispatchersFactory.create());
            this.ordersAndDealsRepositoryImplProvider = OrdersAndDealsRepositoryImpl_Factory.create((Provider) ordersAndDealsRemoteDataSourceImplProvider, AppModule_ProvideCoroutineDispatchersFactory.create(), OrdersAndDealsDataMapper_Factory.create());
            // The orders dispatcher takes the root accounting repository and the local
            // orders-and-deals repository assigned on the previous step.
            this.marketsPairOrdersActionDispatcherProvider = MarketsPairOrdersActionDispatcher_Factory.create((Provider) appComponentImpl.accountingRepositoryImplProvider, (Provider) ordersAndDealsRepositoryImplProvider);
            // All six inputs are assigned above; the result is typed Provider<ViewModel>.
            this.provideMarketsPairViewModel$app_productionReleaseProvider = MarketsPairPresentationModule_Companion_ProvideMarketsPairViewModel$app_productionReleaseFactory.create(marketsPairReducerProvider, marketsPairActionDispatcherProvider, marketsPairChartActionDispatcherProvider, marketsPairOrderBookActionDispatcherProvider, marketsPairTradesActionDispatcherProvider, marketsPairOrdersActionDispatcherProvider);
        }

        @Override
        public void inject(MarketsPairFragment fragment) {
            injectMarketsPairFragment(fragment);
        }

        /**
         * Sets seven members: factory, router, a new MarketPairsItemMapper, a new accounting
         * repository from the root method, the shared currency-pairs repository, a new trade
         * interactor and the demo bus. Only the router, currency-pairs repository and demo bus are
         * shared with other screens.
         */
        private MarketsPairFragment injectMarketsPairFragment(MarketsPairFragment instance) {
            MarketsPairFragment_MembersInjector.injectViewModelFactory(instance, daggerViewModelFactory());
            MarketsPairFragment_MembersInjector.injectRouter(instance, (Router) appComponentImpl.provideRouter$app_productionReleaseProvider.get());
            MarketsPairFragment_MembersInjector.injectMarketPairsItemMapper(instance, new MarketPairsItemMapper());
            MarketsPairFragment_MembersInjector.injectAccountingRepository(instance, appComponentImpl.accountingRepositoryImpl());
            MarketsPairFragment_MembersInjector.injectCurrencyPairPairRepository(instance, (CurrencyPairsRepository) appComponentImpl.bindRepository$app_productionReleaseProvider.get());
            MarketsPairFragment_MembersInjector.injectTradeInteractor(instance, tradeInteractor());
            MarketsPairFragment_MembersInjector.inject_demoBus(instance, (MutableStateFlow) appComponentImpl.provideDemoBus$app_productionReleaseProvider.get());
            return instance;
        }
    }

    // Screen component for the markets list. It builds a mini-bars chain, and on each injection a
    // trade interactor.
    private static final class MarketsComponentImpl implements MarketsComponent {
        private final MarketsComponentImpl marketsComponentImpl = this;

        private final AppComponentImpl appComponentImpl;

        private Provider<MiniBarsRemoteDataSourceImpl> miniBarsRemoteDataSourceImplProvider;

        private Provider<MiniBarsRepositoryImpl> miniBarsRepositoryImplProvider;

        private Provider<MarketsViewModel> marketsViewModelProvider;

        private MarketsComponentImpl(AppComponentImpl appComponentImplParam) {
            this.appComponentImpl = appComponentImplParam;

            initialize();
        }

        @SuppressWarnings("unchecked")
        private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
                ) {
            // The double cast fits the typed provider into the map's value type.
            return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(MarketsViewModel.class, (Provider<ViewModel>) (Provider) marketsViewModelProvider);
        }

        private DaggerViewModelFactory daggerViewModelFactory() {
            return new DaggerViewModelFactory(mapOfClassOfAndProviderOfViewModel());
        }

        /**
         * The same hand-built trade chain as in MarketsPairComponentImpl: each call does a new DAO
         * lookup and builds new objects on top of it.
         */
        private TradePairDao tradePairDao() {
            return TradeDataModule_ProvideDaoFactory.provideDao((AppDatabase) appComponentImpl.provideDataBase$app_productionReleaseProvider.get());
        }

        private TradeCacheDataSourceImpl tradeCacheDataSourceImpl() {
            return new TradeCacheDataSourceImpl(tradePairDao(), new TradePairMapper());
        }

        private TradeRepositoryImpl tradeRepositoryImpl() {
            return new TradeRepositoryImpl(tradeCacheDataSourceImpl());
        }

        private TradeInteractor tradeInteractor() {
            return new TradeInteractor(tradeRepositoryImpl());
        }

        private void initialize() {
            this.miniBarsRemoteDataSourceImplProvider = MiniBarsRemoteDataSourceImpl_Factory.create(appComponentImpl.provideWsConnectionServiceProvider, AppModule_ProvideCoroutineDispatchersFactory.create());
            this.miniBarsRepositoryImplProvider = MiniBarsRepositoryImpl_Factory.create((Provider) miniBarsRemoteDataSourceImplProvider, AppModule_ProvideCoroutineDispatchersFactory.create(), MiniBarDataMapper_Factory.create());
            // Nine inputs. MarketsViewModel is the only consumer of the root's accounting-profile
            // repository.
            this.marketsViewModelProvider = MarketsViewModel_Factory.create(appComponentImpl.provideRouter$app_productionReleaseProvider, (Provider) appComponentImpl.accountingRepositoryImplProvider, appComponentImpl.bindRepository$app_productionReleaseProvider, (Provider) appComponentImpl.accountingProfileRepositoryImplProvider, appComponentImpl.authInteractorProvider, AppModule_ProvideConfig$app_productionReleaseFactory.create(), (Provider) appComponentImpl.renviDorRepositoryImplProvider, (Provider) miniBarsRepositoryImplProvider, appComponentImpl.provideDemoBus$app_productionReleaseProvider);
        }

        @Override
        public void inject(MarketsFragment fragment) {
            injectMarketsFragment(fragment);
        }

        /**
         * Besides the factory, the fragment gets a new TradeInteractor on every injection.
         */
        private MarketsFragment injectMarketsFragment(MarketsFragment instance) {
            MarketsFragment_MembersInjector.injectViewModelFactory(instance, daggerViewModelFactory());
            MarketsFragment_MembersInjector.injectTradeInteractor(instance, tradeInteractor());
            return instance;
        }
    }
    // Screen component for the order history filter.
    private static final class OrderFilterComponentImpl implements OrderFilterComponent {
        private final OrderFilterComponentImpl orderFilterComponentImpl = this;

        private Provider<OrderFilterPresenter> orderFilterPresenterProvider;
        private final AppComponentImpl appComponentImpl;

        /**
         * The parameter has the same name as the field, so the assignment needs this.
         */
        private OrderFilterComponentImpl(AppComponentImpl appComponentImpl) {

            this.appComponentImpl = appComponentImpl;
            initialize();

        }

        private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
                ) {
            return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(OrderFilterPresenter.class, ((Provider) orderFilterPresenterProvider));
        }

        private DaggerViewModelFactory daggerViewModelFactory() {
            return new DaggerViewModelFactory(mapOfClassOfAndProviderOfViewModel());
        }

        @SuppressWarnings("unchecked")
        private void initialize() {
            // Six inputs, including the scoped order history filter bus that the order list
            // presenters also hold.
            this.orderFilterPresenterProvider = OrderFilterPresenter_Factory.create(appComponentImpl.provideRouter$app_productionReleaseProvider, appComponentImpl.bindRepository$app_productionReleaseProvider, appComponentImpl.authInteractorProvider, appComponentImpl.provideOrderHistoryFilterBus$app_productionReleaseProvider, AppModule_ProvideConfig$app_productionReleaseFactory.create(), (Provider) appComponentImpl.renviDorRepositoryImplProvider);
        }

        @Override
        public void inject(OrderHistoryFilterFragment fragment) {
            injectOrderHistoryFilterFragment(fragment);
        }

        private OrderHistoryFilterFragment injectOrderHistoryFilterFragment(
                OrderHistoryFilterFragment instance) {
            OrderHistoryFilterFragment_MembersInjector.injectViewModelFactory(instance, daggerViewModelFactory());
            return instance;
        }
    }

    // Screen component for open and done orders, where two presenters take one local
    // orders-and-deals provider.
    private static final class OrderHistoryComponentImpl implements OrderHistoryComponent {
        private final AppComponentImpl appComponentImpl;

        private final OrderHistoryComponentImpl orderHistoryComponentImpl = this;

        private Provider<OrdersAndDealsRemoteDataSourceImpl> ordersAndDealsRemoteDataSourceImplProvider;

        private Provider<OrdersAndDealsRepositoryImpl> ordersAndDealsRepositoryImplProvider;

        private Provider<OpenOrdersPresenter> openOrdersPresenterProvider;

        private Provider<OrderHistoryPresenter> orderHistoryPresenterProvider;

        private OrderHistoryComponentImpl(AppComponentImpl appComponentImpl) {

            this.appComponentImpl = appComponentImpl;
            initialize();

        }

        private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
                ) {
            // MapBuilder is sized for two entries, and both presenters go into the map handed to
            // the factory.
            return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(2).put(OpenOrdersPresenter.class, ((Provider) openOrdersPresenterProvider)).put(OrderHistoryPresenter.class, ((Provider) orderHistoryPresenterProvider)).build();
        }

        private DaggerViewModelFactory daggerViewModelFactory() {
            return new DaggerViewModelFactory(mapOfClassOfAndProviderOfViewModel());
        }

        @SuppressWarnings("unchecked")
        private void initialize() {
            this.ordersAndDealsRemoteDataSourceImplProvider = OrdersAndDealsRemoteDataSourceImpl_Factory.create(appComponentImpl.provideWsConnectionServiceProvider, AppModule_ProvideCoroutineDispatchersFactory.create());
            // Unscoped, so each presenter gets a separate repository even though both take this
            // one provider.
            this.ordersAndDealsRepositoryImplProvider = OrdersAndDealsRepositoryImpl_Factory.create((Provider) ordersAndDealsRemoteDataSourceImplProvider, AppModule_ProvideCoroutineDispatchersFactory.create(), OrdersAndDealsDataMapper_Factory.create());
            // Eleven inputs, among them the filter bus, the currency-pairs binding and two
            // schedulers.
            this.openOrdersPresenterProvider = OpenOrdersPresenter_Factory.create(appComponentImpl.provideRouter$app_productionReleaseProvider, appComponentImpl.authInteractorProvider, AppModule_ProvideConfig$app_productionReleaseFactory.create(), (Provider) appComponentImpl.renviDorRepositoryImplProvider, appComponentImpl.provideOrderHistoryFilterBus$app_productionReleaseProvider, (Provider) appComponentImpl.accountingRepositoryImplProvider, OpenOrdersStateMapper_Factory.create(), ((Provider) ordersAndDealsRepositoryImplProvider), appComponentImpl.bindRepository$app_productionReleaseProvider, AppModule_ProvideBackgroundScheduler$app_productionReleaseFactory.create(), AppModule_ProvideAndroidScheduler$app_productionReleaseFactory.create());
            // Six inputs; shares the filter bus with OpenOrdersPresenter.
            this.orderHistoryPresenterProvider = OrderHistoryPresenter_Factory.create(appComponentImpl.bindRepository$app_productionReleaseProvider, HistoryOrdersStateMapper_Factory.create(), appComponentImpl.provideOrderHistoryFilterBus$app_productionReleaseProvider, ((Provider) ordersAndDealsRepositoryImplProvider), AppModule_ProvideBackgroundScheduler$app_productionReleaseFactory.create(), AppModule_ProvideAndroidScheduler$app_productionReleaseFactory.create());
        }

        @Override
        public void inject(OrderHistoryFragment fragment) {
            injectOrderHistoryFragment(fragment);
        }

        private OrderHistoryFragment injectOrderHistoryFragment(OrderHistoryFragment instance) {
            OrderHistoryFragment_MembersInjector.injectViewModelFactory(instance, daggerViewModelFactory());
            return instance;
        }
    }

    // Screen component whose presenter needs only the Router and the Context.
    private static final class TransactionDetailsComponentImpl implements TransactionDetailsComponent {
        private final AppComponentImpl appComponentImpl;

        private final TransactionDetailsComponentImpl transactionDetailsComponentImpl = this;

        private Provider<TransactionDetailsPresenter> transactionDetailsPresenterProvider;

        private TransactionDetailsComponentImpl(AppComponentImpl appComponentImpl) {

            this.appComponentImpl = appComponentImpl;
            initialize();

        }

        private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
                ) {
            return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(TransactionDetailsPresenter.class, ((Provider) transactionDetailsPresenterProvider));
        }

        private DaggerViewModelFactory daggerViewModelFactory() {
            return new DaggerViewModelFactory(mapOfClassOfAndProviderOfViewModel());
        }

        private void initialize() {
            // Both inputs come from the root: the scoped Router and the Context given to the
            // Builder.
            this.transactionDetailsPresenterProvider = TransactionDetailsPresenter_Factory.create(appComponentImpl.provideRouter$app_productionReleaseProvider, appComponentImpl.contextProvider);
        }

        @Override
        public void inject(TransactionDetailsFragment fragment) {
            injectTransactionDetailsFragment(fragment);
        }

        private TransactionDetailsFragment injectTransactionDetailsFragment(
                TransactionDetailsFragment instance) {
            TransactionDetailsFragment_MembersInjector.injectViewModelFactory(instance, daggerViewModelFactory());
            return instance;
        }
    }

    // Screen component for the demo order dialog; its view model takes only the Router.
    private static final class DemoOrderDialogComponentImpl implements DemoOrderDialogComponent {
        private final AppComponentImpl appComponentImpl;

        private final DemoOrderDialogComponentImpl demoOrderDialogComponentImpl = this;

        private Provider<DemoOrderDialogViewModel> demoOrderDialogViewModelProvider;

        private DemoOrderDialogComponentImpl(AppComponentImpl appComponentImpl) {

            this.appComponentImpl = appComponentImpl;
            initialize();

        }

        private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
                ) {
            return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(DemoOrderDialogViewModel.class, ((Provider) demoOrderDialogViewModelProvider));
        }

        private DaggerViewModelFactory daggerViewModelFactory() {
            return new DaggerViewModelFactory(mapOfClassOfAndProviderOfViewModel());
        }

        private void initialize() {
            // One input, the scoped Router.
            this.demoOrderDialogViewModelProvider = DemoOrderDialogViewModel_Factory.create(appComponentImpl.provideRouter$app_productionReleaseProvider);
        }

        @Override
        public void inject(DemoOrderDialog fragment) {
            injectDemoOrderDialog(fragment);
        }

        private DemoOrderDialog injectDemoOrderDialog(DemoOrderDialog instance) {
            DemoOrderDialog_MembersInjector.injectViewModelFactory(instance, daggerViewModelFactory());
            return instance;
        }
    }

    // Has no initialize and no provider fields; the view-model provider is obtained inside the map
    // method.
    private static final class AboutComponentImpl implements AboutComponent {
        private final AppComponentImpl appComponentImpl;

        private final AboutComponentImpl aboutComponentImpl = this;

        private AboutComponentImpl(AppComponentImpl appComponentImpl) {

            this.appComponentImpl = appComponentImpl;

        }

        private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
                ) {
            // AboutViewModel_Factory.create() is called each time the map is built, so each
            // injection's map holds a factory obtained anew.
            return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(AboutViewModel.class, ((Provider) AboutViewModel_Factory.create()));
        }

        private DaggerViewModelFactory daggerViewModelFactory() {
            return new DaggerViewModelFactory(mapOfClassOfAndProviderOfViewModel());
        }

        @Override
        public void inject(AboutFragment fragment) {
            injectAboutFragment(fragment);
        }

        private AboutFragment injectAboutFragment(AboutFragment instance) {
            AboutFragment_MembersInjector.injectViewModelFactory(instance, daggerViewModelFactory());
            return instance;
        }
    }

    // Screen component for the compose-based deposit screen; it builds its own fiat chain.
    private static final class DepositComposeComponentImpl implements DepositComposeComponent {
        private final AppComponentImpl appComponentImpl;

        private final DepositComposeComponentImpl depositComposeComponentImpl = this;

        private Provider<FiatRemoteDataSourceImpl> fiatRemoteDataSourceImplProvider;

        private Provider<FiatRepositoryImpl> fiatRepositoryImplProvider;

        private Provider<DepositComposeViewModel> depositComposeViewModelProvider;

        private DepositComposeComponentImpl(AppComponentImpl appComponentImpl) {

            this.appComponentImpl = appComponentImpl;
            initialize();

        }

        private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
                ) {
            return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(DepositComposeViewModel.class, ((Provider) depositComposeViewModelProvider));
        }

        private DaggerViewModelFactory daggerViewModelFactory() {
            return new DaggerViewModelFactory(mapOfClassOfAndProviderOfViewModel());
        }

        @SuppressWarnings("unchecked")
        private void initialize() {
            // Fiat chain over the root connection service, local to this component.
            this.fiatRemoteDataSourceImplProvider = FiatRemoteDataSourceImpl_Factory.create(appComponentImpl.provideWsConnectionServiceProvider, AppModule_ProvideCoroutineDispatchersFactory.create());
            this.fiatRepositoryImplProvider = FiatRepositoryImpl_Factory.create((Provider) fiatRemoteDataSourceImplProvider, FiatDataMapper_Factory.create(), AppModule_ProvideCoroutineDispatchersFactory.create());
            // Eleven inputs: root router, both interactors, the mosaic, KYC, accounting and
            // RenviDor repositories, config, both fiat coin buses, plus the local fiat repository.
            this.depositComposeViewModelProvider = DepositComposeViewModel_Factory.create(appComponentImpl.provideRouter$app_productionReleaseProvider, appComponentImpl.authInteractorProvider, appComponentImpl.profileInteractorProvider, ((Provider) fiatRepositoryImplProvider), (Provider) appComponentImpl.mosaicRepositoryImplProvider, (Provider) appComponentImpl.kycRepositoryImplProvider, (Provider) appComponentImpl.accountingRepositoryImplProvider, AppModule_ProvideConfig$app_productionReleaseFactory.create(), (Provider) appComponentImpl.renviDorRepositoryImplProvider, appComponentImpl.provideFiatGetCoinBus$app_productionReleaseProvider, appComponentImpl.provideFiatPayCoinBus$app_productionReleaseProvider);
        }

        @Override
        public void inject(DepositComposeFragment fragment) {
            injectDepositComposeFragment(fragment);
        }

        private DepositComposeFragment injectDepositComposeFragment(DepositComposeFragment instance) {
            DepositComposeFragment_MembersInjector.injectViewModelFactory(instance, daggerViewModelFactory());
            return instance;
        }
    }

    // Screen component for placing trades. A trade chain and an orders-and-deals chain are built
    // here, and the rest comes from the root.
    private static final class TradeComponentImpl implements TradeComponent {
        private final AppComponentImpl appComponentImpl;

        private final TradeComponentImpl tradeComponentImpl = this;

        private Provider<TradePairDao> provideDaoProvider;

        private Provider<TradeCacheDataSourceImpl> tradeCacheDataSourceImplProvider;

        private Provider<TradeRepositoryImpl> tradeRepositoryImplProvider;

        private Provider<TradeInteractor> tradeInteractorProvider;

        private Provider<OrdersAndDealsRemoteDataSourceImpl> ordersAndDealsRemoteDataSourceImplProvider;

        private Provider<OrdersAndDealsRepositoryImpl> ordersAndDealsRepositoryImplProvider;

        private Provider<TradePresenter> tradePresenterProvider;

        private TradeComponentImpl(AppComponentImpl appComponentImpl) {

            this.appComponentImpl = appComponentImpl;
            initialize();

        }

        private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
                ) {
            return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(TradePresenter.class, ((Provider) tradePresenterProvider));
        }

        private DaggerViewModelFactory daggerViewModelFactory() {
            return new DaggerViewModelFactory(mapOfClassOfAndProviderOfViewModel());
        }

        @SuppressWarnings("unchecked")
        private void initialize() {
            // Trade chain rooted at the root's shared database.
            this.provideDaoProvider = TradeDataModule_ProvideDaoFactory.create(appComponentImpl.provideDataBase$app_productionReleaseProvider);
            this.tradeCacheDataSourceImplProvider = TradeCacheDataSourceImpl_Factory.create(provideDaoProvider, TradePairMapper_Factory.create());
            this.tradeRepositoryImplProvider = TradeRepositoryImpl_Factory.create((Provider) tradeCacheDataSourceImplProvider);
            this.tradeInteractorProvider = TradeInteractor_Factory.create((Provider) tradeRepositoryImplProvider);
            // Orders-and-deals chain over the root connection service.
            this.ordersAndDealsRemoteDataSourceImplProvider = OrdersAndDealsRemoteDataSourceImpl_Factory.create(appComponentImpl.provideWsConnectionServiceProvider, AppModule_ProvideCoroutineDispatchersFactory.create());
            this.ordersAndDealsRepositoryImplProvider = OrdersAndDealsRepositoryImpl_Factory.create((Provider) ordersAndDealsRemoteDataSourceImplProvider, AppModule_ProvideCoroutineDispatchersFactory.create(), OrdersAndDealsDataMapper_Factory.create());
            // Fourteen inputs, ending with the currency-pairs and accounting-updates bindings and
            // the demo bus.
            this.tradePresenterProvider = TradePresenter_Factory.create(appComponentImpl.provideRouter$app_productionReleaseProvider, appComponentImpl.httpErrorMapperProvider, AppModule_ProvideConfig$app_productionReleaseFactory.create(), (Provider) appComponentImpl.renviDorRepositoryImplProvider, appComponentImpl.authInteractorProvider, tradeInteractorProvider, (Provider) appComponentImpl.accountingRepositoryImplProvider, ((Provider) ordersAndDealsRepositoryImplProvider), TradeStateMapper_Factory.create(), AppModule_ProvideBackgroundScheduler$app_productionReleaseFactory.create(), AppModule_ProvideAndroidScheduler$app_productionReleaseFactory.create(), appComponentImpl.bindRepository$app_productionReleaseProvider, appComponentImpl.bindRepository$app_productionReleaseProvider5, appComponentImpl.provideDemoBus$app_productionReleaseProvider);
        }

        @Override
        public void inject(TradeFragment fragment) {
            injectTradeFragment(fragment);
        }

        private TradeFragment injectTradeFragment(TradeFragment instance) {
            TradeFragment_MembersInjector.injectViewModelFactory(instance, daggerViewModelFactory());
            return instance;
        }
    }

    // Screen component for the trades list; its view model reads only the root history binding.
    private static final class TradesComponentImpl implements TradesComponent {
        private final AppComponentImpl appComponentImpl;

        private final TradesComponentImpl tradesComponentImpl = this;

        private Provider<TradesViewViewModel> tradesViewViewModelProvider;

        private TradesComponentImpl(AppComponentImpl appComponentImpl) {

            this.appComponentImpl = appComponentImpl;
            initialize();

        }

        private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
                ) {
            return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(TradesViewViewModel.class, ((Provider) tradesViewViewModelProvider));
        }

        private DaggerViewModelFactory daggerViewModelFactory() {
            return new DaggerViewModelFactory(mapOfClassOfAndProviderOfViewModel());
        }

        @SuppressWarnings("unchecked")
        private void initialize() {
            // One input, the scoped history repository shared with the markets pair trades
            // dispatcher.
            this.tradesViewViewModelProvider = TradesViewViewModel_Factory.create(appComponentImpl.bindRepository$app_productionReleaseProvider4);
        }

        @Override
        public void inject(TradesViewFragment tradesViewFragment) {
            injectTradesViewFragment(tradesViewFragment);
        }

        private TradesViewFragment injectTradesViewFragment(TradesViewFragment instance) {
            TradesViewFragment_MembersInjector.injectViewModelFactory(instance, daggerViewModelFactory());
            return instance;
        }
    }

    // Screen component for the fiat coins list, with its own fiat chain.
    private static final class FiatCoinsListComponentImpl implements FiatCoinsListComponent {

        private final AppComponentImpl appComponentImpl;

        private final FiatCoinsListComponentImpl fiatCoinsListComponentImpl;

        private Provider<FiatRemoteDataSourceImpl> fiatRemoteDataSourceImplProvider;

        private Provider<FiatRepositoryImpl> fiatRepositoryImplProvider;

        private Provider<FiatCoinsListPresenter> fiatCoinsListPresenterProvider;

        private FiatCoinsListComponentImpl(AppComponentImpl appComponentImpl) {
            this.fiatCoinsListComponentImpl = this;
            this.appComponentImpl = appComponentImpl;

            initialize();
        }

        private Map<Class<? extends ViewModel>, Provider<ViewModel>>
                mapOfClassOfAndProviderOfViewModel() {
            return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(FiatCoinsListPresenter.class, ((Provider) fiatCoinsListPresenterProvider));
        }

        private DaggerViewModelFactory daggerViewModelFactory() {
            return new DaggerViewModelFactory(mapOfClassOfAndProviderOfViewModel());
        }

        @SuppressWarnings("unchecked")
        private void initialize() {
            // Local fiat chain over the root connection service.
            this.fiatRemoteDataSourceImplProvider = FiatRemoteDataSourceImpl_Factory.create(appComponentImpl.provideWsConnectionServiceProvider, AppModule_ProvideCoroutineDispatchersFactory.create());
            this.fiatRepositoryImplProvider = FiatRepositoryImpl_Factory.create((Provider) fiatRemoteDataSourceImplProvider, FiatDataMapper_Factory.create(), AppModule_ProvideCoroutineDispatchersFactory.create());
            // Eight inputs. The pay and get coin buses are the scoped ones the deposit and
            // buy-with-card screens also hold.
            this.fiatCoinsListPresenterProvider = FiatCoinsListPresenter_Factory.create(appComponentImpl.provideRouter$app_productionReleaseProvider, AppModule_ProvideConfig$app_productionReleaseFactory.create(), (Provider) appComponentImpl.renviDorRepositoryImplProvider, appComponentImpl.authInteractorProvider, FiatStateMapper_Factory.create(), (Provider) fiatRepositoryImplProvider, appComponentImpl.provideFiatPayCoinBus$app_productionReleaseProvider, appComponentImpl.provideFiatGetCoinBus$app_productionReleaseProvider);
        }

        @Override
        public void inject(FiatCoinsListFragment fiatCoinsListFragment) {
            injectFiatCoinsListFragment(fiatCoinsListFragment);
        }

        private FiatCoinsListFragment injectFiatCoinsListFragment(FiatCoinsListFragment instance) {
            FiatCoinsListFragment_MembersInjector.injectViewModelFactory(instance, daggerViewModelFactory());
            return instance;
        }
    }

    // Screen component for buying with a card: a local fiat chain plus root buses.
    private static final class BuyWithCardComponentImpl implements BuyWithCardComponent {

        private final AppComponentImpl appComponentImpl;

        private final BuyWithCardComponentImpl buyWithCardComponentImpl;

        private Provider<FiatRemoteDataSourceImpl> fiatRemoteDataSourceImplProvider;

        private Provider<FiatRepositoryImpl> fiatRepositoryImplProvider;

        private Provider<BuyWithCardPresenter> buyWithCardPresenterProvider;

        private BuyWithCardComponentImpl(AppComponentImpl appComponentImpl) {
            this.buyWithCardComponentImpl = this;
            this.appComponentImpl = appComponentImpl;

            initialize();
        }

        private Map<Class<? extends ViewModel>, Provider<ViewModel>>
                mapOfClassOfAndProviderOfViewModel() {
            return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(BuyWithCardPresenter.class, ((Provider) buyWithCardPresenterProvider));
        }

        private DaggerViewModelFactory daggerViewModelFactory() {
            return new DaggerViewModelFactory(mapOfClassOfAndProviderOfViewModel());
        }

        @SuppressWarnings("unchecked")
        private void initialize() {
            this.fiatRemoteDataSourceImplProvider = FiatRemoteDataSourceImpl_Factory.create(appComponentImpl.provideWsConnectionServiceProvider, AppModule_ProvideCoroutineDispatchersFactory.create());
            this.fiatRepositoryImplProvider = FiatRepositoryImpl_Factory.create((Provider) fiatRemoteDataSourceImplProvider, FiatDataMapper_Factory.create(), AppModule_ProvideCoroutineDispatchersFactory.create());
            // Twelve inputs, including three fiat buses (get coin, pay coin and success) and the
            // error mapper.
            this.buyWithCardPresenterProvider = BuyWithCardPresenter_Factory.create(appComponentImpl.provideRouter$app_productionReleaseProvider, appComponentImpl.authInteractorProvider, (Provider) appComponentImpl.renviDorRepositoryImplProvider, BuyWithCardStateMapper_Factory.create(), appComponentImpl.httpErrorMapperProvider, (Provider) fiatRepositoryImplProvider, AppModule_ProvideConfig$app_productionReleaseFactory.create(), appComponentImpl.provideFiatGetCoinBus$app_productionReleaseProvider, appComponentImpl.provideFiatPayCoinBus$app_productionReleaseProvider, appComponentImpl.provideFiatSuccessBus$app_productionReleaseProvider, AppModule_ProvideBackgroundScheduler$app_productionReleaseFactory.create(), AppModule_ProvideAndroidScheduler$app_productionReleaseFactory.create());
        }

        @Override
        public void inject(BuyWithCardFragment buyWithCardFragment) {
            injectBuyWithCardFragment(buyWithCardFragment);
        }

        private BuyWithCardFragment injectBuyWithCardFragment(BuyWithCardFragment instance) {
            BuyWithCardFragment_MembersInjector.injectViewModelFactory(instance, daggerViewModelFactory());
            return instance;
        }
    }

    // Screen component whose presenter takes only the transaction filter bus.
    private static final class TransactionFilterComponentImpl implements TransactionFilterComponent {

        private final AppComponentImpl appComponentImpl;

        private final TransactionFilterComponentImpl transactionFilterComponentImpl;

        private Provider<TransactionFilterPresenter> transactionFilterPresenterProvider;

        private TransactionFilterComponentImpl(AppComponentImpl appComponentImpl) {
            this.transactionFilterComponentImpl = this;
            this.appComponentImpl = appComponentImpl;

            initialize();
        }

        private Map<Class<? extends ViewModel>, Provider<ViewModel>>
                mapOfClassOfAndProviderOfViewModel() {
            return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(TransactionFilterPresenter.class, ((Provider) transactionFilterPresenterProvider));
        }

        private DaggerViewModelFactory daggerViewModelFactory() {
            return new DaggerViewModelFactory(mapOfClassOfAndProviderOfViewModel());
        }

        @SuppressWarnings("unchecked")
        private void initialize() {
            // The bus is the scoped one CoinPresenter also holds, so both presenters work with the
            // same subject.
            this.transactionFilterPresenterProvider = TransactionFilterPresenter_Factory.create(appComponentImpl.provideTransactionFilterBus$app_productionReleaseProvider);
        }

        @Override
        public void inject(TransactionFilterFragment transactionFilterFragment) {
            injectTransactionFilterFragment(transactionFilterFragment);
        }

        private TransactionFilterFragment injectTransactionFilterFragment(
                TransactionFilterFragment instance) {
            TransactionFilterFragment_MembersInjector.injectViewModelFactory(instance, daggerViewModelFactory());
            return instance;
        }
    }

    // Screen component for password restore.
    private static final class RestorePasswordComponentImpl implements RestorePasswordComponent {

        private final AppComponentImpl appComponentImpl;

        private final RestorePasswordComponentImpl restorePasswordComponentImpl;

        private Provider<RestorePasswordPresenter> restorePasswordPresenterProvider;

        private RestorePasswordComponentImpl(AppComponentImpl appComponentImpl) {
            this.restorePasswordComponentImpl = this;
            this.appComponentImpl = appComponentImpl;

            initialize();
        }

        private Map<Class<? extends ViewModel>, Provider<ViewModel>>
                mapOfClassOfAndProviderOfViewModel() {
            return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(RestorePasswordPresenter.class, ((Provider) restorePasswordPresenterProvider));
        }

        private DaggerViewModelFactory daggerViewModelFactory() {
            return new DaggerViewModelFactory(mapOfClassOfAndProviderOfViewModel());
        }

        @SuppressWarnings("unchecked")
        private void initialize() {
            // Six inputs, including the captcha data bus shared with the captcha screen.
            this.restorePasswordPresenterProvider = RestorePasswordPresenter_Factory.create(appComponentImpl.provideRouter$app_productionReleaseProvider, appComponentImpl.authInteractorProvider, appComponentImpl.httpErrorMapperProvider, appComponentImpl.provideCaptchaDataBus$app_productionReleaseProvider, AppModule_ProvideBackgroundScheduler$app_productionReleaseFactory.create(), AppModule_ProvideAndroidScheduler$app_productionReleaseFactory.create());
        }

        @Override
        public void inject(RestorePasswordFragment restorePasswordFragment) {
            injectRestorePasswordFragment(restorePasswordFragment);
        }

        private RestorePasswordFragment injectRestorePasswordFragment(
                RestorePasswordFragment instance) {
            RestorePasswordFragment_MembersInjector.injectViewModelFactory(instance, daggerViewModelFactory());
            return instance;
        }
    }

    // Screen component for the captcha. Service, remote source, repository, interactor and
    // presenter are all built here, each one layer above the last.
    private static final class CaptchaComponentImpl implements CaptchaComponent {

        private Provider<CaptchaRepositoryImpl> captchaRepositoryImplProvider;

        private Provider<CaptchaInteractor> captchaInteractorProvider;

        private Provider<CaptchaPresenter> captchaPresenterProvider;

        private Provider<CaptchaRemoteDataSourceImpl> captchaRemoteDataSourceImplProvider;

        private final CaptchaComponentImpl captchaComponentImpl = this;

        private final AppComponentImpl appComponentImpl;

        private Provider<CaptchaService> provideService$app_productionReleaseProvider;

        private CaptchaComponentImpl(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;

            initialize();
        }

        private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel() {
            return Collections
                    .<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(CaptchaPresenter.class, (Provider) captchaPresenterProvider);
        }

        private DaggerViewModelFactory daggerViewModelFactory() {
            return new DaggerViewModelFactory(mapOfClassOfAndProviderOfViewModel());
        }

        @SuppressWarnings("unchecked")
        private void initialize() {
            // CaptchaService comes from the main Retrofit.
            provideService$app_productionReleaseProvider = CaptchaDataModule_ProvideService$app_productionReleaseFactory
                    .create(appComponentImpl.provideRetrofitProvider);

            // The remote source wraps the service just created; it must follow it.
            captchaRemoteDataSourceImplProvider = CaptchaRemoteDataSourceImpl_Factory
                    .create(provideService$app_productionReleaseProvider);

            // Repository over the remote source.
            captchaRepositoryImplProvider = CaptchaRepositoryImpl_Factory.create((Provider) captchaRemoteDataSourceImplProvider);

            // Interactor over the repository.
            captchaInteractorProvider = CaptchaInteractor_Factory.create((Provider) captchaRepositoryImplProvider);

            // Six inputs: router, interactor, captcha data bus, error mapper and two schedulers.
            captchaPresenterProvider = CaptchaPresenter_Factory
                    .create(appComponentImpl.provideRouter$app_productionReleaseProvider, captchaInteractorProvider, appComponentImpl.provideCaptchaDataBus$app_productionReleaseProvider, appComponentImpl.httpErrorMapperProvider, AppModule_ProvideBackgroundScheduler$app_productionReleaseFactory
                            .create(), AppModule_ProvideAndroidScheduler$app_productionReleaseFactory.create());
        }

        @Override
        public void inject(CaptchaFragment fragment) {
            injectCaptchaFragment(fragment);
        }

        private CaptchaFragment injectCaptchaFragment(CaptchaFragment instance) {
            CaptchaFragment_MembersInjector.injectViewModelFactory(instance, daggerViewModelFactory());
            return instance;
        }
    }

    // Screen component for the web view; its presenter takes the Router and the fiat success bus.
    private static final class WebViewComponentImpl implements WebViewComponent {

        private final AppComponentImpl appComponentImpl;

        private final WebViewComponentImpl webViewComponentImpl;

        private Provider<WebViewPresenter> webViewPresenterProvider;

        private WebViewComponentImpl(AppComponentImpl appComponentImpl) {
            this.webViewComponentImpl = this;
            this.appComponentImpl = appComponentImpl;

            initialize();
        }

        private Map<Class<? extends ViewModel>, Provider<ViewModel>>
                mapOfClassOfAndProviderOfViewModel() {
            return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(WebViewPresenter.class, ((Provider) webViewPresenterProvider));
        }

        private DaggerViewModelFactory daggerViewModelFactory() {
            return new DaggerViewModelFactory(mapOfClassOfAndProviderOfViewModel());
        }

        @SuppressWarnings("unchecked")
        private void initialize() {
            // The success bus is shared with BuyWithCardPresenter.
            this.webViewPresenterProvider = WebViewPresenter_Factory.create(appComponentImpl.provideRouter$app_productionReleaseProvider, appComponentImpl.provideFiatSuccessBus$app_productionReleaseProvider);
        }

        @Override
        public void inject(WebViewFragment webViewFragment) {
            injectWebViewFragment(webViewFragment);
        }

        private WebViewFragment injectWebViewFragment(WebViewFragment instance) {
            WebViewFragment_MembersInjector.injectViewModelFactory(instance, daggerViewModelFactory());
            return instance;
        }
    }

    // Screen component for KYC limits.
    private static final class KycComponentImpl implements KycComponent {

        private final AppComponentImpl appComponentImpl;

        private final KycComponentImpl kycComponentImpl;

        private Provider<KycPresenter> kycPresenterProvider;

        private KycComponentImpl(AppComponentImpl appComponentImpl) {
            this.kycComponentImpl = this;
            this.appComponentImpl = appComponentImpl;

            initialize();
        }

        private Map<Class<? extends ViewModel>, Provider<ViewModel>>
                mapOfClassOfAndProviderOfViewModel() {
            return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(KycPresenter.class, ((Provider) kycPresenterProvider));
        }

        private DaggerViewModelFactory daggerViewModelFactory() {
            return new DaggerViewModelFactory(mapOfClassOfAndProviderOfViewModel());
        }

        @SuppressWarnings("unchecked")
        private void initialize() {
            // Two inputs: the root KYC repository, new per get(), and the scoped profile
            // interactor.
            this.kycPresenterProvider = KycPresenter_Factory.create((Provider) appComponentImpl.kycRepositoryImplProvider, appComponentImpl.profileInteractorProvider);
        }

        @Override
        public void inject(KycLimitFragment kycLimitFragment) {
            injectKycLimitFragment(kycLimitFragment);
        }

        private KycLimitFragment injectKycLimitFragment(KycLimitFragment instance) {
            KycLimitFragment_MembersInjector.injectViewModelFactory(instance, daggerViewModelFactory());
            return instance;
        }
    }

    // Screen component for the order book view.
    private static final class BookComponentImpl implements BookComponent {

        private final AppComponentImpl appComponentImpl;

        private final BookComponentImpl bookComponentImpl;

        private Provider<BookViewViewModel> bookViewViewModelProvider;

        private BookComponentImpl(AppComponentImpl appComponentImpl) {
            this.bookComponentImpl = this;
            this.appComponentImpl = appComponentImpl;

            initialize();
        }

        private Map<Class<? extends ViewModel>, Provider<ViewModel>>
                mapOfClassOfAndProviderOfViewModel() {
            return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(BookViewViewModel.class, ((Provider) bookViewViewModelProvider));
        }

        private DaggerViewModelFactory daggerViewModelFactory() {
            return new DaggerViewModelFactory(mapOfClassOfAndProviderOfViewModel());
        }

        @SuppressWarnings("unchecked")
        private void initialize() {
            // The order-book binding is scoped, so this view model and DepthViewModel read the
            // same repository.
            this.bookViewViewModelProvider = BookViewViewModel_Factory.create(appComponentImpl.bindRepository$app_productionReleaseProvider3);
        }

        @Override
        public void inject(BookViewFragment bookViewFragment) {
            injectBookViewFragment(bookViewFragment);
        }

        private BookViewFragment injectBookViewFragment(BookViewFragment instance) {
            BookViewFragment_MembersInjector.injectViewModelFactory(instance, daggerViewModelFactory());
            return instance;
        }
    }

    // Screen component for the depth view.
    private static final class DepthComponentImpl implements DepthComponent {

        private final AppComponentImpl appComponentImpl;

        private final DepthComponentImpl depthComponentImpl;

        private Provider<DepthViewModel> depthViewModelProvider;

        private DepthComponentImpl(AppComponentImpl appComponentImpl) {
            this.depthComponentImpl = this;
            this.appComponentImpl = appComponentImpl;

            initialize();
        }

        private Map<Class<? extends ViewModel>, Provider<ViewModel>>
                mapOfClassOfAndProviderOfViewModel() {
            return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(DepthViewModel.class, ((Provider) depthViewModelProvider));
        }

        private DaggerViewModelFactory daggerViewModelFactory() {
            return new DaggerViewModelFactory(mapOfClassOfAndProviderOfViewModel());
        }

        @SuppressWarnings("unchecked")
        private void initialize() {
            // Same order-book binding as BookViewViewModel.
            this.depthViewModelProvider = DepthViewModel_Factory.create(appComponentImpl.bindRepository$app_productionReleaseProvider3);
        }

        @Override
        public void inject(DepthFragment depthFragment) {
            injectDepthFragment(depthFragment);
        }

        private DepthFragment injectDepthFragment(DepthFragment instance) {
            DepthFragment_MembersInjector.injectViewModelFactory(instance, daggerViewModelFactory());
            return instance;
        }
    }

    // Screen component for the chart view; its fragment also receives the config directly.
    private static final class ChartComponentImpl implements ChartComponent {

        private final AppComponentImpl appComponentImpl;

        private final ChartComponentImpl chartComponentImpl;

        private Provider<ChartViewViewModel> chartViewViewModelProvider;

        private ChartComponentImpl(AppComponentImpl appComponentImpl) {
            this.chartComponentImpl = this;
            this.appComponentImpl = appComponentImpl;

            initialize();
        }

        private Map<Class<? extends ViewModel>, Provider<ViewModel>>
                mapOfClassOfAndProviderOfViewModel() {
            return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(ChartViewViewModel.class, ((Provider) chartViewViewModelProvider));
        }

        private DaggerViewModelFactory daggerViewModelFactory() {
            return new DaggerViewModelFactory(mapOfClassOfAndProviderOfViewModel());
        }

        @SuppressWarnings("unchecked")
        private void initialize() {
            // Six inputs. The chart-type interactor and the preferences are the root's shared
            // ones.
            this.chartViewViewModelProvider = ChartViewViewModel_Factory.create(appComponentImpl.marketsPairChartTypeInteractorProvider, AppModule_ProvideConfig$app_productionReleaseFactory.create(), appComponentImpl.provideRouter$app_productionReleaseProvider, appComponentImpl.provideSharedPreferences$app_productionReleaseProvider, AppModule_ProvideBackgroundScheduler$app_productionReleaseFactory.create(), AppModule_ProvideAndroidScheduler$app_productionReleaseFactory.create());
        }

        @Override
        public void inject(ChartViewFragment chartViewFragment) {
            injectChartViewFragment(chartViewFragment);
        }

        private ChartViewFragment injectChartViewFragment(ChartViewFragment instance) {
            // The config is read straight from AppModule's static method on each injection, before
            // the factory is set.
            ChartViewFragment_MembersInjector.injectConfig(instance, AppModule_ProvideConfig$app_productionReleaseFactory.provideConfig$app_productionRelease());
            ChartViewFragment_MembersInjector.injectViewModelFactory(instance, daggerViewModelFactory());
            return instance;
        }
    }

    // Screen component for country selection. It builds a country service and repository chain,
    // the same chain ProfileComponentImpl builds separately.
    private static final class CountryComponentImpl implements CountryComponent {
        private Provider<CountryRemoteDataSourceImpl> countryRemoteDataSourceImplProvider;

        private Provider<CountryPresenter> countryPresenterProvider;
        private final CountryComponentImpl countryComponentImpl = this;

        private final AppComponentImpl appComponentImpl;

        private Provider<CountryService> provideService$app_productionReleaseProvider;

        private Provider<CountryRepositoryImpl> countryRepositoryImplProvider;

        private CountryComponentImpl(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
            initialize();

        }

        /**
         * Service, remote source, repository and presenter, in that order, each taking the one
         * before it.
         */
        @SuppressWarnings("unchecked")
        private void initialize() {
            this.provideService$app_productionReleaseProvider = CountryDataModule_ProvideService$app_productionReleaseFactory.create(appComponentImpl.provideRetrofitProvider);
            this.countryRemoteDataSourceImplProvider = CountryRemoteDataSourceImpl_Factory.create(provideService$app_productionReleaseProvider, AppModule_ProvideCoroutineDispatchersFactory.create());
            this.countryRepositoryImplProvider = CountryRepositoryImpl_Factory.create((Provider) countryRemoteDataSourceImplProvider, AppModule_ProvideCoroutineDispatchersFactory.create(), AppModule_ProvideConfig$app_productionReleaseFactory.create());
            // Three inputs. The country bus is shared with the edit-profile and
            // sign-up-update-profile presenters.
            this.countryPresenterProvider = CountryPresenter_Factory.create(appComponentImpl.provideRouter$app_productionReleaseProvider, (Provider) countryRepositoryImplProvider, appComponentImpl.provideCountryBus$app_productionReleaseProvider);
        }

        private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
                ) {
            return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(CountryPresenter.class, (Provider) countryPresenterProvider);
        }

        private DaggerViewModelFactory daggerViewModelFactory() {
            return new DaggerViewModelFactory(mapOfClassOfAndProviderOfViewModel());
        }

        @Override
        public void inject(CountryFragment countryFragment) {
            injectCountryFragment(countryFragment);
        }

        private CountryFragment injectCountryFragment(CountryFragment instance) {
            CountryFragment_MembersInjector.injectViewModelFactory(instance, daggerViewModelFactory());
            return instance;
        }
    }

    // No providers; inject only hands over the photo bus.
    private static final class PhotoComponentImpl implements PhotoComponent {
        private final PhotoComponentImpl photoComponentImpl = this;

        private final AppComponentImpl appComponentImpl;

        private PhotoComponentImpl(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }

        @Override
        public void inject(PhotoFragment fragment) {
            injectPhotoFragment(fragment);
        }

        /**
         * The bus is the scoped one EditProfilePresenter also receives, so both hold one subject.
         */
        private PhotoFragment injectPhotoFragment(PhotoFragment instance) {
            PhotoFragment_MembersInjector
                    .injectPhotoBus(instance, (PublishSubject) appComponentImpl.providePhotoBus$app_productionReleaseProvider.get());
            return instance;
        }
    }

    // Screen component for a coin's details: a local fiat chain plus many root bindings.
    private static final class CoinComponentImpl implements CoinComponent {
        private Provider<FiatRemoteDataSourceImpl> fiatRemoteDataSourceImplProvider;

        private Provider<FiatRepositoryImpl> fiatRepositoryImplProvider;

        private Provider<CoinPresenter> coinPresenterProvider;

        private final CoinComponentImpl coinComponentImpl = this;

        private final AppComponentImpl appComponentImpl;

        private CoinComponentImpl(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;

            initialize();
        }

        private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel() {
            return Collections
                    .<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(CoinPresenter.class, (Provider) coinPresenterProvider);
        }

        private DaggerViewModelFactory daggerViewModelFactory() {
            return new DaggerViewModelFactory(mapOfClassOfAndProviderOfViewModel());
        }

        @SuppressWarnings("unchecked")
        private void initialize() {
            // Local fiat chain over the root connection service.
            fiatRemoteDataSourceImplProvider = FiatRemoteDataSourceImpl_Factory
                    .create(appComponentImpl.provideWsConnectionServiceProvider, AppModule_ProvideCoroutineDispatchersFactory
                            .create());

            fiatRepositoryImplProvider = FiatRepositoryImpl_Factory.create((Provider) fiatRemoteDataSourceImplProvider, FiatDataMapper_Factory.create(), AppModule_ProvideCoroutineDispatchersFactory
                    .create());

            // Eighteen inputs, among them the price-history and currency-pairs bindings, three
            // mappers, and the transaction filter and fiat get coin buses.
            coinPresenterProvider = CoinPresenter_Factory
                    .create(appComponentImpl.provideRouter$app_productionReleaseProvider, AppModule_ProvideConfig$app_productionReleaseFactory.create(), (Provider) appComponentImpl.renviDorRepositoryImplProvider, appComponentImpl.authInteractorProvider, appComponentImpl.bindRepository$app_productionReleaseProvider2, appComponentImpl.profileInteractorProvider, CoinStateMapper_Factory.create(), DepositItemsMapper_Factory
                            .create(), (Provider) fiatRepositoryImplProvider, TxItemsMapper_Factory.create(), (Provider) appComponentImpl.mosaicRepositoryImplProvider, (Provider) appComponentImpl.accountingRepositoryImplProvider, appComponentImpl.bindRepository$app_productionReleaseProvider, (Provider) appComponentImpl.stakingRepositoryImplProvider, appComponentImpl.provideTransactionFilterBus$app_productionReleaseProvider, appComponentImpl.provideFiatGetCoinBus$app_productionReleaseProvider, AppModule_ProvideBackgroundScheduler$app_productionReleaseFactory
                            .create(), AppModule_ProvideAndroidScheduler$app_productionReleaseFactory.create());
        }

        @Override
        public void inject(CoinFragment fragment) {
            injectCoinFragment(fragment);
        }

        private CoinFragment injectCoinFragment(CoinFragment instance) {
            CoinFragment_MembersInjector.injectViewModelFactory(instance, daggerViewModelFactory());
            return instance;
        }
    }

    // Screen component for 2FA setup.
    private static final class Setup2FaComponentImpl implements Setup2FaComponent {
        private Provider<Setup2FaPresenter> setup2FaPresenterProvider;

        private final Setup2FaComponentImpl setup2FaComponentImpl = this;

        private final AppComponentImpl appComponentImpl;

        private Setup2FaComponentImpl(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;

            initialize();
        }

        private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel() {
            return Collections
                    .<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(Setup2FaPresenter.class, (Provider) setup2FaPresenterProvider);
        }

        private DaggerViewModelFactory daggerViewModelFactory() {
            return new DaggerViewModelFactory(mapOfClassOfAndProviderOfViewModel());
        }

        @SuppressWarnings("unchecked")
        private void initialize() {
            // Seven inputs. The 2FA bus is the one the Select2Fa, Email2Fa, VerificationCode and
            // Profile presenters share.
            setup2FaPresenterProvider = Setup2FaPresenter_Factory
                    .create(appComponentImpl.provideRouter$app_productionReleaseProvider, appComponentImpl.authInteractorProvider, appComponentImpl.httpErrorMapperProvider, appComponentImpl.provideCaptchaDataBus$app_productionReleaseProvider, appComponentImpl.provide2FaBus$app_productionReleaseProvider, AppModule_ProvideBackgroundScheduler$app_productionReleaseFactory
                            .create(), AppModule_ProvideAndroidScheduler$app_productionReleaseFactory.create());
        }

        @Override
        public void inject(Setup2FaFragment fragment) {
            injectSetup2FaFragment(fragment);
        }

        private Setup2FaFragment injectSetup2FaFragment(Setup2FaFragment instance) {
            Setup2FaFragment_MembersInjector.injectViewModelFactory(instance, daggerViewModelFactory());
            return instance;
        }
    }

    // The only screen component here built with a runtime argument: the presenter action passed to
    // its builder.
    private static final class Email2FaComponentImpl implements Email2FaComponent {
        /**
         * Wraps the action given to the builder; set in initialize.
         */
        private Provider<Email2FaCheckCodePresenter.Action> presenterActionProvider;

        private Provider<Email2FaCheckCodePresenter> email2FaCheckCodePresenterProvider;

        private final Email2FaComponentImpl email2FaComponentImpl = this;

        private final AppComponentImpl appComponentImpl;

        /**
         * The action goes to initialize as a parameter and is not stored as a field of its own.
         */
        private Email2FaComponentImpl(AppComponentImpl appComponentImpl, Email2FaCheckCodePresenter.Action presenterActionParam) {
            this.appComponentImpl = appComponentImpl;

            initialize(presenterActionParam);
        }

        private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel() {
            return Collections
                    .<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(Email2FaCheckCodePresenter.class, (Provider) email2FaCheckCodePresenterProvider);
        }

        private DaggerViewModelFactory daggerViewModelFactory() {
            return new DaggerViewModelFactory(mapOfClassOfAndProviderOfViewModel());
        }

        @SuppressWarnings("unchecked")
        private void initialize(final Email2FaCheckCodePresenter.Action presenterActionParam) {
            // InstanceFactory returns that same action on every get(); the builder has already
            // rejected null.
            presenterActionProvider = InstanceFactory.create(presenterActionParam);

            // Eight inputs, the action first, then the root router, auth interactor, 2FA bus,
            // withdraw verification bus, profile interactor and two schedulers.
            email2FaCheckCodePresenterProvider = Email2FaCheckCodePresenter_Factory
                    .create(presenterActionProvider, appComponentImpl.provideRouter$app_productionReleaseProvider, appComponentImpl.authInteractorProvider, appComponentImpl.provide2FaBus$app_productionReleaseProvider, appComponentImpl.provideWithdrawVerificationBus$app_productionReleaseProvider, appComponentImpl.profileInteractorProvider, AppModule_ProvideBackgroundScheduler$app_productionReleaseFactory
                            .create(), AppModule_ProvideAndroidScheduler$app_productionReleaseFactory.create());
        }

        @Override
        public void inject(Email2FaCheckCodeFragment fragment) {
            injectEmail2FaCheckCodeFragment(fragment);
        }

        private Email2FaCheckCodeFragment injectEmail2FaCheckCodeFragment(Email2FaCheckCodeFragment instance) {
            Email2FaCheckCodeFragment_MembersInjector.injectViewModelFactory(instance, daggerViewModelFactory());
            return instance;
        }
    }

    // Screen component for the exchanger: a local orders-and-deals chain and root bindings.
    private static final class ExchangerComponentImpl implements ExchangerComponent {
        private Provider<OrdersAndDealsRemoteDataSourceImpl> ordersAndDealsRemoteDataSourceImplProvider;

        private Provider<OrdersAndDealsRepositoryImpl> ordersAndDealsRepositoryImplProvider;

        private Provider<ExchangerPresenter> exchangerPresenterProvider;

        private final ExchangerComponentImpl exchangerComponentImpl = this;

        private final AppComponentImpl appComponentImpl;

        private ExchangerComponentImpl(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;

            initialize();
        }

        private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel() {
            return Collections
                    .<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(ExchangerPresenter.class, (Provider) exchangerPresenterProvider);
        }

        private DaggerViewModelFactory daggerViewModelFactory() {
            return new DaggerViewModelFactory(mapOfClassOfAndProviderOfViewModel());
        }

        @SuppressWarnings("unchecked")
        private void initialize() {
            // Orders-and-deals chain over the root connection service.
            ordersAndDealsRemoteDataSourceImplProvider = OrdersAndDealsRemoteDataSourceImpl_Factory
                    .create(appComponentImpl.provideWsConnectionServiceProvider, AppModule_ProvideCoroutineDispatchersFactory
                            .create());

            ordersAndDealsRepositoryImplProvider = OrdersAndDealsRepositoryImpl_Factory.create((Provider) ordersAndDealsRemoteDataSourceImplProvider, AppModule_ProvideCoroutineDispatchersFactory
                    .create(), OrdersAndDealsDataMapper_Factory.create());

            // Nine inputs, starting with the Context.
            exchangerPresenterProvider = ExchangerPresenter_Factory
                    .create(appComponentImpl.contextProvider, appComponentImpl.provideRouter$app_productionReleaseProvider, AppModule_ProvideConfig$app_productionReleaseFactory.create(), (Provider) appComponentImpl.renviDorRepositoryImplProvider, appComponentImpl.authInteractorProvider, (Provider) appComponentImpl.accountingRepositoryImplProvider, (Provider) ordersAndDealsRepositoryImplProvider, AppModule_ProvideBackgroundScheduler$app_productionReleaseFactory
                            .create(), AppModule_ProvideAndroidScheduler$app_productionReleaseFactory.create());
        }

        @Override
        public void inject(ExchangerFragment containerFragment) {
            injectExchangerFragment(containerFragment);
        }

        private ExchangerFragment injectExchangerFragment(ExchangerFragment instance) {
            ExchangerFragment_MembersInjector.injectViewModelFactory(instance, daggerViewModelFactory());
            return instance;
        }
    }

    // Screen component for choosing a 2FA method.
    private static final class Select2FaComponentImpl implements Select2FaComponent {
        private Provider<Select2FaPresenter> select2FaPresenterProvider;

        private final Select2FaComponentImpl select2FaComponentImpl = this;

        private final AppComponentImpl appComponentImpl;

        private Select2FaComponentImpl(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;

            initialize();
        }

        private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel() {
            return Collections
                    .<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(Select2FaPresenter.class, (Provider) select2FaPresenterProvider);
        }

        private DaggerViewModelFactory daggerViewModelFactory() {
            return new DaggerViewModelFactory(mapOfClassOfAndProviderOfViewModel());
        }

        @SuppressWarnings("unchecked")
        private void initialize() {
            // Takes the profile interactor rather than the auth interactor, plus the shared 2FA
            // bus.
            select2FaPresenterProvider = Select2FaPresenter_Factory
                    .create(appComponentImpl.provideRouter$app_productionReleaseProvider, appComponentImpl.profileInteractorProvider, appComponentImpl.httpErrorMapperProvider, appComponentImpl.provide2FaBus$app_productionReleaseProvider, AppModule_ProvideBackgroundScheduler$app_productionReleaseFactory
                            .create(), AppModule_ProvideAndroidScheduler$app_productionReleaseFactory.create());
        }

        @Override
        public void inject(Select2FaFragment fragment) {
            injectSelect2FaFragment(fragment);
        }

        private Select2FaFragment injectSelect2FaFragment(Select2FaFragment instance) {
            Select2FaFragment_MembersInjector.injectViewModelFactory(instance, daggerViewModelFactory());
            return instance;
        }
    }

    // Screen component for changing the password.
    private static final class ChangePasswordComponentImpl implements ChangePasswordComponent {
        private Provider<ChangePasswordPresenter> changePasswordPresenterProvider;

        private final ChangePasswordComponentImpl changePasswordComponentImpl = this;

        private final AppComponentImpl appComponentImpl;

        private ChangePasswordComponentImpl(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;

            initialize();
        }

        private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel() {
            return Collections
                    .<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(ChangePasswordPresenter.class, (Provider) changePasswordPresenterProvider);
        }

        private DaggerViewModelFactory daggerViewModelFactory() {
            return new DaggerViewModelFactory(mapOfClassOfAndProviderOfViewModel());
        }

        @SuppressWarnings("unchecked")
        private void initialize() {
            // Five inputs: router, auth interactor, error mapper and two schedulers.
            changePasswordPresenterProvider = ChangePasswordPresenter_Factory
                    .create(appComponentImpl.provideRouter$app_productionReleaseProvider, appComponentImpl.authInteractorProvider, appComponentImpl.httpErrorMapperProvider, AppModule_ProvideBackgroundScheduler$app_productionReleaseFactory
                            .create(), AppModule_ProvideAndroidScheduler$app_productionReleaseFactory.create());
        }

        @Override
        public void inject(ChangePasswordFragment fragment) {
            injectChangePasswordFragment(fragment);
        }

        private ChangePasswordFragment injectChangePasswordFragment(ChangePasswordFragment instance) {
            ChangePasswordFragment_MembersInjector.injectViewModelFactory(instance, daggerViewModelFactory());
            return instance;
        }
    }

    // Screen component for entering a verification code.
    private static final class VerificationCodeComponentImpl implements VerificationCodeComponent {
        private final VerificationCodeComponentImpl verificationCodeComponentImpl = this;

        private final AppComponentImpl appComponentImpl;

        private Provider<VerificationCodePresenter> verificationCodePresenterProvider;

        private VerificationCodeComponentImpl(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
            initialize();

        }

        @SuppressWarnings("unchecked")
        private void initialize() {
            // Eight inputs. The withdraw verification bus and the 2FA bus are both shared with
            // Email2FaCheckCodePresenter.
            this.verificationCodePresenterProvider = VerificationCodePresenter_Factory.create(appComponentImpl.provideRouter$app_productionReleaseProvider, appComponentImpl.authInteractorProvider, appComponentImpl.profileInteractorProvider, appComponentImpl.provideWithdrawVerificationBus$app_productionReleaseProvider, appComponentImpl.httpErrorMapperProvider, appComponentImpl.provide2FaBus$app_productionReleaseProvider, AppModule_ProvideBackgroundScheduler$app_productionReleaseFactory.create(), AppModule_ProvideAndroidScheduler$app_productionReleaseFactory.create());
        }

        private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
                ) {
            return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(VerificationCodePresenter.class, (Provider) verificationCodePresenterProvider);
        }

        private DaggerViewModelFactory daggerViewModelFactory() {
            return new DaggerViewModelFactory(mapOfClassOfAndProviderOfViewModel());
        }

        @Override
        public void inject(VerificationCodeFragment verificationCodeFragment) {
            injectVerificationCodeFragment(verificationCodeFragment);
        }

        private VerificationCodeFragment injectVerificationCodeFragment(
                VerificationCodeFragment instance) {
            VerificationCodeFragment_MembersInjector.injectViewModelFactory(instance, daggerViewModelFactory());
            return instance;
        }
    }

    // Screen component for the PIN code.
    private static final class PinCodeComponentImpl implements PinCodeComponent {
        private final PinCodeComponentImpl pinCodeComponentImpl = this;

        private final AppComponentImpl appComponentImpl;

        private Provider<PinCodePresenter> pinCodePresenterProvider;

        private PinCodeComponentImpl(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
            initialize();

        }

        @SuppressWarnings("unchecked")
        private void initialize() {
            // Eight inputs. The auth status and pin buses are the same objects AuthInteractor and
            // MainActivityPresenter hold.
            this.pinCodePresenterProvider = PinCodePresenter_Factory.create(appComponentImpl.provideRouter$app_productionReleaseProvider, appComponentImpl.authInteractorProvider, appComponentImpl.profileInteractorProvider, appComponentImpl.provideAuthStatusBus$app_productionReleaseProvider, appComponentImpl.httpErrorMapperProvider, appComponentImpl.providePinBus$app_productionReleaseProvider, AppModule_ProvideBackgroundScheduler$app_productionReleaseFactory.create(), AppModule_ProvideAndroidScheduler$app_productionReleaseFactory.create());
        }

        private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
                ) {
            return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(PinCodePresenter.class, (Provider) pinCodePresenterProvider);
        }

        private DaggerViewModelFactory daggerViewModelFactory() {
            return new DaggerViewModelFactory(mapOfClassOfAndProviderOfViewModel());
        }

        @Override
        public void inject(PinCodeFragment pinCodeFragment) {
            injectPinCodeFragment(pinCodeFragment);
        }

        private PinCodeFragment injectPinCodeFragment(PinCodeFragment instance) {
            PinCodeFragment_MembersInjector.injectViewModelFactory(instance, daggerViewModelFactory());
            return instance;
        }
    }

    // Screen component for scanning.
    private static final class ScanComponentImpl implements ScanComponent {
        private final ScanComponentImpl scanComponentImpl = this;

        private final AppComponentImpl appComponentImpl;

        private Provider<ScanPresenter> scanPresenterProvider;

        private ScanComponentImpl(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
            initialize();

        }

        @SuppressWarnings("unchecked")
        private void initialize() {
            // The one input is the scoped scanner flow.
            this.scanPresenterProvider = ScanPresenter_Factory.create(appComponentImpl.provideScannerBus$app_productionReleaseProvider);
        }

        private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
                ) {
            return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(ScanPresenter.class, (Provider) scanPresenterProvider);
        }

        private DaggerViewModelFactory daggerViewModelFactory() {
            return new DaggerViewModelFactory(mapOfClassOfAndProviderOfViewModel());
        }

        @Override
        public void inject(ScanFragment scanFragment) {
            injectScanFragment(scanFragment);
        }

        private ScanFragment injectScanFragment(ScanFragment instance) {
            ScanFragment_MembersInjector.injectViewModelFactory(instance, daggerViewModelFactory());
            return instance;
        }
    }

    // Screen component shared by two deposit fragments.
    private static final class DepositComponentImpl implements DepositComponent {
        private final DepositComponentImpl depositComponentImpl = this;

        private final AppComponentImpl appComponentImpl;

        private Provider<FiatRemoteDataSourceImpl> fiatRemoteDataSourceImplProvider;

        private Provider<FiatRepositoryImpl> fiatRepositoryImplProvider;

        private Provider<DepositListPresenter> depositListPresenterProvider;

        private Provider<EvdaTecPresenter> evdaTecPresenterProvider;

        private DepositComponentImpl(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
            initialize();

        }

        @SuppressWarnings("unchecked")
        private void initialize() {
            // Local fiat chain; only DepositListPresenter takes its repository.
            this.fiatRemoteDataSourceImplProvider = FiatRemoteDataSourceImpl_Factory.create(appComponentImpl.provideWsConnectionServiceProvider, AppModule_ProvideCoroutineDispatchersFactory.create());
            this.fiatRepositoryImplProvider = FiatRepositoryImpl_Factory.create((Provider) fiatRemoteDataSourceImplProvider, FiatDataMapper_Factory.create(), AppModule_ProvideCoroutineDispatchersFactory.create());
            // Seven inputs, including the local fiat repository.
            this.depositListPresenterProvider = DepositListPresenter_Factory.create(appComponentImpl.provideRouter$app_productionReleaseProvider, appComponentImpl.authInteractorProvider, DepositItemsMapper_Factory.create(), (Provider) fiatRepositoryImplProvider, AppModule_ProvideConfig$app_productionReleaseFactory.create(), (Provider) appComponentImpl.renviDorRepositoryImplProvider, (Provider) appComponentImpl.accountingRepositoryImplProvider);
            // Nine inputs. There is no fiat repository, but the KYC and mosaic repositories, the
            // profile bus and the fiat get coin bus are included.
            this.evdaTecPresenterProvider = EvdaTecPresenter_Factory.create(appComponentImpl.provideRouter$app_productionReleaseProvider, appComponentImpl.authInteractorProvider, (Provider) appComponentImpl.kycRepositoryImplProvider, appComponentImpl.profileInteractorProvider, AppModule_ProvideConfig$app_productionReleaseFactory.create(), (Provider) appComponentImpl.renviDorRepositoryImplProvider, (Provider) appComponentImpl.mosaicRepositoryImplProvider, appComponentImpl.provideProfileBus$app_productionReleaseProvider, appComponentImpl.provideFiatGetCoinBus$app_productionReleaseProvider);
        }

        private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
                ) {
            // MapBuilder is sized for two entries, and both presenters go into every factory built
            // here.
            return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(2).put(DepositListPresenter.class, (Provider) depositListPresenterProvider).put(EvdaTecPresenter.class, (Provider) evdaTecPresenterProvider).build();
        }

        private DaggerViewModelFactory daggerViewModelFactory() {
            return new DaggerViewModelFactory(mapOfClassOfAndProviderOfViewModel());
        }

        /**
         * Two inject overloads; Java picks one by the argument's static type.
         */
        @Override
        public void inject(DepositListFragment depositListFragment) {
            injectDepositListFragment(depositListFragment);
        }

        @Override
        public void inject(EvdaTecFragment evdaTecFragment) {
            injectEvdaTecFragment(evdaTecFragment);
        }

        private DepositListFragment injectDepositListFragment(DepositListFragment instance) {
            DepositListFragment_MembersInjector.injectViewModelFactory(instance, daggerViewModelFactory());
            return instance;
        }

        private EvdaTecFragment injectEvdaTecFragment(EvdaTecFragment instance) {
            EvdaTecFragment_MembersInjector.injectViewModelFactory(instance, daggerViewModelFactory());
            return instance;
        }
    }

    private static final class WithdrawCoinComponentImpl implements WithdrawCoinComponent {
        private final WithdrawCoinComponentImpl withdrawCoinComponentImpl = this;

        private final AppComponentImpl appComponentImpl;

        private WithdrawCoinComponentImpl(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }

        @Override
        public void inject(WithdrawCoinFragment fragment) {
        }
    }

    /**
     * Component for the withdraw list screen. It depends on the parent's bound repository, the
     * accounting and RenviDor repositories, and the sell-coin bus.
     */
    private static final class WithdrawComponentImpl implements WithdrawComponent {
        private final WithdrawComponentImpl withdrawComponentImpl = this;

        private final AppComponentImpl appComponentImpl;

        private Provider<WithdrawListPresenter> withdrawListPresenterProvider;

        private WithdrawComponentImpl(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
            initialize();

        }

        @SuppressWarnings("unchecked")
        private void initialize() {
            // Nine inputs; the coroutine dispatchers factory sits among the root bindings.
            this.withdrawListPresenterProvider = WithdrawListPresenter_Factory.create(appComponentImpl.provideRouter$app_productionReleaseProvider, appComponentImpl.authInteractorProvider, appComponentImpl.bindRepository$app_productionReleaseProvider, AppModule_ProvideConfig$app_productionReleaseFactory.create(), (Provider) appComponentImpl.renviDorRepositoryImplProvider, WithdrawStateMapper_Factory.create(), (Provider) appComponentImpl.accountingRepositoryImplProvider, AppModule_ProvideCoroutineDispatchersFactory.create(), appComponentImpl.provideSellCoinBus$app_productionReleaseProvider);
        }

        private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
                ) {
            return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(WithdrawListPresenter.class, (Provider) withdrawListPresenterProvider);
        }

        private DaggerViewModelFactory daggerViewModelFactory() {
            return new DaggerViewModelFactory(mapOfClassOfAndProviderOfViewModel());
        }

        @Override
        public void inject(WithdrawListFragment withdrawListFragment) {
            injectWithdrawListFragment(withdrawListFragment);
        }

        private WithdrawListFragment injectWithdrawListFragment(WithdrawListFragment instance) {
            WithdrawListFragment_MembersInjector.injectViewModelFactory(instance, daggerViewModelFactory());
            return instance;
        }
    }

    // Screen component for email confirmation.
    private static final class ConfirmEmailComponentImpl implements ConfirmEmailComponent {
        private final ConfirmEmailComponentImpl confirmEmailComponentImpl = this;

        private final AppComponentImpl appComponentImpl;

        private Provider<ConfirmEmailPresenter> confirmEmailPresenterProvider;

        private ConfirmEmailComponentImpl(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
            initialize();

        }

        @SuppressWarnings("unchecked")
        private void initialize() {
            // Seven inputs, including the auth status bus.
            this.confirmEmailPresenterProvider = ConfirmEmailPresenter_Factory.create(appComponentImpl.provideRouter$app_productionReleaseProvider, appComponentImpl.authInteractorProvider, appComponentImpl.profileInteractorProvider, appComponentImpl.httpErrorMapperProvider, appComponentImpl.provideAuthStatusBus$app_productionReleaseProvider, AppModule_ProvideBackgroundScheduler$app_productionReleaseFactory.create(), AppModule_ProvideAndroidScheduler$app_productionReleaseFactory.create());
        }

        private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
                ) {
            return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(ConfirmEmailPresenter.class, (Provider) confirmEmailPresenterProvider);
        }

        private DaggerViewModelFactory daggerViewModelFactory() {
            return new DaggerViewModelFactory(mapOfClassOfAndProviderOfViewModel());
        }

        @Override
        public void inject(ConfirmEmailFragment confirmEmailFragment) {
            injectConfirmEmailFragment(confirmEmailFragment);
        }

        private ConfirmEmailFragment injectConfirmEmailFragment(ConfirmEmailFragment instance) {
            ConfirmEmailFragment_MembersInjector.injectViewModelFactory(instance, daggerViewModelFactory());
            return instance;
        }
    }

    // Screen component for the exchange attention screen.
    private static final class AttentionScreenComponentImpl implements AttentionScreenComponent {
        private final AttentionScreenComponentImpl attentionScreenComponentImpl = this;

        private final AppComponentImpl appComponentImpl;

        private Provider<AttentionScreenViewModel> attentionScreenViewModelProvider;

        private AttentionScreenComponentImpl(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
            initialize();

        }

        @SuppressWarnings("unchecked")
        private void initialize() {
            // Three inputs: accounting repository, router and dispatchers.
            this.attentionScreenViewModelProvider = AttentionScreenViewModel_Factory.create((Provider) appComponentImpl.accountingRepositoryImplProvider, appComponentImpl.provideRouter$app_productionReleaseProvider, AppModule_ProvideCoroutineDispatchersFactory.create());
        }

        private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
                ) {
            return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(AttentionScreenViewModel.class, (Provider) attentionScreenViewModelProvider);
        }

        private DaggerViewModelFactory daggerViewModelFactory() {
            return new DaggerViewModelFactory(mapOfClassOfAndProviderOfViewModel());
        }

        @Override
        public void inject(AttentionScreenFragment attentionScreenFragment) {
            injectAttentionScreenFragment(attentionScreenFragment);
        }

        private AttentionScreenFragment injectAttentionScreenFragment(AttentionScreenFragment instance) {
            AttentionScreenFragment_MembersInjector.injectViewModelFactory(instance, daggerViewModelFactory());
            return instance;
        }
    }

    // Screen component for exchanging reward points.
    private static final class ExchangeRPComponentImpl implements ExchangeRPComponent {
        private final ExchangeRPComponentImpl exchangeRPComponentImpl = this;

        private final AppComponentImpl appComponentImpl;

        private Provider<ExchangeRPViewModel> exchangeRPViewModelProvider;

        private ExchangeRPComponentImpl(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
            initialize();
        }

        /**
         * Spells out androidx.lifecycle.ViewModel in full; it is the same type imported as
         * ViewModel.
         */
        private Map<Class<? extends androidx.lifecycle.ViewModel>, Provider<androidx.lifecycle.ViewModel>> mapOfClassOfAndProviderOfViewModel(
                ) {
            return Collections.<Class<? extends androidx.lifecycle.ViewModel>, Provider<androidx.lifecycle.ViewModel>>singletonMap(ExchangeRPViewModel.class, (Provider) exchangeRPViewModelProvider);
        }

        private DaggerViewModelFactory daggerViewModelFactory() {
            return new DaggerViewModelFactory(mapOfClassOfAndProviderOfViewModel());
        }

        private void initialize() {
            // Five root inputs.
            this.exchangeRPViewModelProvider = ExchangeRPViewModel_Factory.create(appComponentImpl.provideRouter$app_productionReleaseProvider, (Provider) appComponentImpl.accountingRepositoryImplProvider, appComponentImpl.authInteractorProvider, AppModule_ProvideConfig$app_productionReleaseFactory.create(), (Provider) appComponentImpl.renviDorRepositoryImplProvider);
        }

        @Override
        public void inject(ExchangeRPFragment exchangeRPFragment) {
            injectExchangeRPFragment(exchangeRPFragment);
        }

        private ExchangeRPFragment injectExchangeRPFragment(ExchangeRPFragment instance) {
            ExchangeRPFragment_MembersInjector.injectViewModelFactory(instance, daggerViewModelFactory());
            return instance;
        }
    }
    // Screen component for the wallet: a local assets-history chain and many root bindings.
    private static final class WalletComponentImpl implements WalletComponent {
        private final AppComponentImpl appComponentImpl;

        private final WalletComponentImpl walletComponentImpl = this;

        private Provider<WalletPresenter> walletPresenterProvider;

        private Provider<AssetsHistoryRemoteDataSourceImpl> assetsHistoryRemoteDataSourceImplProvider;

        private Provider<AssetsHistoryRepositoryImpl> assetsHistoryRepositoryImplProvider;

        private WalletComponentImpl(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;

            initialize();
        }

        private Map<Class<? extends androidx.lifecycle.ViewModel>, Provider<androidx.lifecycle.ViewModel>> mapOfClassOfAndProviderOfViewModel(
                ) {
            return Collections.<Class<? extends androidx.lifecycle.ViewModel>, Provider<androidx.lifecycle.ViewModel>>singletonMap(WalletPresenter.class, (Provider) walletPresenterProvider);
        }

        private DaggerViewModelFactory daggerViewModelFactory() {
            return new DaggerViewModelFactory(mapOfClassOfAndProviderOfViewModel());
        }

        private void initialize() {
            this.assetsHistoryRemoteDataSourceImplProvider = AssetsHistoryRemoteDataSourceImpl_Factory.create(appComponentImpl.provideWsConnectionServiceProvider, AppModule_ProvideCoroutineDispatchersFactory.create());
            // Local chain, so each presenter get() gets a new repository.
            this.assetsHistoryRepositoryImplProvider = AssetsHistoryRepositoryImpl_Factory.create((Provider) assetsHistoryRemoteDataSourceImplProvider, AppModule_ProvideCoroutineDispatchersFactory.create(), AssetsHistoryDataMapper_Factory.create());
            // Eighteen inputs, among them the deeplink and fill-profile buses and the scoped
            // wallet sort interactor shared with SortPresenter.
            this.walletPresenterProvider = WalletPresenter_Factory.create(appComponentImpl.provideRouter$app_productionReleaseProvider, AppModule_ProvideConfig$app_productionReleaseFactory.create(), (Provider) appComponentImpl.renviDorRepositoryImplProvider, appComponentImpl.profileInteractorProvider, appComponentImpl.authInteractorProvider, appComponentImpl.httpErrorMapperProvider, (Provider) appComponentImpl.kycRepositoryImplProvider, WalletDataMapper_Factory.create(), WalletStateMapper_Factory.create(), appComponentImpl.bindRepository$app_productionReleaseProvider, (Provider) assetsHistoryRepositoryImplProvider, (Provider) appComponentImpl.accountingRepositoryImplProvider, AppModule_ProvideCoroutineDispatchersFactory.create(), appComponentImpl.provideDeeplinkBus$app_productionReleaseProvider, appComponentImpl.provideFillProfileBus$app_productionReleaseProvider, appComponentImpl.walletCoinsSortInteractorProvider, AppModule_ProvideBackgroundScheduler$app_productionReleaseFactory.create(), AppModule_ProvideAndroidScheduler$app_productionReleaseFactory.create());
        }

        @Override
        public void inject(WalletFragment walletFragment) {
            injectWalletFragment(walletFragment);
        }

        private WalletFragment injectWalletFragment(WalletFragment instance) {
            WalletFragment_MembersInjector.injectViewModelFactory(instance, daggerViewModelFactory());
            return instance;
        }
    }

    // Screen component for reward points.
    private static final class RewardPointsComponentImpl implements RewardPointsComponent {
        private final AppComponentImpl appComponentImpl;

        private final RewardPointsComponentImpl rewardPointsComponentImpl = this;

        private Provider<RewardPointsViewModel> rewardPointsViewModelProvider;

        private RewardPointsComponentImpl(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;

            initialize();
        }

        private Map<Class<? extends androidx.lifecycle.ViewModel>, Provider<androidx.lifecycle.ViewModel>> mapOfClassOfAndProviderOfViewModel(
                ) {
            return Collections.<Class<? extends androidx.lifecycle.ViewModel>, Provider<androidx.lifecycle.ViewModel>>singletonMap(RewardPointsViewModel.class, (Provider) rewardPointsViewModelProvider);
        }

        private DaggerViewModelFactory daggerViewModelFactory() {
            return new DaggerViewModelFactory(mapOfClassOfAndProviderOfViewModel());
        }

        private void initialize() {
            // Six root inputs.
            this.rewardPointsViewModelProvider = RewardPointsViewModel_Factory.create(appComponentImpl.provideRouter$app_productionReleaseProvider, (Provider) appComponentImpl.accountingRepositoryImplProvider, appComponentImpl.bindRepository$app_productionReleaseProvider, appComponentImpl.authInteractorProvider, AppModule_ProvideConfig$app_productionReleaseFactory.create(), (Provider) appComponentImpl.renviDorRepositoryImplProvider);
        }

        @Override
        public void inject(RewardPointsFragment rewardPointsFragment) {
            injectRewardPointsFragment(rewardPointsFragment);
        }

        private RewardPointsFragment injectRewardPointsFragment(RewardPointsFragment instance) {
            RewardPointsFragment_MembersInjector.injectViewModelFactory(instance, daggerViewModelFactory());
            return instance;
        }
    }

    // Screen component for three profile fragments. It builds its own country chain, which two of
    // the presenters use.
    private static final class ProfileComponentImpl implements ProfileComponent {
        private final AppComponentImpl appComponentImpl;

        private final ProfileComponentImpl profileComponentImpl = this;

        private Provider<ProfilePresenter> profilePresenterProvider;

        private Provider<EditProfilePresenter> editProfilePresenterProvider;

        private Provider<ProfileLimitsPresenter> profileLimitsPresenterProvider;

        /**
         * Country service chain, separate from the one CountryComponentImpl builds.
         */
        private Provider<CountryService> provideService$app_productionReleaseProvider;

        private Provider<CountryRemoteDataSourceImpl> countryRemoteDataSourceImplProvider;

        private Provider<CountryRepositoryImpl> countryRepositoryImplProvider;

        private ProfileComponentImpl(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;

            initialize();
        }

        private Map<Class<? extends androidx.lifecycle.ViewModel>, Provider<androidx.lifecycle.ViewModel>> mapOfClassOfAndProviderOfViewModel(
                ) {
            // Three entries; each fragment's factory holds all three.
            return MapBuilder.<Class<? extends androidx.lifecycle.ViewModel>, Provider<androidx.lifecycle.ViewModel>>newMapBuilder(3).put(ProfilePresenter.class, (Provider) profilePresenterProvider).put(EditProfilePresenter.class, (Provider) editProfilePresenterProvider).put(ProfileLimitsPresenter.class, (Provider) profileLimitsPresenterProvider).build();
        }

        private DaggerViewModelFactory daggerViewModelFactory() {
            return new DaggerViewModelFactory(mapOfClassOfAndProviderOfViewModel());
        }

        private void initialize() {
            // The country repository chain must exist before the presenters that depend on it.
            this.provideService$app_productionReleaseProvider = CountryDataModule_ProvideService$app_productionReleaseFactory.create(appComponentImpl.provideRetrofitProvider);
            this.countryRemoteDataSourceImplProvider = CountryRemoteDataSourceImpl_Factory.create(provideService$app_productionReleaseProvider, AppModule_ProvideCoroutineDispatchersFactory.create());
            this.countryRepositoryImplProvider = CountryRepositoryImpl_Factory.create((Provider) countryRemoteDataSourceImplProvider, AppModule_ProvideCoroutineDispatchersFactory.create(), AppModule_ProvideConfig$app_productionReleaseFactory.create());
            // Fifteen inputs, among them six buses: auth status, profile, 2FA, pin, update profile
            // and demo.
            this.profilePresenterProvider = ProfilePresenter_Factory.create(appComponentImpl.provideRouter$app_productionReleaseProvider, appComponentImpl.contextProvider, appComponentImpl.profileInteractorProvider, appComponentImpl.authInteractorProvider, (Provider) countryRepositoryImplProvider, (Provider) appComponentImpl.kycRepositoryImplProvider, appComponentImpl.httpErrorMapperProvider, appComponentImpl.provideAuthStatusBus$app_productionReleaseProvider, appComponentImpl.provideProfileBus$app_productionReleaseProvider, appComponentImpl.provide2FaBus$app_productionReleaseProvider, appComponentImpl.providePinBus$app_productionReleaseProvider, appComponentImpl.provideUpdateProfileBusBus$app_productionReleaseProvider, AppModule_ProvideBackgroundScheduler$app_productionReleaseFactory.create(), AppModule_ProvideAndroidScheduler$app_productionReleaseFactory.create(), appComponentImpl.provideDemoBus$app_productionReleaseProvider);
            // Ten inputs, including the profile, social connection, photo and country buses.
            this.editProfilePresenterProvider = EditProfilePresenter_Factory.create(appComponentImpl.provideRouter$app_productionReleaseProvider, appComponentImpl.profileInteractorProvider, (Provider) countryRepositoryImplProvider, appComponentImpl.provideProfileBus$app_productionReleaseProvider, appComponentImpl.httpErrorMapperProvider, appComponentImpl.provideSocialConnectionBus$app_productionReleaseProvider, appComponentImpl.providePhotoBus$app_productionReleaseProvider, appComponentImpl.provideCountryBus$app_productionReleaseProvider, AppModule_ProvideBackgroundScheduler$app_productionReleaseFactory.create(), AppModule_ProvideAndroidScheduler$app_productionReleaseFactory.create());
            // Eight inputs and no buses.
            this.profileLimitsPresenterProvider = ProfileLimitsPresenter_Factory.create(appComponentImpl.provideRouter$app_productionReleaseProvider, appComponentImpl.authInteractorProvider, (Provider) appComponentImpl.kycRepositoryImplProvider, appComponentImpl.httpErrorMapperProvider, AppModule_ProvideConfig$app_productionReleaseFactory.create(), (Provider) appComponentImpl.renviDorRepositoryImplProvider, (Provider) appComponentImpl.mosaicRepositoryImplProvider, appComponentImpl.profileInteractorProvider);
        }

        /**
         * Three inject overloads, each building a new factory.
         */
        @Override
        public void inject(ProfileFragment profileFragment) {
            injectProfileFragment(profileFragment);
        }

        @Override
        public void inject(EditProfileFragment editProfileFragment) {
            injectEditProfileFragment(editProfileFragment);
        }

        @Override
        public void inject(ProfileLimitsFragment profileLimitsFragment) {
            injectProfileLimitsFragment(profileLimitsFragment);
        }

        private ProfileFragment injectProfileFragment(ProfileFragment instance) {
            ProfileFragment_MembersInjector.injectViewModelFactory(instance, daggerViewModelFactory());
            return instance;
        }

        private EditProfileFragment injectEditProfileFragment(EditProfileFragment instance) {
            EditProfileFragment_MembersInjector.injectViewModelFactory(instance, daggerViewModelFactory());
            return instance;
        }

        private ProfileLimitsFragment injectProfileLimitsFragment(ProfileLimitsFragment instance) {
            ProfileLimitsFragment_MembersInjector.injectViewModelFactory(instance, daggerViewModelFactory());
            return instance;
        }
    }

    // Screen component for updating the profile after sign-up.
    private static final class SignUpUpdateProfileComponentImpl implements SignUpUpdateProfileComponent {
        private final AppComponentImpl appComponentImpl;

        private final SignUpUpdateProfileComponentImpl signUpUpdateProfileComponentImpl = this;

        private Provider<SignUpUpdateProfilePresenter> signUpUpdateProfilePresenterProvider;

        private SignUpUpdateProfileComponentImpl(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;

            initialize();
        }

        private Map<Class<? extends androidx.lifecycle.ViewModel>, Provider<androidx.lifecycle.ViewModel>> mapOfClassOfAndProviderOfViewModel(
                ) {
            return Collections.<Class<? extends androidx.lifecycle.ViewModel>, Provider<androidx.lifecycle.ViewModel>>singletonMap(SignUpUpdateProfilePresenter.class, (Provider) signUpUpdateProfilePresenterProvider);
        }

        private DaggerViewModelFactory daggerViewModelFactory() {
            return new DaggerViewModelFactory(mapOfClassOfAndProviderOfViewModel());
        }

        private void initialize() {
            // Ten inputs, including the auth status, fill profile, country and captcha buses.
            this.signUpUpdateProfilePresenterProvider = SignUpUpdateProfilePresenter_Factory.create(appComponentImpl.provideRouter$app_productionReleaseProvider, appComponentImpl.httpErrorMapperProvider, appComponentImpl.profileInteractorProvider, appComponentImpl.authInteractorProvider, appComponentImpl.provideAuthStatusBus$app_productionReleaseProvider, appComponentImpl.provideFillProfileBus$app_productionReleaseProvider, appComponentImpl.provideCountryBus$app_productionReleaseProvider, appComponentImpl.provideCaptchaDataBus$app_productionReleaseProvider, AppModule_ProvideBackgroundScheduler$app_productionReleaseFactory.create(), AppModule_ProvideAndroidScheduler$app_productionReleaseFactory.create());
        }

        @Override
        public void inject(SignUpUpdateProfileFragment signUpUpdateProfileFragment) {
            injectSignUpUpdateProfileFragment(signUpUpdateProfileFragment);
        }

        private SignUpUpdateProfileFragment injectSignUpUpdateProfileFragment(
                SignUpUpdateProfileFragment instance) {
            SignUpUpdateProfileFragment_MembersInjector.injectViewModelFactory(instance, daggerViewModelFactory());
            return instance;
        }
    }

    // Screen component for sorting wallet coins.
    private static final class SortComponentImpl implements SortComponent {
        private final AppComponentImpl appComponentImpl;

        private final SortComponentImpl sortComponentImpl = this;

        private Provider<SortPresenter> sortPresenterProvider;

        private SortComponentImpl(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;

            initialize();
        }

        private Map<Class<? extends androidx.lifecycle.ViewModel>, Provider<androidx.lifecycle.ViewModel>> mapOfClassOfAndProviderOfViewModel(
                ) {
            return Collections.<Class<? extends androidx.lifecycle.ViewModel>, Provider<androidx.lifecycle.ViewModel>>singletonMap(SortPresenter.class, (Provider) sortPresenterProvider);
        }

        private DaggerViewModelFactory daggerViewModelFactory() {
            return new DaggerViewModelFactory(mapOfClassOfAndProviderOfViewModel());
        }

        private void initialize() {
            // Shares the scoped wallet sort interactor with WalletPresenter.
            this.sortPresenterProvider = SortPresenter_Factory.create(appComponentImpl.walletCoinsSortInteractorProvider, AppModule_ProvideBackgroundScheduler$app_productionReleaseFactory.create(), AppModule_ProvideAndroidScheduler$app_productionReleaseFactory.create());
        }

        @Override
        public void inject(SortFragment sortFragment) {
            injectSortFragment(sortFragment);
        }

        private SortFragment injectSortFragment(SortFragment instance) {
            SortFragment_MembersInjector.injectViewModelFactory(instance, daggerViewModelFactory());
            return instance;
        }
    }

    // Screen component for signing up with email.
    private static final class SignUpWithEmailComponentImpl implements SignUpWithEmailComponent {
        private final AppComponentImpl appComponentImpl;

        private final SignUpWithEmailComponentImpl signUpWithEmailComponentImpl = this;

        private Provider<SignUpWithEmailPresenter> signUpWithEmailPresenterProvider;

        private SignUpWithEmailComponentImpl(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;

            initialize();
        }

        private Map<Class<? extends androidx.lifecycle.ViewModel>, Provider<androidx.lifecycle.ViewModel>> mapOfClassOfAndProviderOfViewModel(
                ) {
            return Collections.<Class<? extends androidx.lifecycle.ViewModel>, Provider<androidx.lifecycle.ViewModel>>singletonMap(SignUpWithEmailPresenter.class, (Provider) signUpWithEmailPresenterProvider);
        }

        private DaggerViewModelFactory daggerViewModelFactory() {
            return new DaggerViewModelFactory(mapOfClassOfAndProviderOfViewModel());
        }

        private void initialize() {
            // Two inputs: the router and the demo bus.
            this.signUpWithEmailPresenterProvider = SignUpWithEmailPresenter_Factory.create(appComponentImpl.provideRouter$app_productionReleaseProvider, appComponentImpl.provideDemoBus$app_productionReleaseProvider);
        }

        @Override
        public void inject(SignUpWithEmailFragment signUpWithEmailFragment) {
            injectSignUpWithEmailFragment(signUpWithEmailFragment);
        }

        private SignUpWithEmailFragment injectSignUpWithEmailFragment(
                SignUpWithEmailFragment instance) {
            SignUpWithEmailFragment_MembersInjector.injectViewModelFactory(instance, daggerViewModelFactory());
            return instance;
        }
    }

    // Screen component for signing in with email.
    private static final class SignInWithEmailComponentImpl implements SignInWithEmailComponent {
        private final AppComponentImpl appComponentImpl;
        private final SignInWithEmailComponentImpl signInWithEmailComponentImpl = this;
        private Provider<SignInWithEmailPresenter> signInWithEmailPresenterProvider;
        private SignInWithEmailComponentImpl(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
            initialize();
        }
        @SuppressWarnings("unchecked")
        private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel() {
            return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(SignInWithEmailPresenter.class, (Provider) signInWithEmailPresenterProvider);
        }
        private DaggerViewModelFactory daggerViewModelFactory() {
            return new DaggerViewModelFactory(mapOfClassOfAndProviderOfViewModel());
        }
        @SuppressWarnings("unchecked")
        private void initialize() {
            // Seven inputs, ending with the demo bus.
            this.signInWithEmailPresenterProvider = SignInWithEmailPresenter_Factory.create(appComponentImpl.provideRouter$app_productionReleaseProvider, appComponentImpl.authInteractorProvider, appComponentImpl.httpErrorMapperProvider, appComponentImpl.provideCaptchaDataBus$app_productionReleaseProvider, AppModule_ProvideBackgroundScheduler$app_productionReleaseFactory.create(), AppModule_ProvideAndroidScheduler$app_productionReleaseFactory.create(), appComponentImpl.provideDemoBus$app_productionReleaseProvider);
        }
        @Override
        public void inject(SignInWithEmailFragment fragment) {
            injectSignInWithEmailFragment(fragment);
        }
        private SignInWithEmailFragment injectSignInWithEmailFragment(SignInWithEmailFragment instance) {
            SignInWithEmailFragment_MembersInjector.injectViewModelFactory(instance, daggerViewModelFactory());
            return instance;
        }
    }

    // Screen component for signing in through a social account.
    private static final class AuthWithSocialComponentImpl implements AuthWithSocialComponent {
        private final AppComponentImpl appComponentImpl;
        private final AuthWithSocialComponentImpl authWithSocialComponentImpl = this;
        private Provider<AuthWithSocialPresenter> authWithSocialPresenterProvider;
        private AuthWithSocialComponentImpl(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
            initialize();
        }
        @SuppressWarnings("unchecked")
        private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel() {
            return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(AuthWithSocialPresenter.class, (Provider) authWithSocialPresenterProvider);
        }
        private DaggerViewModelFactory daggerViewModelFactory() {
            return new DaggerViewModelFactory(mapOfClassOfAndProviderOfViewModel());
        }
        @SuppressWarnings("unchecked")
        private void initialize() {
            // Seven inputs, including the social connection bus shared with EditProfilePresenter.
            this.authWithSocialPresenterProvider = AuthWithSocialPresenter_Factory.create(appComponentImpl.provideRouter$app_productionReleaseProvider, appComponentImpl.authInteractorProvider, appComponentImpl.httpErrorMapperProvider, appComponentImpl.provideSocialConnectionBus$app_productionReleaseProvider, AppModule_ProvideBackgroundScheduler$app_productionReleaseFactory.create(), AppModule_ProvideAndroidScheduler$app_productionReleaseFactory.create(), appComponentImpl.provideDemoBus$app_productionReleaseProvider);
        }
        @Override
        public void inject(AuthWithSocialFragment fragment) {
            injectAuthWithSocialFragment(fragment);
        }
        private AuthWithSocialFragment injectAuthWithSocialFragment(AuthWithSocialFragment instance) {
            AuthWithSocialFragment_MembersInjector.injectViewModelFactory(instance, daggerViewModelFactory());
            return instance;
        }
    }

    // Screen component for the wallet demo; its view model takes only the Router.
    private static final class WalletDemoScreenComponentImpl implements WalletDemoScreenComponent {
        private final AppComponentImpl appComponentImpl;
        private final WalletDemoScreenComponentImpl walletDemoScreenComponentImpl = this;
        private Provider<WalletDemoViewModel> walletDemoViewModelProvider;
        private WalletDemoScreenComponentImpl(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
            initialize();
        }
        @SuppressWarnings("unchecked")
        private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel() {
            return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(WalletDemoViewModel.class, (Provider) walletDemoViewModelProvider);
        }
        private DaggerViewModelFactory daggerViewModelFactory() {
            return new DaggerViewModelFactory(mapOfClassOfAndProviderOfViewModel());
        }
        @SuppressWarnings("unchecked")
        private void initialize() {
            this.walletDemoViewModelProvider = WalletDemoViewModel_Factory.create(appComponentImpl.provideRouter$app_productionReleaseProvider);
        }
        @Override
        public void inject(WalletDemoScreenFragment fragment) {
            injectWalletDemoScreenFragment(fragment);
        }
        private WalletDemoScreenFragment injectWalletDemoScreenFragment(WalletDemoScreenFragment instance) {
            WalletDemoScreenFragment_MembersInjector.injectViewModelFactory(instance, daggerViewModelFactory());
            return instance;
        }
    }

    // Screen component for the start screen.
    private static final class StartScreenComponentImpl implements StartScreenComponent {
        private final AppComponentImpl appComponentImpl;
        private final StartScreenComponentImpl startScreenComponentImpl = this;
        private Provider<StartScreenViewModel> startScreenViewModelProvider;
        private StartScreenComponentImpl(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
            initialize();
        }
        @SuppressWarnings("unchecked")
        private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel() {
            return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(StartScreenViewModel.class, (Provider) startScreenViewModelProvider);
        }
        private DaggerViewModelFactory daggerViewModelFactory() {
            return new DaggerViewModelFactory(mapOfClassOfAndProviderOfViewModel());
        }
        @SuppressWarnings("unchecked")
        private void initialize() {
            // Three inputs: router, auth status bus and demo bus.
            this.startScreenViewModelProvider = StartScreenViewModel_Factory.create(appComponentImpl.provideRouter$app_productionReleaseProvider, appComponentImpl.provideAuthStatusBus$app_productionReleaseProvider, appComponentImpl.provideDemoBus$app_productionReleaseProvider);
        }
        @Override
        public void inject(StartScreenFragment fragment) {
            injectStartScreenFragment(fragment);
        }
        /**
         * The demo bus is set before the factory.
         */
        private StartScreenFragment injectStartScreenFragment(StartScreenFragment instance) {
            StartScreenFragment_MembersInjector.injectDemoBus(instance, (MutableStateFlow) appComponentImpl.provideDemoBus$app_productionReleaseProvider.get());
            StartScreenFragment_MembersInjector.injectViewModelFactory(instance, daggerViewModelFactory());
            return instance;
        }
    }

    // Screen component for the main activity and main fragment. It also registers
    // AppearanceViewModel.
    private static final class MainComponentImpl implements MainComponent {
        private final AppComponentImpl appComponentImpl;
        private final MainComponentImpl mainComponentImpl = this;
        private Provider<MainActivityPresenter> mainActivityPresenterProvider;
        private Provider<MainFragmentPresenter> mainFragmentPresenterProvider;
        /**
         * A separate provider from the one in AppearanceComponentImpl; both read the root
         * preferences.
         */
        private Provider<AppearanceViewModel> appearanceViewModelProvider;
        /**
         * Remote configuration built from AppModule_ProvideFirebaseRemote's create() and the
         * config.
         */
        private Provider<RemoteConfigurationImpl> remoteConfigurationImplProvider;
        private Provider<LanguagesRemoteDataSourceImpl> languagesRemoteDataSourceImplProvider;
        private Provider<LanguageService> provideService$app_productionReleaseProvider;
        private Provider<LanguagesRepositoryImpl> languagesRepositoryImplProvider;
        private Provider<PushRemoteDataSourceImpl> pushRemoteDataSourceImplProvider;
        private Provider<PushService> provideService$app_productionReleaseProvider2;
        private Provider<PushRepositoryImpl> pushRepositoryImplProvider;
        private MainComponentImpl(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
            initialize();
        }
        @SuppressWarnings("unchecked")
        private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel() {
            // Three entries; the activity's and the fragment's factories both hold all three.
            return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(3).put(MainActivityPresenter.class, (Provider) mainActivityPresenterProvider).put(MainFragmentPresenter.class, (Provider) mainFragmentPresenterProvider).put(AppearanceViewModel.class, (Provider) appearanceViewModelProvider).build();
        }
        private DaggerViewModelFactory daggerViewModelFactory() {
            return new DaggerViewModelFactory(mapOfClassOfAndProviderOfViewModel());
        }
        @SuppressWarnings("unchecked")
        private void initialize() {
            // Remote configuration comes first, then the language and push chains, all of which
            // MainActivityPresenter takes.
            this.remoteConfigurationImplProvider = RemoteConfigurationImpl_Factory.create(AppModule_ProvideFirebaseRemote$app_productionReleaseFactory.create(), AppModule_ProvideConfig$app_productionReleaseFactory.create());
            // Language service from the main Retrofit.
            this.provideService$app_productionReleaseProvider = LanguagesDataModule_ProvideService$app_productionReleaseFactory.create(appComponentImpl.provideRetrofitProvider);
            this.languagesRemoteDataSourceImplProvider = LanguagesRemoteDataSourceImpl_Factory.create(provideService$app_productionReleaseProvider, AppModule_ProvideCoroutineDispatchersFactory.create());
            this.languagesRepositoryImplProvider = LanguagesRepositoryImpl_Factory.create((Provider) languagesRemoteDataSourceImplProvider, LanguagesDataMapper_Factory.create(), AppModule_ProvideCoroutineDispatchersFactory.create());
            // The push service also comes from the main Retrofit.
            this.provideService$app_productionReleaseProvider2 = PushDataModule_ProvideService$app_productionReleaseFactory.create(appComponentImpl.provideRetrofitProvider);
            this.pushRemoteDataSourceImplProvider = PushRemoteDataSourceImpl_Factory.create(provideService$app_productionReleaseProvider2, AppModule_ProvideCoroutineDispatchersFactory.create());
            this.pushRepositoryImplProvider = PushRepositoryImpl_Factory.create((Provider) pushRemoteDataSourceImplProvider, PushDataMapper_Factory.create(), AppModule_ProvideCoroutineDispatchersFactory.create());
            // Fifteen inputs. It is the only consumer of the remote configuration, language and
            // push repositories, and it takes the connection service itself.
            this.mainActivityPresenterProvider = MainActivityPresenter_Factory.create(appComponentImpl.provideRouter$app_productionReleaseProvider, AppModule_ProvideConfig$app_productionReleaseFactory.create(), (Provider) appComponentImpl.renviDorRepositoryImplProvider, appComponentImpl.authInteractorProvider, appComponentImpl.provideAuthStatusBus$app_productionReleaseProvider, appComponentImpl.profileInteractorProvider, appComponentImpl.httpErrorMapperProvider, (Provider) remoteConfigurationImplProvider, appComponentImpl.provideWsConnectionServiceProvider, appComponentImpl.provideDeeplinkBus$app_productionReleaseProvider, appComponentImpl.providePinBus$app_productionReleaseProvider, AppModule_ProvideBackgroundScheduler$app_productionReleaseFactory.create(), AppModule_ProvideAndroidScheduler$app_productionReleaseFactory.create(), (Provider) languagesRepositoryImplProvider, (Provider) pushRepositoryImplProvider);
            // Three inputs: the profile interactor and two schedulers.
            this.mainFragmentPresenterProvider = MainFragmentPresenter_Factory.create(appComponentImpl.profileInteractorProvider, AppModule_ProvideBackgroundScheduler$app_productionReleaseFactory.create(), AppModule_ProvideAndroidScheduler$app_productionReleaseFactory.create());
            this.appearanceViewModelProvider = AppearanceViewModel_Factory.create(appComponentImpl.provideSharedPreferences$app_productionReleaseProvider);
        }
        @Override
        public void inject(MainActivity mainActivity) {
            injectMainActivity(mainActivity);
        }
        @Override
        public void inject(MainFragment mainFragment) {
            injectMainFragment(mainFragment);
        }
        /**
         * The NavigatorHolder is set first, then the factory.
         */
        private MainActivity injectMainActivity(MainActivity instance) {
            MainActivity_MembersInjector.injectNavigatorHolder(instance, (NavigatorHolder) appComponentImpl.provideNavigatorHolder$app_productionReleaseProvider.get());
            MainActivity_MembersInjector.injectViewModelFactory(instance, daggerViewModelFactory());
            return instance;
        }
        /**
         * Sets three members: demo bus, shared preferences and factory.
         */
        private MainFragment injectMainFragment(MainFragment instance) {
            MainFragment_MembersInjector.injectDemoBus(instance, (MutableStateFlow) appComponentImpl.provideDemoBus$app_productionReleaseProvider.get());
            MainFragment_MembersInjector.injectSharedPreferences(instance, (SharedPreferences) appComponentImpl.provideSharedPreferences$app_productionReleaseProvider.get());
            MainFragment_MembersInjector.injectViewModelFactory(instance, daggerViewModelFactory());
            return instance;
        }
    }

    // Stores the root only to pass it on; each build() makes a new component, and nothing is
    // cached here.
    private static final class SupportComponentBuilder implements SupportComponent.Builder {
        private final AppComponentImpl appComponentImpl;
        private SupportComponentBuilder(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }
        @Override
        public SupportComponent build() {
            return new SupportComponentImpl(appComponentImpl);
        }
    }

    // build runs DashboardComponentImpl's initialize, so its dashboard, trade and mini-bars
    // providers are created on every build.
    private static final class DashboardComponentBuilder implements DashboardComponent.Builder {
        private final AppComponentImpl appComponentImpl;
        private DashboardComponentBuilder(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }
        @Override
        public DashboardComponent build() {
            return new DashboardComponentImpl(appComponentImpl);
        }
    }

    // Each build creates an appearance component whose one provider is set in its constructor.
    private static final class AppearanceComponentBuilder implements AppearanceComponent.Builder {
        private final AppComponentImpl appComponentImpl;
        private AppearanceComponentBuilder(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }
        @Override
        public AppearanceComponent build() {
            return new AppearanceComponentImpl(appComponentImpl);
        }
    }

    private static final class SelectCurrencyComponentBuilder implements SelectCurrencyComponent.Builder {
        private final AppComponentImpl appComponentImpl;
        private SelectCurrencyComponentBuilder(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }
        @Override
        public SelectCurrencyComponent build() {
            return new SelectCurrencyComponentImpl(appComponentImpl);
        }
    }

    // Each build gives a staking component with its own view-model provider.
    private static final class StakingComponentBuilder implements StakingComponent.Builder {
        private final AppComponentImpl appComponentImpl;
        private StakingComponentBuilder(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }
        @Override
        public StakingComponent build() {
            return new StakingComponentImpl(appComponentImpl);
        }
    }

    // Each build creates a new reducer, mapper, dispatcher and view-model provider for the chart
    // parameters screen.
    private static final class MarketsPairChartTypeComponentBuilder implements MarketsPairChartTypeComponent.Builder {
        private final AppComponentImpl appComponentImpl;
        private MarketsPairChartTypeComponentBuilder(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }
        @Override
        public MarketsPairChartTypeComponent build() {
            return new MarketsPairChartTypeComponentImpl(appComponentImpl);
        }
    }

    // Each build wires a new reducer, five dispatchers and a local orders-and-deals chain.
    private static final class MarketsPairComponentBuilder implements MarketsPairComponent.Builder {
        private final AppComponentImpl appComponentImpl;
        private MarketsPairComponentBuilder(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }
        @Override
        public MarketsPairComponent build() {
            return new MarketsPairComponentImpl(appComponentImpl);
        }
    }

    // Each build wires a new mini-bars chain and markets view-model provider.
    private static final class MarketsComponentBuilder implements MarketsComponent.Builder {
        private final AppComponentImpl appComponentImpl;
        private MarketsComponentBuilder(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }
        @Override
        public MarketsComponent build() {
            return new MarketsComponentImpl(appComponentImpl);
        }
    }

    private static final class OrderFilterComponentBuilder implements OrderFilterComponent.Builder {
        private final AppComponentImpl appComponentImpl;
        private OrderFilterComponentBuilder(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }
        @Override
        public OrderFilterComponent build() {
            return new OrderFilterComponentImpl(appComponentImpl);
        }
    }

    // Each build wires one local orders-and-deals provider shared by its two presenters.
    private static final class OrderHistoryComponentBuilder implements OrderHistoryComponent.Builder {
        private final AppComponentImpl appComponentImpl;
        private OrderHistoryComponentBuilder(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }
        @Override
        public OrderHistoryComponent build() {
            return new OrderHistoryComponentImpl(appComponentImpl);
        }
    }
    private static final class TransactionDetailsComponentBuilder implements TransactionDetailsComponent.Builder {
        private final AppComponentImpl appComponentImpl;

        private TransactionDetailsComponentBuilder(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }

        @Override
        public TransactionDetailsComponent build() {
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

    // build creates an about component, which wires no providers in its constructor.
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

    // Each build creates new trade and orders-and-deals chains.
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

    // build passes the root on; the KYC component reads the root's KYC repository provider.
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

    private static final class FiatCoinsListComponentBuilder implements FiatCoinsListComponent.Builder {
        private final AppComponentImpl appComponentImpl;

        private FiatCoinsListComponentBuilder(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }

        @Override
        public FiatCoinsListComponent build() {
            return new FiatCoinsListComponentImpl(appComponentImpl);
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

    // Each build creates a new captcha service, remote source, repository, interactor and
    // presenter provider.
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

    // The only screen builder with state: the presenter action, null until presenterAction is
    // called.
    private static final class Email2FaComponentBuilder implements Email2FaComponent.Builder {
        private Email2FaCheckCodePresenter.Action presenterAction;

        private final AppComponentImpl appComponentImpl;

        private Email2FaComponentBuilder(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }

        /**
         * checkNotNull throws NullPointerException at once on a null action. Returning this lets
         * the setter and build be chained.
         */
        @Override
        public Email2FaComponentBuilder presenterAction(Email2FaCheckCodePresenter.Action presenterAction) {
            this.presenterAction = Preconditions.checkNotNull(presenterAction);
            return this;
        }

        /**
         * checkBuilderRequirement throws IllegalStateException if presenterAction was never
         * called, so a component never starts with a missing action.
         */
        @Override
        public Email2FaComponent build() {
            Preconditions.checkBuilderRequirement(presenterAction, Email2FaCheckCodePresenter.Action.class);
            return new Email2FaComponentImpl(appComponentImpl, presenterAction);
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

    // build creates a country component, which wires a new country service chain.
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

    // Each build wires a new fiat chain and two presenter providers.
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

    // Each build wires a new country chain and three presenter providers.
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

    // Each build wires a new assets-history chain for the wallet presenter.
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

    // Each build wires new language, push and remote configuration chains.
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

    // The Context is the only value the caller supplies; the three modules are created inside
    // build.
    private static final class Builder implements AppComponent.Builder {
        /**
         * Null until context is called, and checked again in build.
         */
        private Context context;

        /**
         * checkNotNull rejects a null Context at once with NullPointerException, before build.
         */
        @Override
        public Builder context(Context context) {
            this.context = Preconditions.checkNotNull(context);
            return this;
        }

        /**
         * Can be called more than once; each call gives a separate graph with its own scoped
         * instances.
         */
        @Override
        public AppComponent build() {
            // Throws IllegalStateException if context was never called, so contextProvider never
            // wraps null.
            Preconditions.checkBuilderRequirement(context, Context.class);
            // New AppNavigationModule, WsModule and BusModule objects on every build. The Router
            // and NavigatorHolder come from one navigation module, and every bus comes from one
            // BusModule.
            return new AppComponentImpl(
                    new AppNavigationModule(),
                    new WsModule(),
                    new BusModule(),
                    context);
        }
    }
}
