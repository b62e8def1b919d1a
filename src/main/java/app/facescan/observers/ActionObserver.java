/*
 * Routes androidx observer callbacks to one of three screens. Kind 0 caches a string map on an
 * SNSAppActivity and saves it to shared preferences. Kind 1 reacts to a status response on a
 * ConfirmationFragment. Every other kind renders a message on a MessageFragment. The constructor
 * fixes both kind and owner, and onChanged casts owner and the emitted value to the types that
 * kind implies, so a mismatched pair throws ClassCastException.
 */
package app.facescan.observers;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.BackStackRecord;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;

import verification.ui.ConfirmationFragment;
import verification.ui.CheckStatusFragment;
import verification.ui.ValidationIdentifierType;

import com.google.android.material.textfield.TextInputLayout;
import com.evdatec.android.R;
import com.ixrevan.sns.core.widget.SNSProgressView;
import com.ixrevan.sns.presentation.screen.SNSAppActivity;

import status.StatusResponse;
import status.StatusCode;

import message.MessageFragment;
import message.MessageClickListener;

import java.util.Map;

import kotlin.NoWhenBranchMatchedException;

import org.json.JSONObject;

import kotlin.Unit;

import app.rotation.SnsUtils;

/**
 * Observer shared by several screens; {@code kind} selects the handler and {@code owner} is the screen it updates.
 */
public final class ActionObserver implements Observer {
    /**
     * Chooses the branch in onChanged (0, 1, or anything else) and so fixes which types owner and
     * each emitted value must have.
     */
    public final int kind;
    public final Object owner;

    public ActionObserver(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onChanged(Object value) {
        int kind = this.kind;
        Object owner = this.owner;
        // Stays null unless the message branch builds text, so a message value of 0 reaches
        // setText as null and clears the view.
        SpannableStringBuilder spannableStringBuilder = null;
        switch (kind) {
            case 0:
                SNSAppActivity activity = (SNSAppActivity) owner;
                Map map = (Map) value;
                int q = SNSAppActivity.Q;
                // The map is assigned before anything is persisted, so it is held in memory even
                // when no preferences object is returned.
                activity.I().s = map;
                // Mode 0 is Context.MODE_PRIVATE; the map is serialized through JSONObject under
                // the key sns_strings, and apply() writes asynchronously without blocking this
                // callback.
                SharedPreferences sharedPreferences = activity.getApplicationContext().getSharedPreferences("sns_data", 0);
                if (sharedPreferences != null) {
                    SharedPreferences.Editor edit = sharedPreferences.edit();
                    edit.putString("sns_strings", new JSONObject(map).toString());
                    edit.apply();
                }
                // Progress text is refreshed only after the new map is stored; without a progress
                // view the branch simply ends.
                SNSProgressView progressView = activity.N();
                if (progressView != null) {
                    progressView.setText(activity.K(R.string.sns_general_progress_text));
                    return;
                }
                return;
            case 1:
                ConfirmationFragment confirmationFragment = (ConfirmationFragment) owner;
                StatusResponse statusResponse = (StatusResponse) value;
                int confirmationInit = ConfirmationFragment.$r8$clinit;
                StatusCode.Companion companion = StatusCode.Companion;
                // Cases follow the ordinal mapping generated for StatusCode
                int[] switchMap = ConfirmationFragment.WhenMappings.$SwitchMap$status$StatusCode;
                // Only mapped values 2, 3, 4 and 5 act. Every other status returns without touching
                // the screen or creating a transaction.
                switch (switchMap[companion.fromCode(statusResponse.getCode()).ordinal()]) {
                    case 2:
                    case 3:
                    case 4:
                    case 5:
                        // Only statuses mapped to 3 or 4 reach the two transaction calls after
                        // this switch; 2 and 5 return earlier after editing the code field.
                        FragmentManager parentFragmentManager = confirmationFragment.getParentFragmentManager();
                        BackStackRecord transaction = new BackStackRecord(parentFragmentManager);
                        // This evaluates the same mapping again, so here the value is always 2, 3,
                        // 4 or 5.
                        switch (switchMap[companion.fromCode(statusResponse.getCode()).ordinal()]) {
                            case 1:
                                return;
                            case 2:
                                // For mapped value 2, the typed code is cleared and the not-valid
                                // message is shown as the input layout error.
                                TextView codeInput = confirmationFragment.getCodeInput();
                                if (codeInput != null) {
                                    codeInput.setText("");
                                }
                                TextInputLayout codeInputLayout = confirmationFragment.getCodeInputLayout();
                                if (codeInputLayout != null) {
                                    codeInputLayout.setError(confirmationFragment.y0(R.string.sns_confirmation_code_isNotValid));
                                    return;
                                }
                                return;
                            case 3:
                            case 4:
                                // For mapped values 3 and 4, the whole response is passed as the
                                // parcelable argument status and the new fragment is placed in
                                // sns_container with tag SNSCheckStatusFragment.
                                Fragment checkStatusFragment = new CheckStatusFragment();
                                Bundle bundle = new Bundle();
                                bundle.putParcelable("status", statusResponse);
                                Unit unit = Unit.INSTANCE;
                                checkStatusFragment.setArguments(bundle);
                                transaction.e(R.id.sns_container, checkStatusFragment, "SNSCheckStatusFragment");
                                break;
                            case 5:
                                // For mapped value 5, the error text depends on the identifier
                                // type: UNKNOWN leaves this initial value in place, and a null
                                // identifier type would throw NullPointerException in the enum
                                // switch.
                                CharSequence error = "";
                                TextView failedCodeInput = confirmationFragment.getCodeInput();
                                if (failedCodeInput != null) {
                                    failedCodeInput.setText("");
                                }
                                TextInputLayout failedCodeInputLayout = confirmationFragment.getCodeInputLayout();
                                if (failedCodeInputLayout != null) {
                                    ValidationIdentifierType identifierType = confirmationFragment.getIdentifierType();
                                    switch (identifierType) {
                                        case EMAIL:
                                            error = confirmationFragment.y0(R.string.sns_confirmation_result_email_failure_title);
                                            break;
                                        case PHONE:
                                            error = confirmationFragment.y0(R.string.sns_confirmation_result_phone_failure_title);
                                            break;
                                        case UNKNOWN:
                                            break;
                                        default:
                                            throw new NoWhenBranchMatchedException();
                                    }
                                    failedCodeInputLayout.setError(error);
                                    return;
                                }
                                return;
                            default:
                                break;
                        }
                        // This is reached only through the break of values 3 and 4, and both calls
                        // act on the transaction built for this response.
                        transaction.c((String) null);
                        transaction.g();
                        return;
                    default:
                        return;
                }
            default:
                MessageFragment messageFragment = (MessageFragment) owner;
                Integer num = (Integer) value;
                int messageInit = MessageFragment.$r8$clinit;
                TextView messageView = messageFragment.getMessageView();
                if (messageView != null) {
                    // A null or nonzero value produces text from x0 converted by SnsUtils. For
                    // example, num 0 skips this step, leaving the builder null.
                    if (num == null || num.intValue() != 0) {
                        String message = messageFragment.x0(num);
                        spannableStringBuilder = SnsUtils.toSpannable(messageFragment.requireContext(), message);
                    }
                    messageView.setText(spannableStringBuilder);
                }
                View shownMessageView = messageFragment.getMessageView();
                if (shownMessageView != null) {
                    // 0 is View.VISIBLE and 4 is View.INVISIBLE, so num 0 hides the message but
                    // keeps its space in the layout.
                    shownMessageView.setVisibility(num == null || num.intValue() != 0 ? 0 : 4);
                }
                TextView clickableMessageView = messageFragment.getMessageView();
                if (clickableMessageView != null) {
                    // The listener is attached on every call, including when the message was just
                    // hidden.
                    SnsUtils.setClickListener(clickableMessageView, new MessageClickListener(messageFragment));
                    return;
                }
                return;
        }
    }
}
