/*
 * Provides app-wide event channels that let one part of the app emit values while others observe
 * them. Every provider is @ApplicationScope, so all injection sites in the component receive the
 * same object. The channel type sets what a late subscriber sees. BehaviorProcessor,
 * MutableStateFlow and replay-1 shared flows hand over the latest value. PublishSubject and
 * replay-0 shared flows deliver only what is emitted after subscribing. Buses of the same type are
 * told apart by qualifier annotations.
 */
package com.evdatec.android.view.injection.app

import android.net.Uri

import com.evdatec.android.domain.auth.model.AuthStatus
import com.evdatec.android.domain.captcha.model.CaptchaData
import com.evdatec.android.domain.photo.model.PhotoData
import com.evdatec.android.domain.profile.model.ProfileWrapper
import com.evdatec.android.domain.profile.model.SocialConnectionWrapper
import com.evdatec.android.domain.transaction.model.TransactionFilter
import com.evdatec.android.domain.wfa.model.WfaState
import withdraw.WithdrawVerificationCode
import com.evdatec.android.presentation.withdraw_list.ExchangerData
import com.evdatec.android.v2.api.rest.country.model.Country
import com.evdatec.android.view.injection.qualifiers.DeeplinkBus
import com.evdatec.android.view.injection.qualifiers.DemoBus
import com.evdatec.android.view.injection.qualifiers.ExchangerDataBus
import com.evdatec.android.view.injection.qualifiers.FiatGetCoin
import com.evdatec.android.view.injection.qualifiers.FiatPayCoin
import com.evdatec.android.view.injection.qualifiers.FiatSuccess
import com.evdatec.android.view.injection.qualifiers.FillProfile
import com.evdatec.android.view.injection.qualifiers.PinBus
import com.evdatec.android.view.injection.qualifiers.ScanBus
import com.evdatec.android.view.injection.qualifiers.UpdateProfileBus
import com.evdatec.android.view.order_history.ui.model.OrderHistoryFilter

import dagger.Module
import dagger.Provides

import io.reactivex.processors.BehaviorProcessor
import io.reactivex.subjects.PublishSubject

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow

@Module
class BusModule {

    @ApplicationScope
    @Provides
    internal fun provideAuthStatusBus(): BehaviorProcessor<AuthStatus> {
        // The default LOGGED_OUT means subscribers get a status immediately, before any login
        // result is published.
        return BehaviorProcessor.createDefault<AuthStatus>(AuthStatus.LOGGED_OUT)
    }

    /**
     * One replay slot plus one extra buffer slot with DROP_OLDEST means emit never suspends and
     * tryEmit never fails. A collector arriving after A, B and C were emitted sees only C.
     */
    @ApplicationScope
    @Provides
    internal fun provideCountryBus(): MutableSharedFlow<Country> =
        MutableSharedFlow(replay = 1, extraBufferCapacity = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)

    @ApplicationScope
    @Provides
    internal fun provideProfileBus(): MutableSharedFlow<ProfileWrapper> =
        MutableSharedFlow(replay = 1, extraBufferCapacity = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)

    /**
     * PublishSubject forwards only to current subscribers; a value pushed while nobody subscribes
     * is lost.
     */
    @ApplicationScope
    @Provides
    internal fun providePhotoBus(): PublishSubject<PhotoData> {
        return PublishSubject.create()
    }

    /**
     * With replay 0, a scan emitted while no collector is active is dropped. With a slow
     * collector, the single buffer slot keeps only the newest pending value.
     */
    @ApplicationScope
    @ScanBus
    @Provides
    internal fun provideScannerBus(): MutableSharedFlow<String> =
        MutableSharedFlow(replay = 0, extraBufferCapacity = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)

    @ApplicationScope
    @Provides
    internal fun provideWithdrawVerificationBus(): MutableSharedFlow<WithdrawVerificationCode> =
        MutableSharedFlow(replay = 0, extraBufferCapacity = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)

    @ApplicationScope
    @Provides
    internal fun provideCaptchaDataBus(): PublishSubject<CaptchaData> {
        return PublishSubject.create()
    }

    @ApplicationScope
    @Provides
    @FillProfile
    internal fun provideFillProfileBus(): PublishSubject<Boolean> {
        return PublishSubject.create()
    }

    /**
     * Created without a default, so subscribers receive nothing until the first value is pushed,
     * then the latest one.
     */
    @ApplicationScope
    @PinBus
    @Provides
    internal fun providePinBus(): BehaviorProcessor<Boolean> {
        return BehaviorProcessor.create()
    }

    @ApplicationScope
    @Provides
    internal fun provideSocialConnectionBus(): PublishSubject<SocialConnectionWrapper> {
        return PublishSubject.create()
    }

    @ApplicationScope
    @Provides
    internal fun provideTransactionFilterBus(): PublishSubject<TransactionFilter> {
        return PublishSubject.create()
    }

    /**
     * FiatPayCoin and FiatGetCoin share the type BehaviorProcessor<String>; without the qualifiers
     * Dagger would report a duplicate binding.
     */
    @ApplicationScope
    @Provides
    @FiatPayCoin
    internal fun provideFiatPayCoinBus(): BehaviorProcessor<String> {
        return BehaviorProcessor.create()
    }

    @ApplicationScope
    @Provides
    @FiatGetCoin
    internal fun provideFiatGetCoinBus(): BehaviorProcessor<String> {
        return BehaviorProcessor.create()
    }

    @ApplicationScope
    @Provides
    @FiatSuccess
    internal fun provideFiatSuccessBus(): PublishSubject<Boolean> {
        return PublishSubject.create()
    }

    /**
     * Starts at null. A StateFlow skips values equal to the current one, so setting the same Uri
     * twice in a row reaches collectors once.
     */
    @ApplicationScope
    @Provides
    @DeeplinkBus
    internal fun provideDeeplinkBus(): MutableStateFlow<Uri?> {
        return MutableStateFlow(null)
    }

    @ApplicationScope
    @Provides
    @DemoBus
    internal fun provideDemoBus(): MutableStateFlow<Boolean> {
        // Starts at false, so collectors get an immediate value.
        return MutableStateFlow(false)
    }

    /**
     * Same replay-0, drop-oldest shape as the scanner bus, so 2FA states emitted with no collector
     * are lost.
     */
    @ApplicationScope
    @Provides
    internal fun provide2FaBus(): MutableSharedFlow<WfaState> =
        MutableSharedFlow(replay = 0, extraBufferCapacity = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)

    @ApplicationScope
    @Provides
    @ExchangerDataBus
    internal fun provideSellCoinBus(): PublishSubject<ExchangerData> {
        return PublishSubject.create()
    }

    /**
     * The qualifier is required because FillProfile and FiatSuccess also provide
     * PublishSubject<Boolean>.
     */
    @ApplicationScope
    @Provides
    @UpdateProfileBus
    internal fun provideUpdateProfileBusBus(): PublishSubject<Boolean> {
        return PublishSubject.create()
    }

    @ApplicationScope
    @Provides
    internal fun provideOrderHistoryFilterBus(): PublishSubject<OrderHistoryFilter> {
        return PublishSubject.create()
    }

}
