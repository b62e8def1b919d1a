/*
 * Single LiveData observer whose constructor-time kind picks one of four behaviours, and whose
 * target is cast to the type that behaviour needs. Kind 0 stores a string dictionary map on an
 * activity's view model and persists it as JSON. Kind 1 updates a message fragment's status title.
 * Kind 2 replaces an applicant form's field options. Any other kind drives the face-scan screen
 * from view-model events: hints, the result display, exposure calibration, and the captured frame.
 */
package app.facescan.observers;

import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import app.applicant.form.ApplicantDataFragment;
import app.facescan.FaceScanCameraListener;
import app.facescan.IconAnimationEndListener;
import icons.ResultIcon;
import app.images.ImageLoader;
import app.images.ImageSource;
import app.liveness.FaceScanViewModel;
import app.liveness.FaceScanViewModel.Event;
import app.liveness.StartCalibrationContinuation;
import liveness.CalibrationResult;
import liveness.CalibrationValue;
import liveness.LivenessPayload;
import app.rotation.SnsUtils;
import message.MessageFragment;
import dialogs.Dialogs;
import app.ui.click.ClickHandler;
import app.ui.tasks.DelayedShowRunnable;
import app.ui.transitions.OverlayTransition;

import applicant.VerificationStatus;

import com.evdatec.android.R;
import androidx.dynamicanimation.animation.DynamicAnimation;
import androidx.dynamicanimation.animation.SpringAnimation;

import com.otaliastudios.cameraview.CameraOptions;
import com.otaliastudios.cameraview.CameraView;
import com.ixrevan.sns.core.widget.SNSLivenessFaceView;
import com.ixrevan.sns.presentation.screen.SNSAppActivity;
import com.ixrevan.sns.prooface.presentation.SNSLiveness3dFaceFragment;

import e50.m_2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.concurrent.CopyOnWriteArrayList;

import m5.o_2;

import org.json.JSONObject;

import kotlin.Pair;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.Dispatchers;

/**
 * The kind passed in fixes which cast is applied to target and to each observed value, so a
 * mismatched pair fails with ClassCastException on the first change, not at construction.
 */
public final class FaceScanObserver implements Observer<Object> {

    /**
     * Only 0, 1 and 2 are matched explicitly; every other value, negative ones included, falls
     * into the face-scan branch.
     */
    public final int kind;
    /**
     * Held for the observer's lifetime; the object is referenced from here as long as the observer
     * stays registered.
     */
    public final Object target;

    /**
     * Performs no validation; a wrong kind/target pairing only surfaces inside onChanged.
     */
    public FaceScanObserver(int kind, Object t) {
        this.kind = kind;
        this.target = t;
    }

    @Override
    public final void onChanged(Object o) {
        switch (kind) {
            case 0: {
                SNSAppActivity activity = (SNSAppActivity) this.target;
                // Unchecked raw cast: the map is assumed to hold strings, and a wrong value type
                // shows up later where the dictionaries are read.
                Map<String, String> map = (Map) o;
                // The view model is updated before persisting, so the in-memory copy changes even
                // when the preferences object is null.
                activity.getViewModel().dictionaries = map;
                // Cache the dictionaries in shared preferences.
                SharedPreferences sharedPreferences = activity.getApplicationContext().getSharedPreferences("sns_data", 0);
                if (sharedPreferences != null) {
                    SharedPreferences.Editor editor = sharedPreferences.edit();
                    editor.putString("sns_dictionaries", new JSONObject(map).toString());
                    // apply() commits asynchronously, keeping disk I/O off the main thread; a
                    // crash right after may lose this write.
                    editor.apply();
                }
                return;
            }
            case 1: {
                MessageFragment messageFragment = (MessageFragment) this.target;
                // The value may be null, and null is handled differently from 0 in the two updates
                // below.
                Integer num = (Integer) o;

                View fragmentView = messageFragment.getView();
                TextView textView = fragmentView == null ? null : (TextView) fragmentView.findViewById(R.id.sns_status_title);
                if (textView != null) {
                    // Zero clears the text; null or any non-zero value is formatted by
                    // formatStatus. For example, 3 gives formatted text, and 0 gives null text.
                    textView.setText((num == null || num.intValue() != 0) ? SnsUtils.toSpannable(messageFragment.requireContext(), messageFragment.formatStatus(num)) : null);
                }
                View fragmentView2 = messageFragment.getView();
                TextView titleView = fragmentView2 != null ? (TextView) fragmentView2.findViewById(R.id.sns_status_title) : null;
                if (titleView != null) {
                    // Values 4 and 0 are View.INVISIBLE and View.VISIBLE. A status of 0 hides the
                    // title but keeps its layout space; null or non-zero shows it.
                    titleView.setVisibility(num != null && num.intValue() == 0 ? 4 : 0);
                    return;
                }
                return;
            }
            case 2: {
                ApplicantDataFragment applicantDataFragment = (ApplicantDataFragment) this.target;
                // The whole map is replaced, not merged, and the cast is unchecked.
                applicantDataFragment.fieldOptions = (Map) o;
                return;
            }
            default: {
                SNSLiveness3dFaceFragment fragment = (SNSLiveness3dFaceFragment) this.target;
                // In this branch the observed value must be an Event; exactly one matching state
                // below handles it, and unmatched events are ignored.
                Event event = (Event) o;

                if (event instanceof Event.FaceScanStateInitial) {
                    // The initial state needs no UI update.
                } else if (event instanceof Event.FaceScanStateResult) {
                    // Pairs the icon drawable with the ImageSource that ImageLoader receives for
                    // the same outcome.
                    Pair result;
                    LivenessPayload payload = ((Event.FaceScanStateResult) event).payload;

                    Boolean allowContinuing = null;
                    boolean pending = false;
                    String answer = payload == null ? null : payload.getAnswer();
                    // Three outcomes: the check of the answer against the Green status gives the
                    // success icon with APPROVED; otherwise allowContinuing decides between
                    // SUBMITTED with PENDING and FAILURE with REJECTED.
                    if (m_2.a(answer, VerificationStatus.Green.getValue())) {
                        Drawable drawable = Dialogs.getLoader().loadIcon(fragment.requireContext(), ResultIcon.SUCCESS.getImageName());
                        result = new Pair<>(drawable, ImageSource.APPROVED);
                    } else {
                        if (payload != null) {
                            // allowContinuing is read only from a non-null payload; otherwise it
                            // stays null.
                            allowContinuing = payload.getAllowContinuing();
                        }
                        if (m_2.a(allowContinuing, Boolean.TRUE) && !m_2.a(payload.getAnswer(), VerificationStatus.Green.getValue())) {
                            pending = true;
                        }

                        if (pending) {
                            Drawable drawable = Dialogs.getLoader().loadIcon(fragment.requireContext(), ResultIcon.SUBMITTED.getImageName());
                            result = new Pair<>(drawable, ImageSource.PENDING);
                        } else {
                            Drawable drawable = Dialogs.getLoader().loadIcon(fragment.requireContext(), ResultIcon.FAILURE.getImageName());
                            result = new Pair<>(drawable, ImageSource.REJECTED);
                        }
                    }
                    Drawable drawable = (Drawable) result.getFirst();
                    ImageSource imageSource = (ImageSource) result.getSecond();
                    ImageView imageView = fragment.getResultIconView();
                    if (imageView != null) {
                        // The ImageSource is handed to ImageLoader first, and the drawable is set
                        // directly afterwards.
                        ImageLoader.load(imageView, imageSource);
                    }
                    ImageView imageView2 = fragment.getResultIconView();
                    if (imageView2 != null) {
                        imageView2.setImageDrawable(drawable);
                    }
                    View fragmentView = fragment.getView();
                    TextView textView2 = fragmentView == null ? null : (TextView) fragmentView.findViewById(R.id.sns_title);
                    if (textView2 != null) {
                        // The resource name is built from the result key: a key k yields
                        // sns_facescan_result_k_title.
                        Number resourceId = SnsUtils.getResourceId(fragment.requireContext(), String.format("sns_facescan_result_%s_title", Arrays.copyOf(new Object[]{SNSLiveness3dFaceFragment.getResultKey(payload)}, 1)));
                        // An id of 0 is treated as missing, so the title becomes empty instead of
                        // 0 being passed to getLocalizedString.
                        if (!(resourceId.intValue() != 0)) {
                            resourceId = null;
                        }
                        textView2.setText(resourceId == null ? "" : fragment.getLocalizedString(resourceId.intValue()));
                    }
                    View fragmentView2 = fragment.getView();
                    TextView textView3 = fragmentView2 == null ? null : (TextView) fragmentView2.findViewById(R.id.sns_subtitle);
                    if (textView3 != null) {
                        // Same lookup with the _text suffix for the subtitle; a missing id
                        // likewise leaves it empty.
                        Number resourceId2 = SnsUtils.getResourceId(fragment.requireContext(), String.format("sns_facescan_result_%s_text", Arrays.copyOf(new Object[]{SNSLiveness3dFaceFragment.getResultKey(payload)}, 1)));
                        if (!(resourceId2.intValue() != 0)) {
                            resourceId2 = null;
                        }
                        textView3.setText(resourceId2 == null ? "" : fragment.getLocalizedString(resourceId2.intValue()));
                    }
                    // Taken when the answer check against Green passes or the payload allows
                    // continuing. A null payload can pass only through the first check.
                    if (m_2.a(payload != null ? payload.getAnswer() : null, VerificationStatus.Green.getValue()) || (payload == null ? false : m_2.a(payload.getAllowContinuing(), Boolean.TRUE))) {

                        View actionButton = fragment.getActionButton();
                        if (actionButton != null) {
                            // 8 is View.GONE. The follow-up runs after 1000 ms and is posted only
                            // if the result container exists.
                            actionButton.setVisibility(8);
                        }
                        View resultContainer = fragment.getResultContainer();
                        if (resultContainer != null) {
                            resultContainer.postDelayed(new DelayedShowRunnable(8, fragment, payload), 1000L);
                        }
                    } else {
                        // Failure path: the button is shown with the retry label, and ClickHandler
                        // kind 10 bound to the fragment handles the tap.
                        View actionButton = fragment.getActionButton();
                        if (actionButton != null) {
                            actionButton.setVisibility(0);
                        }
                        // getActionButton is also used as a TextView here, so the same view
                        // carries both the visibility and the label.
                        TextView actionText = fragment.getActionButton();
                        if (actionText != null) {
                            actionText.setText(fragment.getLocalizedString(R.string.sns_facescan_action_retry));
                        }
                        View actionButton2 = fragment.getActionButton();
                        if (actionButton2 != null) {
                            actionButton2.setOnClickListener(new ClickHandler(10, fragment));
                        }
                    }
                    View resultContainer = fragment.getResultContainer();
                    if (resultContainer != null) {
                        // Shown in both paths. On success the delayed runnable posted above fires
                        // about a second after this.
                        resultContainer.setVisibility(0);
                    }
                    SNSLivenessFaceView faceView = fragment.getFaceView();
                    if (faceView != null) {
                        faceView.showResult();
                    }
                    View iconView = fragment.getResultIconView();
                    if (iconView != null) {
                        // Scale is zeroed first, so each spring grows the icon from nothing to its
                        // full size of 1.0.
                        iconView.setScaleX(0.0f);
                    }
                    // Spring the result icon back to full size on both axes.
                    SpringAnimation scaleXAnimation = new SpringAnimation(fragment.getResultIconView(), DynamicAnimation.SCALE_X, 1.0f);
                    // Stiffness 200 with damping ratio 0.75 (below 1) gives a slight overshoot
                    // before settling; the Y spring repeats these values so both axes move
                    // together.
                    scaleXAnimation.getSpring().setStiffness(200.0f);
                    scaleXAnimation.getSpring().setDampingRatio(0.75f);
                    // The end listener is attached only to the X animation, so it is notified once
                    // rather than once per axis.
                    IconAnimationEndListener endListener = new IconAnimationEndListener();
                    scaleXAnimation.addEndListener(endListener);
                    scaleXAnimation.start();
                    View iconView2 = fragment.getResultIconView();
                    if (iconView2 != null) {
                        iconView2.setScaleY(0.0f);
                    }
                    SpringAnimation scaleYAnimation = new SpringAnimation(fragment.getResultIconView(), DynamicAnimation.SCALE_Y, 1.0f);
                    scaleYAnimation.getSpring().setStiffness(200.0f);
                    scaleYAnimation.getSpring().setDampingRatio(0.75f);
                    scaleYAnimation.start();

                    View actionButton = fragment.getActionButton();
                    // Fades in only when visible, which after the branch above means the retry
                    // path; on success the button is GONE and keeps its alpha.
                    if (actionButton != null && actionButton.getVisibility() == 0) {
                        actionButton.setAlpha(0.0f);
                        actionButton.animate().alpha(1.0f).start();
                    }

                    View hintView = fragment.getHintView();
                    if (hintView != null) {
                        // Alpha is reset to 1 so the fade-out starts from full opacity even if an
                        // earlier animation left it partway.
                        hintView.setAlpha(1.0f);
                        hintView.animate().alpha(0.0f).start();
                    }

                    // Called right after the animations start, not when they finish.
                    fragment.onResultShown();

                } else if (event instanceof Event.FaceScanStateFacePosition) {
                    TextView hintView = fragment.getHintView();
                    if (hintView != null) {
                        SnsUtils.setHintText(hintView, fragment.getLocalizedString(R.string.sns_facescan_hint_facePosition));
                    }
                    SNSLivenessFaceView faceView = fragment.getFaceView();
                    if (faceView != null) {
                        faceView.startScanning();
                    }
                    ImageView frameView = fragment.getFrameView();
                    if (frameView != null) {
                        // The captured-frame preview is hidden whenever face positioning resumes.
                        frameView.setVisibility(View.GONE);
                    }
                    // Calibration is attempted only for a valid position; otherwise only the hint,
                    // scanning state and frame change.
                    if (((Event.FaceScanStateFacePosition) event).valid) {
                        CameraView cameraView = fragment.getCameraView();
                        // A missing camera or missing options yields 0 for each value, so both
                        // range ends are 0 and the equality check below marks calibration FAILED.
                        float exposureCorrection = cameraView == null ? 0.0f : cameraView.getExposureCorrection();
                        CameraView cameraView2 = fragment.getCameraView();
                        CameraOptions cameraOptions;
                        float minExposure = (cameraView2 == null || (cameraOptions = cameraView2.getCameraOptions()) == null) ? 0.0f : cameraOptions.getExposureCorrectionMinValue();
                        CameraView cameraView3 = fragment.getCameraView();
                        CameraOptions cameraOptions2;
                        float maxExposure = (cameraView3 == null || (cameraOptions2 = cameraView3.getCameraOptions()) == null) ? 0.0f : cameraOptions2.getExposureCorrectionMaxValue();

                        FaceScanViewModel viewModel = fragment.getViewModel();
                        // Any earlier calibration job is cancelled first, even when the new range
                        // turns out empty and no new job starts.
                        Job calibrationJob = viewModel.calibrationJob;
                        if (calibrationJob != null) {
                            calibrationJob.cancel(null);
                        }
                        // Without an exposure range there is nothing to calibrate.
                        if (minExposure == maxExposure) {
                            viewModel.calibrationResult = CalibrationResult.FAILED;
                        } else {
                            // The returned job is stored so the next valid position event can
                            // cancel it. The continuation gets the exposure range and the current
                            // correction as its starting point.
                            viewModel.calibrationJob = x70.g_2.b(androidx.lifecycle.l_2.a(viewModel), Dispatchers.getIO(), null, new StartCalibrationContinuation(viewModel, minExposure, maxExposure, exposureCorrection, null), 2);
                        }
                    }

                } else if (m_2.a(event, Event.FaceScanStateProcessingTimeout.INSTANCE)) {
                    // A timeout only changes the hint; scanning state and calibration are left as
                    // they are.
                    TextView hintView = fragment.getHintView();
                    if (hintView != null) {
                        SnsUtils.setHintText(hintView, fragment.getLocalizedString(R.string.sns_facescan_hint_processingTakesTooLong));
                    }
                } else if (event instanceof Event.FaceScanStateFrameCaptured) {
                    // requireView throws IllegalStateException if the fragment has no view at this
                    // point.
                    ViewGroup viewGroup = (ViewGroup) fragment.requireView().findViewById(R.id.sns_overlay);
                    OverlayTransition transition = new OverlayTransition();
                    transition.setMode(3);
                    o_2.a(viewGroup, transition);
                    TextView hintView = fragment.getHintView();
                    if (hintView != null) {
                        SnsUtils.setHintText(hintView, fragment.getLocalizedString(R.string.sns_facescan_hint_processing));
                    }
                    // Cleared before the processor is detached, so the fragment's own flag
                    // reflects the stop even if no camera view exists.
                    fragment.processingFrames = false;

                    // Detach the frame processor from the camera.
                    CameraView cameraView = fragment.getCameraView();
                    if (cameraView != null) {
                        FaceScanCameraListener listener = fragment.frameProcessor;
                        if (listener != null) {
                            // The camera stops delivering frames once its last frame processor is removed.
                            cameraView.removeFrameProcessor(listener);
                        }
                    }
                    SNSLivenessFaceView faceView = fragment.getFaceView();
                    if (faceView != null) {
                        faceView.showProcessing();
                    }
                    View frameView = fragment.getFrameView();
                    // The bitmap is applied only when the frame view is not already visible, so
                    // repeated capture events neither replace the image nor restart the fade.
                    if (!(frameView != null && frameView.getVisibility() == 0)) {
                        ImageView frameImage = fragment.getFrameView();
                        if (frameImage != null) {
                            frameImage.setImageBitmap(((Event.FaceScanStateFrameCaptured) event).bitmap);
                            frameImage.setVisibility(View.VISIBLE);
                            frameImage.setAlpha(0.0f);
                            // The fade-in lasts the platform's short animation time, read from
                            // resources.
                            frameImage.animate().alpha(1.0f).setDuration(frameImage.getResources().getInteger(android.R.integer.config_shortAnimTime)).start();
                        }
                    }
                } else if (event instanceof Event.FaceScanStateExposure) {
                    CameraView cameraView = fragment.getCameraView();
                    if (cameraView != null) {
                        // A plain exposure event only sets the camera correction; no calibration
                        // status is derived.
                        cameraView.setExposureCorrection(((Event.FaceScanStateExposure) event).value);
                    }
                } else if (event instanceof Event.FaceScanStateExposureChanged) {
                    CameraView cameraView = fragment.getCameraView();
                    if (cameraView != null) {
                        cameraView.setExposureCorrection(((Event.FaceScanStateExposureChanged) event).value);
                    }
                    // After applying the new exposure, the calibration status is recomputed from
                    // all recorded brightness values; without a calibration result nothing more
                    // happens.
                    CalibrationResult calibrationResult = fragment.getViewModel().calibrationResult;
                    if (calibrationResult != null) {

                        Iterable<CalibrationValue> values0 = calibrationResult.getValues();
                        // If getValues returns null, max and min both stay 0, and the max > 0
                        // guard then yields "fail".
                        float max = 0.0f;

                        if (values0 != null) {
                            Iterator<CalibrationValue> iterator0 = values0.iterator();
                            // A non-null but empty collection throws NoSuchElementException here,
                            // from the observer itself.
                            if (!iterator0.hasNext()) {
                                throw new NoSuchElementException();
                            }
                            max = iterator0.next().getBrightness();
                            while (iterator0.hasNext()) {
                                max = Math.max(max, iterator0.next().getBrightness());
                            }
                        }

                        // Example: brightness values 40, 100 and 70 give max 100 and min 40, and
                        // (100 - 40) / 100 = 0.6 gives "ok". Values 80 and 100 give 0.2, so
                        // "fail". The max > 0 guard avoids dividing by zero.
                        Iterable<CalibrationValue> values1 = calibrationResult.getValues();
                        float min = 0.0f;

                        if (values1 != null) {
                            Iterator<CalibrationValue> iterator1 = values1.iterator();
                            if (!iterator1.hasNext()) {
                                throw new NoSuchElementException();
                            }
                            min = iterator1.next().getBrightness();
                            while (iterator1.hasNext()) {
                                min = Math.min(min, iterator1.next().getBrightness());
                            }
                        }

                        // Calibration passes when brightness varies by more than 30% across the exposures.
                        calibrationResult.setStatus(max > 0.0f && ((max - min) / max) > 0.3f ? "ok" : "fail");
                    }
                }
                // Every face-scan event, handled or not, returns here without touching the other
                // kinds' state.
                return;
            }
        }
    }
}
