/*
 * Acts as one LiveData Observer shared by several screens; the kind fixed at construction decides
 * how onChanged casts both the stored target and the incoming value. Kind 0 builds a country
 * picker, 1 forwards a Boolean to an app activity, 2 opens a confirmation screen once a
 * verification status arrives, 3 toggles a progress view and message, and 4 relays a loading flag
 * to the host activity. Kind 5 fills the document preview warning sheet, and any other kind drives
 * the liveness face fragment. Each case returns without touching the other screens.
 */
package app.documents;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;

import com.evdatec.android.R;
import com.ixrevan.sns.camera.photo.presentation.SNSCybeLorActivity;
import com.ixrevan.sns.core.widget.SNSCountrySelectorView;
import com.ixrevan.sns.presentation.screen.SNSAppActivity;
import com.ixrevan.sns.prooface.presentation.SNSLiveness3dFaceFragment;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import adapter.CountryAdapter;

import collections.CollectionSizes;

import text.Strings;

import views.ViewCallbacks;

import app.face.CountryResultData;
import app.rotation.CountryItem;
import app.rotation.DocumentFlowCallbacks;
import app.rotation.SnsUtils;

import util.StringUtils;
import app.status.StatusResponse;
import events.Event;
import message.MessageFragment;
import app.applicant.form.ApplicantDataFragment;
import applicant.IdentityType;
import preview.PreviewPhotoDocumentFragment;
import preview.PreviewState;
import preview.PeekHeightAdjuster;
import preview.PeekHeightAdjusterSecondary;
import app.withdraw.ui.ClickListener;
import app.withdraw.ui.ActionClickListener;
import app.login2.SwitchClickListener;
import verification.ui.ConfirmationFragment;
import verification.ui.SendVerificationFragment;

/**
 * The creator must pair kind and target correctly; a mismatch only shows up as a
 * ClassCastException when the first value arrives.
 */
public final class ScreenResultListener implements Observer {
    public final int kind;
    public final Object target;

    public ScreenResultListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onChanged(Object value) {
        // Receives the country matched in case 0 and stays null when no entry matches.
        Object found = null;
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                SNSCybeLorActivity selectorActivity = (SNSCybeLorActivity) target;
                CountryResultData countryResultData = (CountryResultData) value;
                Map<String, String> map = countryResultData.getCountriesMap();
                // A missing map is treated as empty, which gives an empty country list, no match
                // and a null selected country rather than a crash.
                if (map == null) {
                    map = java.util.Collections.emptyMap();
                }
                List<CountryItem> countries = CountryItem.Companion.fromMap(map);
                Iterator<CountryItem> iterator = countries.iterator();
                while (true) {
                    if (!iterator.hasNext()) {
                        break;
                    }
                    Object next = iterator.next();
                    // Linear search with StringUtils.areEqual on the key; the first match wins, so
                    // with keys [DE, FR, DE] and current key DE the first item is chosen.
                    if (StringUtils.areEqual(((CountryItem) next).key, countryResultData.getCurrentCountryKey())) {
                        found = next;
                        break;
                    }
                }
                CountryItem countryItem = (CountryItem) found;
                SNSCountrySelectorView countrySelector = selectorActivity.getCountrySelector();
                AutoCompleteTextView editor;
                // Every editor step fetches the selector and its editor again and null-checks
                // both, so a missing selector silently skips that step while the others still run.
                if (countrySelector != null && (editor = countrySelector.getEditor()) != null) {
                    // This watcher, like the dismiss listener below, captures the initially
                    // matched item, which may be null.
                    editor.addTextChangedListener(new CountrySearchWatcher(selectorActivity, countryItem));
                }
                SNSCountrySelectorView countrySelector2 = selectorActivity.getCountrySelector();
                AutoCompleteTextView editor2;
                if (countrySelector2 != null && (editor2 = countrySelector2.getEditor()) != null) {
                    // The flag watcher gets the same list instance that the adapter below
                    // displays.
                    editor2.addTextChangedListener(new CountryFlagWatcher(selectorActivity, countries));
                }
                CountryAdapter countryAdapter = new CountryAdapter(selectorActivity, countries);
                SNSCountrySelectorView countrySelector3 = selectorActivity.getCountrySelector();
                AutoCompleteTextView editor3;
                if (countrySelector3 != null && (editor3 = countrySelector3.getEditor()) != null) {
                    editor3.setAdapter(countryAdapter);
                }
                // Selection is applied after the adapter is installed and before the focus, click,
                // editor-action, item and dismiss listeners are attached.
                selectorActivity.setSelectedCountry(countryItem);
                SNSCountrySelectorView countrySelector4 = selectorActivity.getCountrySelector();
                AutoCompleteTextView editor4;
                if (countrySelector4 != null && (editor4 = countrySelector4.getEditor()) != null) {
                    editor4.setOnFocusChangeListener(new FocusChangeHandler(selectorActivity, 0));
                }
                SNSCountrySelectorView countrySelector5 = selectorActivity.getCountrySelector();
                AutoCompleteTextView editor5;
                if (countrySelector5 != null && (editor5 = countrySelector5.getEditor()) != null) {
                    editor5.setOnClickListener(new SwitchClickListener(8, selectorActivity));
                }
                SNSCountrySelectorView countrySelector6 = selectorActivity.getCountrySelector();
                AutoCompleteTextView editor6;
                if (countrySelector6 != null && (editor6 = countrySelector6.getEditor()) != null) {
                    editor6.setOnEditorActionListener(new EditorActionHandler(selectorActivity));
                }
                SNSCountrySelectorView countrySelector7 = selectorActivity.getCountrySelector();
                AutoCompleteTextView editor7;
                if (countrySelector7 != null && (editor7 = countrySelector7.getEditor()) != null) {
                    editor7.setOnItemClickListener(new ItemClickHandler(selectorActivity));
                }
                SNSCountrySelectorView countrySelector8 = selectorActivity.getCountrySelector();
                AutoCompleteTextView editor8;
                if (countrySelector8 != null && (editor8 = countrySelector8.getEditor()) != null) {
                    editor8.setOnDismissListener(new DropDownDismissListener(selectorActivity, countryItem));
                    return;
                }
                return;
            case 1:
                SNSAppActivity appActivity = (SNSAppActivity) target;
                Boolean isCloseVisible = (Boolean) value;
                // The Boolean is forwarded unchanged, including null.
                appActivity.n(isCloseVisible);
                return;
            case 2:
                SendVerificationFragment sendVerificationFragment = (SendVerificationFragment) target;
                StatusResponse statusResponse = (StatusResponse) value;
                FragmentManager parentFragmentManager = sendVerificationFragment.getParentFragmentManager();
                // The transaction is built on the parent fragment manager, so the confirmation
                // screen goes into R.id.sns_container of the hosting screen rather than among this
                // fragment's children.
                androidx.fragment.app.a_2 transaction = new androidx.fragment.app.a_2(parentFragmentManager);
                Fragment confirmationFragment = new ConfirmationFragment();
                Bundle bundle = new Bundle();
                // The status travels as a Parcelable under the key RESULT; any reader of these
                // arguments must use the same key.
                bundle.putParcelable("RESULT", statusResponse);
                confirmationFragment.setArguments(bundle);
                // The tag string lets the new fragment be looked up later with findFragmentByTag.
                transaction.e(R.id.sns_container, confirmationFragment, "CheckVerificationCodeFragment");
                transaction.g();
                return;
            case 3:
                MessageFragment messageFragment = (MessageFragment) target;
                Integer num = (Integer) value;
                // Any value other than zero, including null, shows the progress view and the
                // message chosen for that value; only exactly zero hides progress. Example: 2
                // shows progress with the text for 2, while 0 hides it.
                if (num == null || num.intValue() != 0) {
                    View progressView = messageFragment.getProgressView();
                    if (progressView != null) {
                        // 0 is View.VISIBLE.
                        progressView.setVisibility(0);
                    }
                    TextView messageView = messageFragment.getMessageView();
                    if (messageView != null) {
                        // The text is picked from the raw value and formatted with the fragment's
                        // context; requireContext throws if the fragment is not attached.
                        String messageText = messageFragment.getMessageText(num);
                        Context requireContext = messageFragment.requireContext();
                        messageView.setText(SnsUtils.formatText(requireContext, messageText));
                    }
                    return;
                }
                View progressView2 = messageFragment.getProgressView();
                if (progressView2 != null) {
                    // 4 is View.INVISIBLE, so the progress view keeps its layout space, and the
                    // message view is left as it was.
                    progressView2.setVisibility(4);
                    return;
                }
                return;
            case 4:
                ApplicantDataFragment applicantDataFragment = (ApplicantDataFragment) target;
                Boolean isLoading = (Boolean) value;
                FragmentActivity activity = applicantDataFragment.getActivity();
                DocumentFlowCallbacks flowCallbacks = null;
                // Only a host activity that implements DocumentFlowCallbacks receives the flag; a
                // detached fragment has a null activity, fails the instanceof test, and the value
                // is dropped.
                if (activity instanceof DocumentFlowCallbacks) {
                    flowCallbacks = (DocumentFlowCallbacks) activity;
                }
                if (flowCallbacks != null) {
                    flowCallbacks.setLoading(isLoading);
                    return;
                }
                return;
            case 5:
                PreviewPhotoDocumentFragment previewPhotoDocumentFragment = (PreviewPhotoDocumentFragment) target;
                PreviewState.Info info = (PreviewState.Info) value;
                int previewConstant = PreviewPhotoDocumentFragment.DEFAULT_FLAG;
                Context context = previewPhotoDocumentFragment.getContext();
                // Nothing changes without info, or when the fragment has no context, for example
                // after it is detached.
                if (info != null && context != null) {
                    String message = info.text.toString();
                    List<String> documentTypes = info.documentTypes;
                    // The list ends up with one label per document type, in the order the types
                    // arrive.
                    ArrayList arrayList = new ArrayList(CollectionSizes.sizeOrDefault(documentTypes, 10));
                    for (String documentType : documentTypes) {
                        arrayList.add(IdentityType.buildTypeLabel(context, documentType));
                    }
                    // The {docTypes} placeholder becomes the labels joined by newlines; for
                    // example, "Retake: {docTypes}" with labels A and B becomes "Retake: A\nB". An
                    // empty type list joins to an empty string.
                    String warningText = Strings.replace(message, "{docTypes}", android.text.TextUtils.join("\n", arrayList));
                    // An error offers a single retake action and hides the secondary button. A
                    // warning offers continue as the primary action and retake as the secondary,
                    // and makes the secondary visible again because an earlier error may have set
                    // it to GONE.
                    if (info.isError) {
                        View warningView = previewPhotoDocumentFragment.getWarningView();
                        if (warningView != null) {
                            TextView warningMessage = (TextView) warningView.findViewById(R.id.sns_warning_message);
                            if (warningMessage != null) {
                                warningMessage.setText(warningText);
                                warningMessage.setVisibility(0);
                            }
                        }
                        View warningView2 = previewPhotoDocumentFragment.getWarningView();
                        if (warningView2 != null) {
                            Button button = (Button) warningView2.findViewById(R.id.sns_warning_primary_button);
                            if (button != null) {
                                button.setText(previewPhotoDocumentFragment.resolveString(R.string.sns_preview_idDocError_action_retake));
                                button.setOnClickListener(new SwitchClickListener(12, previewPhotoDocumentFragment));
                            }
                        }
                        View warningView3 = previewPhotoDocumentFragment.getWarningView();
                        if (warningView3 != null) {
                            Button secondaryBtn = (Button) warningView3.findViewById(R.id.sns_warning_secondary_button);
                            if (secondaryBtn != null) {
                                // 8 is View.GONE, which removes the unused second button from the
                                // layout.
                                secondaryBtn.setVisibility(8);
                            }
                        }
                        ViewGroup warningView4 = previewPhotoDocumentFragment.getWarningView();
                        if (warningView4 != null) {
                            // Each branch attaches its own peek-height helper class to the warning
                            // view through ViewCallbacks before the sheet state is set.
                            ViewCallbacks.attach(warningView4, new PeekHeightAdjuster(warningView4, previewPhotoDocumentFragment));
                        }
                        previewPhotoDocumentFragment.getSheetBehavior().setState(3);
                    } else {
                        View warningView5 = previewPhotoDocumentFragment.getWarningView();
                        if (warningView5 != null) {
                            TextView warningMessage2 = (TextView) warningView5.findViewById(R.id.sns_warning_message);
                            if (warningMessage2 != null) {
                                warningMessage2.setText(warningText);
                                warningMessage2.setVisibility(0);
                            }
                        }
                        View warningView6 = previewPhotoDocumentFragment.getWarningView();
                        if (warningView6 != null) {
                            Button button2 = (Button) warningView6.findViewById(R.id.sns_warning_primary_button);
                            if (button2 != null) {
                                button2.setText(previewPhotoDocumentFragment.resolveString(R.string.sns_preview_idDocWarning_action_continue));
                                button2.setOnClickListener(new ClickListener(11, previewPhotoDocumentFragment));
                            }
                        }
                        View warningView7 = previewPhotoDocumentFragment.getWarningView();
                        if (warningView7 != null) {
                            Button button3 = (Button) warningView7.findViewById(R.id.sns_warning_secondary_button);
                            if (button3 != null) {
                                button3.setText(previewPhotoDocumentFragment.resolveString(R.string.sns_preview_idDocWarning_action_retake));
                                button3.setOnClickListener(new ActionClickListener(10, previewPhotoDocumentFragment));
                                button3.setVisibility(0);
                            }
                        }
                        ViewGroup warningView8 = previewPhotoDocumentFragment.getWarningView();
                        if (warningView8 != null) {
                            ViewCallbacks.attach(warningView8, new PeekHeightAdjusterSecondary(warningView8, previewPhotoDocumentFragment));
                        }
                        previewPhotoDocumentFragment.getSheetBehavior().setState(3);
                    }
                    // Shows the label for this info's single document type, built with the view's
                    // own context.
                    TextView idDocView = previewPhotoDocumentFragment.getIdDocView();
                    if (idDocView != null) {
                        idDocView.setVisibility(0);
                        String docType = info.documentType;
                        String buildTypeLabel = IdentityType.buildTypeLabel(idDocView.getContext(), docType).toString();
                        idDocView.setText(buildTypeLabel);
                    }
                    // The title, subtitle and both regular buttons become INVISIBLE (4), keeping
                    // their space while the warning sheet is shown.
                    View titleView = previewPhotoDocumentFragment.getTitleView();
                    if (titleView != null) {
                        titleView.setVisibility(4);
                    }
                    View subtitleView = previewPhotoDocumentFragment.getSubtitleView();
                    if (subtitleView != null) {
                        subtitleView.setVisibility(4);
                    }
                    View primaryBtn = previewPhotoDocumentFragment.getPrimaryButton();
                    if (primaryBtn != null) {
                        primaryBtn.setVisibility(4);
                    }
                    View secondaryButton = previewPhotoDocumentFragment.getSecondaryButton();
                    if (secondaryButton != null) {
                        secondaryButton.setVisibility(4);
                        return;
                    }
                    return;
                }
                return;
            default:
                // Any kind outside 0 to 5 lands here.
                SNSLiveness3dFaceFragment livenessFragment = (SNSLiveness3dFaceFragment) target;
                Event event = (Event) value;
                // E0 and G0 are called in this order for every value received.
                livenessFragment.E0();
                livenessFragment.G0();
                return;
        }
    }
}
