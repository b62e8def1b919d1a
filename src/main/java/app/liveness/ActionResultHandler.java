/*
 * Maps each message from the liveness client onto the shared FaceScanViewModel state that
 * LivenessStateHandler reads while it processes camera frames. handleAction first cancels and
 * clears both pending timers, so every incoming message, Pending included, stops the chain of a
 * progress event followed by a timeout that LivenessStateHandler and ProgressTimerTask start. It
 * then branches on the message type. Session start sets the step count, session key and
 * calibration mode. Answers, processing and completion emit UI events. Network errors and
 * disconnects end the scan with a failure reason.
 */
package app.liveness;

import applicant.TerminationReason;
import applicant.VerificationStatus;

import client.LivenessClient;

import com.ixrevan.sns.core.SNSActionResult;
import com.ixrevan.sns.core.data.model.SNSException;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Timer;

import util.StringUtils;

import liveness.CalibrationResult;
import liveness.LivenessPayload;

import logging.Logger;

import org.jetbrains.annotations.NotNull;

import dialogs.Dialogs;

public final class ActionResultHandler {
    public final FaceScanViewModel viewModel;

    public ActionResultHandler(FaceScanViewModel viewModel) {
        this.viewModel = viewModel;
    }

    public final void handleAction(@NotNull LivenessClient.Message action) {
        FaceScanViewModel faceScanViewModel = this.viewModel;
        Timer progressTimer = faceScanViewModel.progressTimer;
        if (progressTimer != null) {
            progressTimer.cancel();
        }
        // Clearing the field matters because LivenessStateHandler only creates a new progress
        // timer while this field is null, and a cancelled Timer cannot be rescheduled.
        faceScanViewModel.progressTimer = null;
        Timer resetTimer = faceScanViewModel.resetTimer;
        if (resetTimer != null) {
            resetTimer.cancel();
        }
        // Likewise, ProgressTimerTask only schedules a reset timer while this field is null.
        faceScanViewModel.resetTimer = null;

        if (action instanceof LivenessClient.Message.SessionStarted) {
            LivenessClient.Message.SessionStarted started = (LivenessClient.Message.SessionStarted) action;
            LivenessPayload livenessPayload = (LivenessPayload) started.payload;
            Integer requiredFragments = livenessPayload != null ? livenessPayload.getRequiredFragments() : null;

            // A missing payload or fragment count gives 0 steps, which keeps LivenessStateHandler
            // from counting steps or sending misaligned-frame reports. A nextStepTime of 0 lets
            // the first step happen on the first eligible frame.
            faceScanViewModel.requiredSteps = requiredFragments != null ? requiredFragments.intValue() : 0;
            faceScanViewModel.nextStepTime = 0L;

            LivenessPayload livenessPayload2 = (LivenessPayload) started.payload;
            String sessionKey = livenessPayload2 != null ? livenessPayload2.getSessionKey() : null;
            if (sessionKey != null) {
                try {
                    // The key is kept on the view model only if saving succeeds; a failed save is
                    // logged and the session continues without it.
                    faceScanViewModel.sessionStore.save(sessionKey);
                    faceScanViewModel.sessionKey = sessionKey;
                } catch (Exception e) {
                    Logger.exception(e);
                }
            }

            LivenessPayload livenessPayload3 = (LivenessPayload) started.payload;
            // Calibration is skipped only when skipCalibration is exactly TRUE; null and FALSE
            // both mean calibration is needed.
            boolean needsCalibration = !StringUtils.areEqual(livenessPayload3 != null ? livenessPayload3.getSkipCalibration() : null, Boolean.TRUE);
            if (!needsCalibration) {
                faceScanViewModel.faceFound.j(false);
            }
            // Each session that needs calibration gets a fresh CalibrationResult with its own
            // empty list, while a skipped one reuses the shared SKIPPED value.
            faceScanViewModel.calibrationResult = needsCalibration ? new CalibrationResult(4, null, null, new ArrayList()) : CalibrationResult.SKIPPED;
            faceScanViewModel.events.j(new FaceScanViewModel.Event.FaceScanStateFacePosition(needsCalibration));

        } else if (action instanceof LivenessClient.Message.Answer) {
            LivenessPayload livenessPayload4 = (LivenessPayload) ((LivenessClient.Message.Answer) action).payload;
            // Only an answer equal to the Yellow status value resets progress. Setting currentStep
            // back to 0 restarts step counting and re-enables misaligned-frame reports, and the
            // face position screen is shown without calibration.
            if (StringUtils.areEqual(livenessPayload4 != null ? livenessPayload4.getAnswer() : null, VerificationStatus.Yellow.getValue())) {
                faceScanViewModel.currentStep = 0;
                faceScanViewModel.events.j(new FaceScanViewModel.Event.FaceScanStateFacePosition(false));
            }
        } else if (action instanceof LivenessClient.Message.Processing) {
            // Zeroing requiredSteps stops LivenessStateHandler from submitting more frames while
            // the server processes the captured ones.
            faceScanViewModel.requiredSteps = 0;
            faceScanViewModel.events.j(new FaceScanViewModel.Event.FaceScanStateFrameCaptured(faceScanViewModel.lastFrame));
        } else if (action instanceof LivenessClient.Message.Completed) {
            faceScanViewModel.requiredSteps = 0;
            // With an action handler present, the inner branch can end the scan as cancelled and
            // return before the result event. An exception there is logged and handed to
            // handleError, after which the result event is still emitted.
            if (faceScanViewModel.actionHandler != null) {
                try {
                    Dialogs dialogs = Dialogs.INSTANCE;
                    if (SNSActionResult.Cancel == null) {
                        TerminationReason.Cancelled reason = TerminationReason.Cancelled.INSTANCE;
                        LivenessPayload livenessPayload5 = (LivenessPayload) ((LivenessClient.Message.Completed) action).payload;
                        faceScanViewModel.terminate(reason, livenessPayload5 != null ? livenessPayload5.getAnswer() : null);
                        return;
                    }
                } catch (Exception e2) {
                    Logger.error("Error while calling action result handler");
                    faceScanViewModel.handleError(e2);
                }
            }
            faceScanViewModel.events.j(new FaceScanViewModel.Event.FaceScanStateResult((LivenessPayload) ((LivenessClient.Message.Completed) action).payload));
        } else if (action instanceof LivenessClient.Message.Pending) {
            // no state change
        } else if (action instanceof LivenessClient.Message.NetworkError) {
            faceScanViewModel.requiredSteps = 0;
            // The raw error is cast to Exception and wrapped as a network failure, so a
            // non-Exception error would throw ClassCastException here.
            SNSException.Network network = new SNSException.Network((Exception) ((LivenessClient.Message.NetworkError) action).error);
            faceScanViewModel.terminate(new TerminationReason.Failure(network), null);
        } else if (StringUtils.areEqual(action, LivenessClient.Message.Disconnected.INSTANCE)) {
            faceScanViewModel.requiredSteps = 0;
            // A disconnect carries no error of its own, so the failure reason wraps a new
            // IOException.
            faceScanViewModel.terminate(new TerminationReason.Failure(new IOException()), null);
        } else if (StringUtils.areEqual(action, LivenessClient.Message.Closed.INSTANCE)) {
            // Closed only stops step counting; unlike Disconnected, it does not terminate the
            // scan.
            faceScanViewModel.requiredSteps = 0;
        }
    }
}
