/*
 * Applies a Boolean to a screen chosen by kind. Kind 0 shows or hides the camera activity's camera
 * view, and kind 1 does the same for the documents fragment's list. Any other kind forwards the
 * value as the loading state to the preview fragment's activity, when that activity implements
 * DocumentFlowCallbacks.
 */
package app.camera2;

import android.view.View;

import androidx.lifecycle.q0_2;

import app.rotation.DocumentFlowCallbacks;

import documents.DocumentsFragment;

import androidx.fragment.app.FragmentActivity;

import videopreview.DocumentPreviewFragment;

public final class VisibilityObserver implements q0_2 {
    public final int kind;
    public final Object target;

    public VisibilityObserver(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void a(Object obj) {
        Boolean visible;
        // Starts as 0 (VISIBLE); only a false value changes it, to 4 for the camera and to 8 for
        // the list.
        int visibility = 0;
        switch (this.kind) {
            case 0:
                BaseCameraActivity activity = (BaseCameraActivity) this.target;
                visible = (Boolean) obj;
                View cameraView = activity.getCameraView();
                if (cameraView != null) {
                    if (!visible.booleanValue()) {
                        // INVISIBLE keeps the camera view's layout space, while the list branch
                        // uses GONE and frees it.
                        visibility = 4;
                    }
                    cameraView.setVisibility(visibility);
                    return;
                }
                return;
            case 1:
                DocumentsFragment documentsFragment = (DocumentsFragment) this.target;
                visible = (Boolean) obj;
                View recyclerView = documentsFragment.getRecyclerView();
                if (recyclerView != null) {
                    if (!visible.booleanValue()) {
                        visibility = 8;
                    }
                    recyclerView.setVisibility(visibility);
                    return;
                }
                return;
            default:
                DocumentPreviewFragment documentPreviewFragment = (DocumentPreviewFragment) this.target;
                visible = (Boolean) obj;
                FragmentActivity activity2 = documentPreviewFragment.getActivity();
                DocumentFlowCallbacks callbacks = null;
                // A null activity, as when the fragment is detached, or one that does not
                // implement DocumentFlowCallbacks drops the value.
                if (activity2 instanceof DocumentFlowCallbacks) {
                    callbacks = (DocumentFlowCallbacks) activity2;
                }
                if (callbacks != null) {
                    callbacks.setLoading(visible);
                    return;
                }
                return;
        }
    }
}
