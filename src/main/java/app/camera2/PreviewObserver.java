/*
 * Applies one emitted value to one screen, with the handling chosen by kind. Kind 0 takes a flash
 * mode for a camera activity: it sets that mode on the camera view and swaps the toolbar torch
 * icon. Kind 2 takes a Boolean and lays out the photo preview screen. True shows the title, the
 * subtitle and the accept and retake buttons; false hides them and blanks the photo. Every other
 * kind takes a Boolean and forwards it as the loading state to the fragment's activity, when that
 * activity implements DocumentFlowCallbacks. Each branch casts both target and value, so the
 * caller must pair them with the matching kind.
 */
package app.camera2;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Group;
import androidx.lifecycle.q0_2;

import app.rotation.DocumentFlowCallbacks;

import com.evdatec.android.R;
import com.otaliastudios.cameraview.CameraView;
import com.ixrevan.sns.core.widget.SNSToolbarView;

import norrovel.ClickHandler;

import icons.NfcIcon;

import listeners.ClickListener;

import androidx.fragment.app.FragmentActivity;

import preview.PreviewPhotoDocumentFragment;
import preview.PreviewViewModel;

import sns.documents.require.RequireDocumentsFragment;

import dialogs.Dialogs;

import verification.VerificationFragment;

/**
 * The single callback a(...) dispatches on kind; target holds the activity or fragment that the
 * chosen branch updates.
 */
public final class PreviewObserver implements q0_2 {
    /**
     * Selects the branch in a(...). 0 is camera flash, 1 is RequireDocumentsFragment loading, 2 is
     * photo preview layout, and any other value is VerificationFragment loading.
     */
    public final int kind;
    /**
     * Must be of the type that the kind's branch casts to; a mismatch throws ClassCastException on
     * the first emitted value.
     */
    public final Object target;

    public PreviewObserver(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Called once per emitted value; every branch returns without doing anything when the view it
     * needs is null.
     */
    @Override
    public final void a(Object obj) {
        View idDocView;
        // Starts as 0 (VISIBLE) and only changes to 8 in the kind 2 accept-button check.
        int visibility = 0;
        TextView titleView;
        switch (this.kind) {
            case 0:
                BaseCameraActivity baseCameraActivity = (BaseCameraActivity) this.target;
                // Kind 0 values must be Flash; the same value drives both the camera setting and
                // the toolbar icon choice.
                com.otaliastudios.cameraview.controls.Flash flash = (com.otaliastudios.cameraview.controls.Flash) obj;
                CameraView cameraView = baseCameraActivity.getCameraView();
                // The camera view and the toolbar are null-checked separately, so the icon is
                // still updated when there is no camera view.
                if (cameraView != null) {
                    cameraView.setFlash(flash);
                }
                Dialogs dialogs = Dialogs.INSTANCE;
                // The icon is TORCH_ON for the torch flash value and TORCH_OFF otherwise.
                Drawable icon = Dialogs.getIconProvider().getIcon(baseCameraActivity, (flash == com.otaliastudios.cameraview.controls.Flash.TORCH ? NfcIcon.TORCH_ON : NfcIcon.TORCH_OFF).getImageName());
                SNSToolbarView toolbar = baseCameraActivity.getToolbar();
                if (toolbar != null) {
                    toolbar.setOptionButtonDrawable(icon);
                    return;
                }
                return;
            case 1:
                RequireDocumentsFragment requireDocumentsFragment = (RequireDocumentsFragment) this.target;
                // Kind 1 values are Boolean loading flags for the hosting activity.
                Boolean visible = (Boolean) obj;
                int index = RequireDocumentsFragment.defaultIndex;
                FragmentActivity activity = requireDocumentsFragment.getActivity();
                DocumentFlowCallbacks callbacks = null;
                // getActivity() is null while the fragment is detached, and instanceof is false
                // for null. The value is dropped in that case and also when the activity does not
                // implement DocumentFlowCallbacks.
                if (activity instanceof DocumentFlowCallbacks) {
                    callbacks = (DocumentFlowCallbacks) activity;
                }
                if (callbacks != null) {
                    callbacks.setLoading(visible);
                    return;
                }
                return;
            case 2:
                PreviewPhotoDocumentFragment previewPhotoDocumentFragment = (PreviewPhotoDocumentFragment) this.target;
                Boolean visible2 = (Boolean) obj;
                int flag = PreviewPhotoDocumentFragment.DEFAULT_FLAG;
                // The warning view, when present, is passed to m5.o_2.a with null before the
                // layout changes, on both the true and the false path.
                ViewGroup warningView = previewPhotoDocumentFragment.getWarningView();
                if (warningView != null) {
                    m5.o_2.a(warningView, null);
                }
                View view2 = previewPhotoDocumentFragment.getView();
                if (view2 != null) {
                    view2 = view2.findViewById(R.id.sns_content);
                } else {
                    view2 = null;
                }
                // R.id.sns_content must be a Group. It is shown (0) for true, removed (8) for
                // false, and skipped when the fragment has no view yet.
                Group group = (Group) view2;
                if (group != null) {
                    group.setVisibility(visible2.booleanValue() ? 0 : 8);
                }
                // The ID document view is hidden on every emission, whatever the value.
                idDocView = previewPhotoDocumentFragment.getIdDocView();
                if (idDocView != null) {
                    idDocView.setVisibility(8);
                }
                // True fills in the preview texts and wires both buttons; false hides texts and
                // buttons and blanks the photo.
                if (visible2.booleanValue()) {
                    titleView = previewPhotoDocumentFragment.getTitleView();
                    if (titleView != null) {
                        titleView.setVisibility(0);
                        titleView.setText(previewPhotoDocumentFragment.getPreviewTitle());
                    }
                    TextView subtitleView = previewPhotoDocumentFragment.getSubtitleView();
                    if (subtitleView != null) {
                        subtitleView.setVisibility(0);
                        subtitleView.setText(previewPhotoDocumentFragment.getLocalizedString(R.string.sns_preview_photo_subtitle));
                    }
                    Button primaryButton = previewPhotoDocumentFragment.getPrimaryButton();
                    if (primaryButton != null) {
                        primaryButton.setText(previewPhotoDocumentFragment.getLocalizedString(R.string.sns_preview_photo_action_accept));
                        // setOnClickListener replaces any earlier listener, so repeated true
                        // emissions do not stack click handlers.
                        primaryButton.setOnClickListener(new ClickHandler(9, previewPhotoDocumentFragment));
                        // The button is fetched again for the visibility check; its text and
                        // listener are set even when the check below hides it.
                        TextView primaryButton2 = previewPhotoDocumentFragment.getPrimaryButton();
                        if (primaryButton2 != null) {
                            PreviewViewModel previewViewModel = (PreviewViewModel) previewPhotoDocumentFragment.getViewModel();
                            // the accept button is shown only while there is no preview data value
                            boolean noPreviewData = true;
                            // Example: a non-null previewData.d() makes noPreviewData false and the
                            // visibility 8 (GONE); null keeps 0 (VISIBLE).
                            if (previewViewModel.previewData.d() != null) {
                                noPreviewData = false;
                            }
                            if (!noPreviewData) {
                                visibility = 8;
                            }
                            primaryButton2.setVisibility(visibility);
                        }
                    }
                    // The retake button gets its text and listener whatever the preview data
                    // holds.
                    Button secondaryButton = previewPhotoDocumentFragment.getSecondaryButton();
                    if (secondaryButton != null) {
                        secondaryButton.setText(previewPhotoDocumentFragment.getLocalizedString(R.string.sns_preview_photo_action_retake));
                        secondaryButton.setOnClickListener(new ClickListener(12, previewPhotoDocumentFragment));
                        return;
                    }
                    return;
                }
                // Each view is hidden on its own and null views are skipped, so a partly inflated
                // layout does not throw.
                titleView = previewPhotoDocumentFragment.getTitleView();
                if (titleView != null) {
                    titleView.setVisibility(8);
                }
                TextView subtitleView2 = previewPhotoDocumentFragment.getSubtitleView();
                if (subtitleView2 != null) {
                    subtitleView2.setVisibility(8);
                }
                TextView primaryButton3 = previewPhotoDocumentFragment.getPrimaryButton();
                if (primaryButton3 != null) {
                    primaryButton3.setVisibility(8);
                }
                TextView secondaryButton2 = previewPhotoDocumentFragment.getSecondaryButton();
                if (secondaryButton2 != null) {
                    secondaryButton2.setVisibility(8);
                }
                AppCompatImageView photoView = previewPhotoDocumentFragment.getPhotoView();
                if (photoView != null) {
                    // Setting the transparent colour resource removes the previously shown photo
                    // from the image view.
                    photoView.setImageResource(android.R.color.transparent);
                    return;
                }
                return;
            default:
                // Default kind: the same loading forwarding as kind 1, but for a
                // VerificationFragment target.
                VerificationFragment verificationFragment = (VerificationFragment) this.target;
                Boolean visible3 = (Boolean) obj;
                FragmentActivity activity2 = verificationFragment.getActivity();
                DocumentFlowCallbacks callbacks2 = null;
                if (activity2 instanceof DocumentFlowCallbacks) {
                    callbacks2 = (DocumentFlowCallbacks) activity2;
                }
                if (callbacks2 != null) {
                    callbacks2.setLoading(visible3);
                    return;
                }
                return;
        }
    }
}
