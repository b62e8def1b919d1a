/*
 * Routes observer callbacks to one of five handlers chosen by kind. Kind 0 stores an agreement on
 * an SNSAppActivity and persists it as JSON. Kind 1 shows an exception as the confirmation code
 * error. Kind 2 sets a message icon, kind 3 hands a document options map to ApplicantDataFragment,
 * and any other kind updates the face-scan hint and overlay from a FaceState. Kind and owner are
 * fixed at construction, and onChanged casts owner and value according to kind, so a mismatch
 * throws ClassCastException.
 */
package app.facescan.observers;

import android.content.SharedPreferences;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.google.android.material.textfield.TextInputLayout;
import com.evdatec.android.R;
import com.ixrevan.sns.core.data.model.SNSException;
import com.ixrevan.sns.core.widget.SNSLivenessFaceView;
import com.ixrevan.sns.presentation.screen.SNSAppActivity;
import com.ixrevan.sns.prooface.presentation.SNSLiveness3dFaceFragment;

import app.liveness.FaceScanViewModel;

import applicant.Agreement;

import app.applicant.form.ApplicantDataFragment;

import verification.ui.ConfirmationFragment;

import e50.m_2;

import message.MessageFragment;

import java.util.Map;

import kotlin.Pair;

import app.images.ImageSource;
import app.images.ImageLoader;

import app.rotation.SnsUtils;

/**
 * Observer shared by several screens; {@code kind} selects the handler and {@code owner} is the screen it updates.
 */
public final class EventObserver implements Observer {
    public final int kind;
    public final Object owner;

    public EventObserver(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onChanged(Object value) {
        int kind = this.kind;
        Object owner = this.owner;
        // Starts true and is cleared only in the face-scan branch, when the view from H0() is
        // missing or not visible.
        boolean viewVisible = true;
        switch (kind) {
            case 0:
                SNSAppActivity activity = (SNSAppActivity) owner;
                Agreement agreement = (Agreement) value;
                // A null agreement is stored too, replacing the one in memory. Only a non-null
                // agreement is written to preferences, so a null leaves any saved sns_agreement
                // entry untouched.
                activity.I().u = agreement;
                if (agreement != null) {
                    SharedPreferences sharedPreferences = activity.getApplicationContext().getSharedPreferences("sns_data", 0);
                    if (sharedPreferences != null) {
                        SharedPreferences.Editor edit = sharedPreferences.edit();
                        // Serialized with the Gson instance returned by getGson() on the same
                        // object that holds the agreement.
                        edit.putString("sns_agreement", activity.I().getGson().toJson(agreement));
                        edit.apply();
                        return;
                    }
                    return;
                }
                return;
            case 1:
                CharSequence str = null;
                ConfirmationFragment confirmationFragment = (ConfirmationFragment) owner;
                Exception exc = (Exception) value;
                // A null exception returns without touching the field, so an earlier error stays
                // shown.
                if (exc != null) {
                    // Api shows its field a as given, Network a fixed HTML string resource,
                    // Unknown its localized message, and any other Exception a literal fallback.
                    if (exc instanceof SNSException.Api) {
                        str = ((SNSException.Api) exc).a;
                    } else if (exc instanceof SNSException.Network) {
                        str = confirmationFragment.getString(R.string.sns_oops_network_html);
                    } else if (exc instanceof SNSException.Unknown) {
                        str = ((SNSException.Unknown) exc).getLocalizedMessage();
                    } else {
                        str = "Unknown exception";
                    }
                    TextInputLayout codeInputLayout = confirmationFragment.getCodeInputLayout();
                    if (codeInputLayout != null) {
                        codeInputLayout.setError(str);
                        return;
                    }
                    return;
                }
                return;
            case 2:
                MessageFragment messageFragment = (MessageFragment) owner;
                Pair pair = (Pair) value;
                // The pair carries a drawable resource id first and an image source second, and
                // the id alone decides whether the icon stays shown.
                int intValue = ((Number) pair.getFirst()).intValue();
                ImageSource imageSource = (ImageSource) pair.getSecond();
                ImageView iconView = messageFragment.getIconView();
                if (iconView != null) {
                    // The source is loaded first; a nonzero id then replaces that image through
                    // setImageResource.
                    ImageLoader.load(iconView, imageSource);
                }
                if (intValue != 0) {
                    ImageView resourceIconView = messageFragment.getIconView();
                    if (resourceIconView != null) {
                        resourceIconView.setImageResource(intValue);
                    }
                    ImageView shownIconView = messageFragment.getIconView();
                    if (shownIconView != null) {
                        // 0 is View.VISIBLE.
                        shownIconView.setVisibility(0);
                        return;
                    }
                    return;
                }
                // For id 0, the view is set to 8 (View.GONE), so the image just loaded from the
                // source is not shown and takes no space.
                ImageView hiddenIconView = messageFragment.getIconView();
                if (hiddenIconView != null) {
                    hiddenIconView.setVisibility(8);
                    return;
                }
                return;
            case 3:
                ApplicantDataFragment applicantDataFragment = (ApplicantDataFragment) owner;
                // Only the map is stored here; no view is refreshed.
                applicantDataFragment.documentOptions = (Map) value;
                return;
            default:
                SNSLiveness3dFaceFragment fragment = (SNSLiveness3dFaceFragment) owner;
                FaceScanViewModel.FaceState faceState = (FaceScanViewModel.FaceState) value;
                View view = fragment.H0();
                // For example, a null view or one with visibility 4 or 8 sets viewVisible false.
                // The emitted state is then handled only while fragment.x0 is true; otherwise the
                // call does nothing.
                if (view == null || view.getVisibility() != 0) {
                    viewVisible = false;
                }
                if (viewVisible) {
                    // While that view is visible, the face view only gets g() and the emitted
                    // state is ignored.
                    SNSLivenessFaceView faceView = fragment.N0();
                    if (faceView != null) {
                        faceView.g();
                    }
                } else if (fragment.x0) {
                    // NoFace, Misplaced and OutOfFrame share the face-position hint and f(). They
                    // differ only in the rectangle: NoFace and OutOfFrame clear it, and Misplaced
                    // derives it from the face.
                    if (faceState instanceof FaceScanViewModel.FaceState.NoFace) {
                        TextView hintView = fragment.D0();
                        if (hintView != null) {
                            SnsUtils.setHintText(hintView, fragment.y0(R.string.sns_facescan_hint_facePosition));
                        }
                        SNSLivenessFaceView faceView = fragment.N0();
                        if (faceView != null) {
                            faceView.f();
                        }
                        // The rectangle is updated only when C0() returns true; the hint and f()
                        // run regardless.
                        if (fragment.C0()) {
                            SNSLivenessFaceView rectangleView = fragment.N0();
                            if (rectangleView != null) {
                                rectangleView.setFaceRectangle(null);
                            }
                        }
                    } else if (faceState instanceof FaceScanViewModel.FaceState.Misplaced) {
                        TextView hintView = fragment.D0();
                        if (hintView != null) {
                            SnsUtils.setHintText(hintView, fragment.y0(R.string.sns_facescan_hint_facePosition));
                        }
                        SNSLivenessFaceView faceView = fragment.N0();
                        if (faceView != null) {
                            faceView.f();
                        }
                        if (fragment.C0()) {
                            SNSLivenessFaceView rectangleView = fragment.N0();
                            if (rectangleView != null) {
                                rectangleView.setFaceRectangle(fragment.J0(((FaceScanViewModel.FaceState.Misplaced) faceState).bounds));
                            }
                        }
                    } else if (m_2.a(faceState, FaceScanViewModel.FaceState.OutOfFrame.INSTANCE)) {
                        // OutOfFrame is matched by passing the state and its INSTANCE to m_2.a
                        // rather than by instanceof.
                        TextView hintView = fragment.D0();
                        if (hintView != null) {
                            SnsUtils.setHintText(hintView, fragment.y0(R.string.sns_facescan_hint_facePosition));
                        }
                        SNSLivenessFaceView faceView = fragment.N0();
                        if (faceView != null) {
                            faceView.f();
                        }
                        if (fragment.C0()) {
                            SNSLivenessFaceView rectangleView = fragment.N0();
                            if (rectangleView != null) {
                                rectangleView.setFaceRectangle(null);
                            }
                        }
                    } else if (faceState instanceof FaceScanViewModel.FaceState.InFrame) {
                        // InFrame switches to the look-straight hint and calls e() instead of f(),
                        // and its rectangle is J0 applied to its bounds, as for Misplaced.
                        TextView hintView = fragment.D0();
                        if (hintView != null) {
                            SnsUtils.setHintText(hintView, fragment.y0(R.string.sns_facescan_hint_lookStraight));
                        }
                        SNSLivenessFaceView faceView = fragment.N0();
                        if (faceView != null) {
                            faceView.e();
                        }
                        if (fragment.C0()) {
                            SNSLivenessFaceView rectangleView = fragment.N0();
                            if (rectangleView != null) {
                                rectangleView.setFaceRectangle(fragment.J0(((FaceScanViewModel.FaceState.InFrame) faceState).bounds));
                            }
                        }
                    }
                }
                // A state matching none of the four checks changes nothing.
                return;
        }
    }
}
