/*
 * Runs on its Timer thread 2 s after LivenessStateHandler finds all steps done. It emits a
 * frame-captured event carrying the last frame, then schedules ResetTimerTask to run 2 s later.
 */
package app.liveness;

import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.TimeUnit;

public final class ProgressTimerTask extends TimerTask {
    public final FaceScanViewModel viewModel;

    public ProgressTimerTask(FaceScanViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void run() {
        FaceScanViewModel faceScanViewModel = this.viewModel;
        faceScanViewModel.events.j(new FaceScanViewModel.Event.FaceScanStateFrameCaptured(faceScanViewModel.lastFrame));
        // The null check prevents a second reset timer; ActionResultHandler cancels and clears
        // both timers when any client message arrives.
        if (faceScanViewModel.resetTimer == null) {
            Timer timer = new Timer();
            timer.schedule(new ResetTimerTask(faceScanViewModel), TimeUnit.SECONDS.toMillis(2L));
            faceScanViewModel.resetTimer = timer;
        }
    }
}
