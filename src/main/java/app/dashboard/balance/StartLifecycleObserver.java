package app.dashboard.balance;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

/**
 * Reacts only to ON_START. Every start, including one after a stop, cancels the previous
 * BalanceSubscriber and launches a new one in the view model's scope.
 */
public final class StartLifecycleObserver implements LifecycleEventObserver {
    public final DashboardBalanceViewModel viewModel;
    private kotlinx.coroutines.Job subscriberJob;

    public StartLifecycleObserver(DashboardBalanceViewModel dashboardBalanceViewModel) {
        this.viewModel = dashboardBalanceViewModel;
    }

    @Override // androidx.lifecycle.LifecycleEventObserver
    public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        switch (event) {
            case ON_START:
                if (subscriberJob != null) {
                    subscriberJob.cancel(null);
                }
                DashboardBalanceViewModel dashboardBalanceViewModel = this.viewModel;
                subscriberJob = x70.g_2.b(dashboardBalanceViewModel.scope, null, null, new BalanceSubscriber(dashboardBalanceViewModel, null), 3);
                break;
            // All other lifecycle events are ignored.
            default:
                return;
        }
    }
}
