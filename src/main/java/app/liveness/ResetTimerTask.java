/*
 * Emits the processing-timeout event when its Timer fires, 2 s after ProgressTimerTask scheduled
 * it, unless ActionResultHandler cancelled the timer first.
 */
package app.liveness;

import java.util.TimerTask;

public final class ResetTimerTask extends TimerTask {
    public final FaceScanViewModel viewModel;

    public ResetTimerTask(FaceScanViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void run() {
        viewModel.events.j(FaceScanViewModel.Event.FaceScanStateProcessingTimeout.INSTANCE);
    }
}
