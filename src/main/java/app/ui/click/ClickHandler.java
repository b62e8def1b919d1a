/*
 * Handles clicks for many unrelated screens through one listener class. The integer type chosen at
 * construction decides how the single target object is cast and what the click does. Types 0 to 10
 * each expect a specific target class, such as an input field, a dialog, a callback, a fragment or
 * an activity. Any other type treats the target as a ScreenFragment and updates its view model's
 * state. A type paired with the wrong target fails with ClassCastException when clicked.
 */
package app.ui.click;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Build;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import app.camera2.BaseCameraActivity;
import app.camera2.BaseGalleryActivity;
import app.camera2.CameraPhotoViewModel;
import app.camera2.StoragePermissions;
import events.Event;
import app.permissions.PermissionLevels;
import app.rotation.DocumentFlowCallbacks;
import com.evdatec.android.view.edit_profile.ui.fragment.EditProfileFragment;
import com.evdatec.android.view.pincode.ui.fragment.ActivateBiometricDialog;
import com.evdatec.android.view.wfas_select.ui.Select2FaFragment;
import com.ixrevan.sns.core.common.KeyboardKt;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.flow.MutableStateFlow;
import app.screen.ScreenContract;
import app.screen.ScreenFragment;
import app.screen.viewmodel.ScreenViewModel;
import preview.PreviewPhotoDocumentFragment;
import screen.mrtd.MrtdReadFragment;

import com.evdatec.android.view.base.widget.EvdatecEditText;
import com.evdatec.android.view.base.widget.EvdatecInputField;
import com.ixrevan.sns.core.widget.SNSLivenessFaceView;
import com.ixrevan.sns.core.widget.SNSRotationImageView;
import com.ixrevan.sns.prooface.presentation.SNSLiveness3dFaceFragment;

import java.util.Arrays;

public final class ClickHandler implements View.OnClickListener {
    public final int type;
    public final Object target;

    public ClickHandler(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int type = this.type;
        Object target = this.target;
        switch (type) {
            case 0: {
                EvdatecEditText editText = ((EvdatecInputField) target).getInputField();
                // Clicking focuses the inner edit text, opens the keyboard and puts the caret
                // after the last character. A click while it is already focused does nothing, so a
                // caret the user moved is kept. Null text gives position 0.
                if (!editText.hasFocus()) {
                    editText.requestFocus();
                    KeyboardKt.showKeyboard(editText);
                    CharSequence text = editText.getText();
                    editText.setSelection(text != null ? text.length() : 0);
                }
                return;
            }
            case 1: {
                Fragment fragment = (Select2FaFragment) target;
                // Types 1 and 6 both act like a system back press for the host activity, going
                // through its back dispatcher.
                fragment.requireActivity().getOnBackPressedDispatcher().onBackPressed();
                return;
            }
            case 2: {
                ActivateBiometricDialog dialog = (ActivateBiometricDialog) target;
                Fragment targetFragment = dialog.getTargetFragment();
                if (targetFragment != null) {
                    // The target is notified before the dialog is dismissed, and state loss is
                    // allowed so that dismissing after the state is saved does not throw.
                    targetFragment.onActivityResult(dialog.getTargetRequestCode(), Activity.RESULT_OK, null);
                }
                dialog.dismissAllowingStateLoss();
                return;
            }
            case 3:
                // The limits row's holder stays out with its copy; the built one hands its click to this callback.
                ((Function0) target).invoke();
                return;
            case 4:
                ((EditProfileFragment) target).requireActivity().onBackPressed();
                return;
            case 5:
                // As type 3: the coin row's callback.
                ((Function0) target).invoke();
                return;
            case 6: {
                Fragment fragment = (MrtdReadFragment) target;
                fragment.requireActivity().getOnBackPressedDispatcher().onBackPressed();
                return;
            }
            case 7: {
                BaseCameraActivity activity = (BaseGalleryActivity) target;
                String[] permissions = StoragePermissions.INSTANCE.getSTORAGE_PERMISSIONS();
                boolean granted = true;
                // Every permission is checked here, and the request below passes the whole
                // array.
                String[] checked = Arrays.copyOf(permissions, permissions.length);
                // a permission only counts on SDK levels where it exists
                for (String permission : checked) {
                    // Permissions missing from the map are always checked. A mapped one is skipped
                    // below its minimum level: with a minimum of 33 on SDK 30, it cannot block the
                    // grant.
                    Integer minSdk = PermissionLevels.MIN_SDK_BY_PERMISSION.getOrDefault(permission, null);
                    if (minSdk == null || Build.VERSION.SDK_INT >= minSdk.intValue()) {
                        boolean permitted;
                        try {
                            // A RuntimeException from the check counts as denied.
                            permitted = ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED;
                        } catch (RuntimeException e) {
                            permitted = false;
                        }
                        // The first denied permission stops the loop, so one denial is enough to
                        // send the request.
                        if (!permitted) {
                            granted = false;
                            break;
                        }
                    }
                }
                // An empty permission array leaves granted true, so the result event is posted
                // without any request.
                if (granted) {
                    CameraPhotoViewModel viewModel = (CameraPhotoViewModel) activity.getViewModel();
                    viewModel.getClass();
                    Event event = new Event<>(new Object());
                    viewModel.getResultEvent().postValue(event);
                } else {
                    // The request uses request code 0. Its outcome arrives in the activity's
                    // permission result callback, not here.
                    ActivityCompat.requestPermissions(activity, permissions, 0);
                }
                return;
            }
            case 8: {
                PreviewPhotoDocumentFragment fragment = (PreviewPhotoDocumentFragment) target;
                SNSRotationImageView rotationView = fragment.getPhotoView();
                if (rotationView != null) {
                    // The field is decreased by 90 before the multiply, so a starting value of 0
                    // becomes -90 and -90000.0 is passed on. Each later click subtracts another
                    // 90.
                    float position = (rotationView.e += -90.0F) * 1000.0F;
                    rotationView.f.d(position);
                }
                return;
            }
            case 9: {
                Fragment fragment = (MrtdReadFragment) target;
                FragmentActivity activity = fragment.getActivity();
                // Callbacks stay null when the fragment is detached or its activity does not
                // implement DocumentFlowCallbacks, and then the click does nothing.
                DocumentFlowCallbacks callbacks = null;
                if (activity instanceof DocumentFlowCallbacks) {
                    callbacks = (DocumentFlowCallbacks) activity;
                }
                if (callbacks != null) {
                    callbacks.onClose();
                    callbacks.onFinish();
                }
                return;
            }
            case 10: {
                SNSLiveness3dFaceFragment fragment = (SNSLiveness3dFaceFragment) target;
                View contentView = fragment.D0();
                if (contentView != null) {
                    // The view is made fully transparent first, so the animation runs from 0 to 1
                    // even if the view was partly visible.
                    contentView.setAlpha(0.0F);
                    contentView.animate().alpha(1.0F).start();
                }
                SNSLivenessFaceView faceView = fragment.N0();
                if (faceView != null) {
                    faceView.f();
                }
                View hiddenView = fragment.H0();
                if (hiddenView != null) {
                    hiddenView.setVisibility(View.GONE);
                }
                // Each view lookup above may return null and is then skipped, but these two calls
                // run on every click.
                fragment.E0();
                fragment.G0();
                return;
            }
            default: {
                ScreenViewModel viewModel = ((ScreenFragment) target).getViewModel();
                MutableStateFlow<ScreenContract.State> state;
                ScreenContract.State value;
                // retry the compare-and-set until the updated state is stored
                do {
                    state = viewModel.state;
                } while (!state.compareAndSet(value = state.getValue(), value.copy(value.getContent(), false, value.getLoading())));
                return;
            }
        }
    }
}
