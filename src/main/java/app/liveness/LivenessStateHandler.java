/*
 * Handles each face-detection result from the analyzer, publishing the face position and advancing
 * capture steps on the shared FaceScanViewModel. Once calibration is done and while currentStep is
 * below requiredSteps, in-frame results are submitted as "OK" frames at least 200 ms apart, each
 * one raising the progress event. When all steps are done, a ProgressTimerTask is scheduled to run
 * 2 s later. Before any step is counted, frames also go out as "NOT_ALIGNED" reports.
 * ActionResultHandler sets requiredSteps and resets currentStep and the timers.
 */
package app.liveness;

import androidx.lifecycle.l_2;

import app.face.FaceAnalyzer;

import concurrent.Coroutines;

import kotlin.jvm.functions.Function1;

import java.util.Timer;
import java.util.concurrent.TimeUnit;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class LivenessStateHandler extends Lambda implements Function1 {
    public final FaceScanViewModel viewModel;

    public LivenessStateHandler(FaceScanViewModel faceScanViewModel) {
        super(1);
        this.viewModel = faceScanViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        FaceAnalyzer.DetectionResult detectionResult = (FaceAnalyzer.DetectionResult) obj;
        FaceAnalyzer.FrameData frameData = detectionResult.frame;
        FaceScanViewModel faceScanViewModel = this.viewModel;
        // report a misaligned frame at most once per cooldown period
        if (faceScanViewModel.currentStep <= 0 && faceScanViewModel.requiredSteps != 0 && System.currentTimeMillis() - faceScanViewModel.cooldownUntil >= 0) {
            // The report is sent for any result type, even an in-frame one, as long as no step has
            // been counted and the session has steps. Its size comes from the frame's own width
            // and height.
            FaceAnalyzer.ImageSize imageSize = new FaceAnalyzer.ImageSize(frameData.width, frameData.height);
            Coroutines.launch(l_2.a(faceScanViewModel), null, null, new SubmitFrameAction(faceScanViewModel, frameData, imageSize, "NOT_ALIGNED", null), 3);
            // With the 8000 ms window, a report sent at t = 10000 blocks the next one until t =
            // 18000.
            faceScanViewModel.cooldownUntil = System.currentTimeMillis() + 8000;
        }
        // A FailureResult falls through with no state change, so the previous face state stays
        // published.
        if (detectionResult instanceof FaceAnalyzer.DetectionResult.NoFaceResult) {
            faceScanViewModel.faceState.j(FaceScanViewModel.FaceState.NoFace.INSTANCE);
        } else if (detectionResult instanceof FaceAnalyzer.DetectionResult.FaceOutOfFrameResult) {
            faceScanViewModel.faceState.j(FaceScanViewModel.FaceState.OutOfFrame.INSTANCE);
        } else if (detectionResult instanceof FaceAnalyzer.DetectionResult.FaceMisplacedResult) {
            faceScanViewModel.faceState.j(new FaceScanViewModel.FaceState.Misplaced(((FaceAnalyzer.DetectionResult.FaceMisplacedResult) detectionResult).bounds));
        } else if (detectionResult instanceof FaceAnalyzer.DetectionResult.FailureResult) {
        } else if (detectionResult instanceof FaceAnalyzer.DetectionResult.FaceInFrameResult) {
            FaceAnalyzer.DetectionResult.FaceInFrameResult faceInFrameResult = (FaceAnalyzer.DetectionResult.FaceInFrameResult) detectionResult;
            faceScanViewModel.faceState.j(new FaceScanViewModel.FaceState.InFrame(faceInFrameResult.bounds));
            if (!faceScanViewModel.calibrated) {
                // Until calibration is done, each in-frame result pushes nextStepTime 200 ms
                // ahead. The first counted step therefore comes at least 200 ms after the last
                // in-frame result seen before calibration.
                faceScanViewModel.nextStepTime = System.currentTimeMillis() + 200;
            } else {
                int i = faceScanViewModel.currentStep;
                // The timer starts on the in-frame result after the one that completed the last
                // step, and only once. A non-null progressTimer blocks a second one until
                // ActionResultHandler cancels and clears it.
                if (i == faceScanViewModel.requiredSteps && i > 0 && faceScanViewModel.progressTimer == null) {
                    Timer timer = new Timer();
                    timer.schedule(new ProgressTimerTask(faceScanViewModel), TimeUnit.SECONDS.toMillis(2L));
                    faceScanViewModel.progressTimer = timer;
                }
                // With requiredSteps 5, five in-frame results at least 200 ms apart raise
                // currentStep from 1 to 5 and emit progress 0.2, 0.4, 0.6, 0.8 and 1.0. The float
                // cast keeps 1 / 5 from truncating to 0.
                if (faceScanViewModel.currentStep < faceScanViewModel.requiredSteps && System.currentTimeMillis() - faceScanViewModel.nextStepTime >= 0) {
                    faceScanViewModel.currentStep++;
                    FaceAnalyzer.FrameData frameData2 = faceInFrameResult.frame;
                    FaceAnalyzer.ImageSize imageSize2 = faceInFrameResult.imageSize;
                    Coroutines.launch(l_2.a(faceScanViewModel), null, null, new SubmitFrameAction(faceScanViewModel, frameData2, imageSize2, "OK", null), 3);
                    faceScanViewModel.nextStepTime = System.currentTimeMillis() + 200;
                    faceScanViewModel.events.j(new FaceScanViewModel.Event.FaceScanStateInitial((float) faceScanViewModel.currentStep / faceScanViewModel.requiredSteps));
                }
            }
        }
        return Unit.INSTANCE;
    }
}
