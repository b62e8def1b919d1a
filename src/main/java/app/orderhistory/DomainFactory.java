/*
 * Builds one of three objects from six providers, picked by the case index fixed at construction:
 * an order history presenter, a two-factor selection presenter or a chat interactor. Each get call
 * reads all six providers in positional order and passes their values straight to the chosen
 * constructor, so what each provider must supply depends on the case. Indices 0 and 1 have their
 * own cases, and any other index builds the chat interactor.
 */
package app.orderhistory;

import app.chat.interactor.ChatInteractor;
import app.chat.form.FormRepository;
import app.chat.api.ChatRepository;
import app.configuration.ConfigurationSource;
import app.currencypairs.CurrencyPairsRepository;
import app.di.singletons.OrderDateGrouper;
import app.error2.ErrorParser;
import app.orders2.OrdersRepository;
import app.profile6.ProfileDelegate;
import chat.draft.MessagesDataSource;
import chatconfig.ChatConfig;
import chatlogging.ChatLogger;
import coroutines.CoroutineScopeHolder;
import dagger.internal.Factory;
import javax.inject.Provider;
import results.ResultHolder;
import schedulers.TaskScheduler;
import twofactor.TwoFactorRepository;
import pelredor.Select2FaPresenter;

public final class DomainFactory implements Factory {
    public final int caseIndex;
    public final Provider firstProvider;
    public final Provider fourthProvider;
    public final Provider fifthProvider;
    public final Provider sixthProvider;
    public final Provider secondProvider;
    public final Provider thirdProvider;

    /**
     * Fields are assigned by name, so their declaration order above has no effect.
     */
    public DomainFactory(Provider firstProvider, Provider secondProvider, Provider thirdProvider, Provider fourthProvider, Provider fifthProvider, Provider sixthProvider, int caseIndex) {
        this.caseIndex = caseIndex;
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.thirdProvider = thirdProvider;
        this.fourthProvider = fourthProvider;
        this.fifthProvider = fifthProvider;
        this.sixthProvider = sixthProvider;
    }

    @Override
    public final Object get() {
        switch (this.caseIndex) {
            case 0:
                // Both presenters take two TaskScheduler arguments from the fifth and sixth
                // providers, so swapping those providers swaps the schedulers.
                return new OrderHistoryPresenter((CurrencyPairsRepository) this.firstProvider.get(),
                        (OrderDateGrouper) this.secondProvider.get(), (ResultHolder) this.thirdProvider.get(), (OrdersRepository) this.fourthProvider.get(),
                        (TaskScheduler) this.fifthProvider.get(), (TaskScheduler) this.sixthProvider.get());
            case 1:
                return new Select2FaPresenter((CoroutineScopeHolder) this.firstProvider.get(), (ProfileDelegate) this.secondProvider.get(),
                        (ErrorParser) this.thirdProvider.get(), (TwoFactorRepository) this.fourthProvider.get(),
                        (TaskScheduler) this.fifthProvider.get(), (TaskScheduler) this.sixthProvider.get());
            default:
                // No provider yields a scheduler here; the six feed chat configuration, data
                // sources and a logger instead.
                return new ChatInteractor((ChatConfig) this.firstProvider.get(),
                        (ConfigurationSource) this.secondProvider.get(), (ChatRepository) this.thirdProvider.get(),
                        (MessagesDataSource) this.fourthProvider.get(), (FormRepository) this.fifthProvider.get(), (ChatLogger) this.sixthProvider.get());
        }
    }
}
