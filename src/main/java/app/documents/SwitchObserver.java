/*
 * Dispatches each LiveData value to one of seven updates chosen by caseIndex. It casts target and
 * the emitted value to the types that branch expects, so a mismatched pairing throws
 * ClassCastException at the first cast. Cases 0 through 5 handle, in order: the document-type
 * list, the progress overlay, the phone-number country field, a message text, a loading view, and
 * the choice made after a document preview. Any other index forwards a loading flag from the
 * liveness fragment to its host activity. No state is kept between calls beyond the two final
 * fields.
 */
package app.documents;

import android.content.Context;
import android.content.res.Resources;
import android.nfc.NfcAdapter;
import android.nfc.NfcManager;
import android.text.method.LinkMovementMethod;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;

import applicant.IdentityType;
import applicant.MrtdDocument;

import app.face.CountryResultData;
import app.face.DocumentsUseCase;
import app.applicant.form.ApplicantDataFragment;
import app.rotation.CountryItem;
import app.rotation.DocumentFlowCallbacks;
import app.rotation.SnsUtils;
import app.tasks.ProgressTimeout;

import com.google.android.material.textfield.TextInputLayout;
import com.evdatec.android.R;
import com.ixrevan.sns.camera.photo.presentation.SNSCybeLorActivity;
import com.ixrevan.sns.core.data.model.Document;
import com.ixrevan.sns.core.widget.SNSCountrySelectorView;
import com.ixrevan.sns.core.widget.SNSProgressView;
import com.ixrevan.sns.presentation.screen.SNSAppActivity;
import com.ixrevan.sns.prooface.presentation.SNSLiveness3dFaceFragment;

import click.SwitchClickListener;
import dialogs.Dialogs;
import input.DropDownAdapter;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import message.MessageFragment;
import preview.PreviewPhotoDocumentFragment;
import res.ResourceHelper;
import transition.TransitionUtils;
import util.StringUtils;
import verification.ui.SendVerificationFragment;
import verification.ui.SendVerificationViewModel;
import widget.IconListItem;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * Observer shared by several screens; {@code caseIndex} selects which screen's update it performs
 * on {@code target}.
 */
public final class SwitchObserver implements Observer {
    /**
     * Selects the branch and so fixes the required target type: 0 SNSCybeLorActivity, 1
     * SNSAppActivity, 2 SendVerificationFragment, 3 MessageFragment, 4 ApplicantDataFragment, 5
     * PreviewPhotoDocumentFragment, anything else SNSLiveness3dFaceFragment.
     */
    public final int caseIndex;
    public final Object target;

    public SwitchObserver(int caseIndex, Object target) {
        this.caseIndex = caseIndex;
        this.target = target;
    }

    @Override
    public final void onChanged(Object obj) {
        Boolean bool;
        // Stays null unless case 5 finds a host activity implementing DocumentFlowCallbacks.
        DocumentFlowCallbacks callbacks = null;
        // Scratch yes/no result reused by cases 0, 3 and 5 for their own tests. It starts false on
        // every call.
        boolean flag = false;
        switch (this.caseIndex) {
            case 0:
                SNSCybeLorActivity sNSCybeLorActivity = (SNSCybeLorActivity) this.target;
                DocumentsUseCase.Result it = (DocumentsUseCase.Result) obj;
                List<IdentityType> list = it.getDocuments();
                // The empty-list message is hidden first. Only the empty branch below can show it
                // again, and only when its conditions hold.
                TextView textView = (TextView) sNSCybeLorActivity.findViewById(R.id.sns_documents_empty);
                if (textView != null) {
                    textView.setVisibility(8);
                }
                if (!list.isEmpty()) {
                    // Builds the screen-specific key; for a document type T it is
                    // sns_step_T_selector_iddoc_prompt. A second key with defaults in place of T
                    // is passed to resolveString as the fallback.
                    Object[] copyOf = Arrays.copyOf(new Object[]{sNSCybeLorActivity.getDocumentType()}, 1);
                    String format = String.format("sns_step_%s_selector_iddoc_prompt", Arrays.copyOf(copyOf, copyOf.length));
                    Object[] copyOf2 = Arrays.copyOf(new Object[]{"defaults"}, 1);
                    String format2 = String.format("sns_step_%s_selector_iddoc_prompt", Arrays.copyOf(copyOf2, copyOf2.length));
                    String prompt = SnsUtils.resolveString(sNSCybeLorActivity, format, format2, null);
                    // The title is shown (0 is View.VISIBLE) with the prompt only when the prompt
                    // resolved to non-empty text. Otherwise it is hidden (8 is View.GONE).
                    if (prompt.length() > 0) {
                        flag = true;
                    }
                    if (flag) {
                        TextView textView2 = (TextView) sNSCybeLorActivity.findViewById(R.id.sns_documents_title);
                        if (textView2 != null) {
                            textView2.setVisibility(0);
                        }
                        TextView textView3 = (TextView) sNSCybeLorActivity.findViewById(R.id.sns_documents_title);
                        if (textView3 != null) {
                            textView3.setText(prompt);
                        }
                    } else {
                        TextView textView4 = (TextView) sNSCybeLorActivity.findViewById(R.id.sns_documents_title);
                        if (textView4 != null) {
                            textView4.setVisibility(8);
                        }
                    }
                    ViewGroup listContainer = sNSCybeLorActivity.getListContainer();
                    if (listContainer != null) {
                        // The delayed transition starts before the rows are removed and re-added,
                        // so the container animates from its old layout to its new one.
                        TransitionUtils.beginDelayedTransition(listContainer, null);
                    }
                    ViewGroup listContainer2 = sNSCybeLorActivity.getListContainer();
                    if (listContainer2 != null) {
                        listContainer2.removeAllViews();
                    }
                    // One row per identity type, in list order. Each row is tagged with its
                    // IdentityType, titled with the built type label, and wired to a
                    // DocumentClickListener that publishes that type on click.
                    for (IdentityType identityType : list) {
                        String str = identityType.getValue();
                        final DocumentClickListener listener = new DocumentClickListener(sNSCybeLorActivity, str);
                        final IconListItem iconListItem = new IconListItem(sNSCybeLorActivity);
                        iconListItem.setTag(new IdentityType(str));
                        iconListItem.setTitle(IdentityType.buildTypeLabel(sNSCybeLorActivity, str));
                        Dialogs dialogs = Dialogs.INSTANCE;
                        // The start icon comes from the shared icon provider, keyed by
                        // StringUtils.combine of the type value and IdentityType/. The end icon is
                        // a chevron drawable resolved against the activity theme.
                        iconListItem.setIconStart(Dialogs.getIconProvider().getIcon(sNSCybeLorActivity, StringUtils.combine(str, "IdentityType/")));
                        Resources resources = sNSCybeLorActivity.getResources();
                        Resources.Theme theme = sNSCybeLorActivity.getTheme();
                        ThreadLocal<TypedValue> threadLocal = ResourceHelper.TYPED_VALUE;
                        iconListItem.setIconEnd(ResourceHelper.Api21.getDrawable(resources, R.drawable.sns_ic_chevron_end, theme));
                        iconListItem.setOnClickListener(listener);
                        ViewGroup listContainer3 = sNSCybeLorActivity.getListContainer();
                        if (listContainer3 != null) {
                            listContainer3.addView(iconListItem);
                        }
                    }
                    // The container is made visible only after every row has been added.
                    ViewGroup listContainer4 = sNSCybeLorActivity.getListContainer();
                    if (listContainer4 != null) {
                        listContainer4.setVisibility(0);
                    }
                } else {
                    // Empty document list: hide the title, then clear and hide the container.
                    TextView textView5 = (TextView) sNSCybeLorActivity.findViewById(R.id.sns_documents_title);
                    if (textView5 != null) {
                        textView5.setVisibility(8);
                    }
                    ViewGroup listContainer5 = sNSCybeLorActivity.getListContainer();
                    if (listContainer5 != null) {
                        listContainer5.removeAllViews();
                    }
                    ViewGroup listContainer6 = sNSCybeLorActivity.getListContainer();
                    if (listContainer6 != null) {
                        listContainer6.setVisibility(8);
                    }
                    SNSCountrySelectorView countrySelector = sNSCybeLorActivity.getCountrySelector();
                    EditText editor;
                    // The text is null when the selector or its editor is missing. In that case no
                    // empty-list message is shown.
                    CharSequence text = (countrySelector == null || (editor = countrySelector.getEditor()) == null) ? null : editor.getText();
                    if (text != null) {
                        // The empty-list message appears only when the country editor holds text.
                        // Its key is built like the prompt key, but with listIsEmpty, and it must
                        // resolve to non-empty text. It is passed through SnsUtils.linkify before
                        // display.
                        if (text.length() > 0) {
                            flag = true;
                        }
                        if (flag) {
                            Object[] copyOf3 = Arrays.copyOf(new Object[]{sNSCybeLorActivity.getDocumentType()}, 1);
                            String format3 = String.format("sns_step_%s_selector_iddoc_listIsEmpty", Arrays.copyOf(copyOf3, copyOf3.length));
                            Object[] copyOf4 = Arrays.copyOf(new Object[]{"defaults"}, 1);
                            String format4 = String.format("sns_step_%s_selector_iddoc_listIsEmpty", Arrays.copyOf(copyOf4, copyOf4.length));
                            String emptyText = SnsUtils.resolveString(sNSCybeLorActivity, format3, format4, null);
                            if (emptyText.length() > 0) {
                                TextView textView6 = (TextView) sNSCybeLorActivity.findViewById(R.id.sns_documents_empty);
                                if (textView6 != null) {
                                    textView6.setText(SnsUtils.linkify(sNSCybeLorActivity, emptyText));
                                }
                                TextView textView7 = (TextView) sNSCybeLorActivity.findViewById(R.id.sns_documents_empty);
                                if (textView7 != null) {
                                    textView7.setVisibility(0);
                                }
                            }
                        }
                    }
                }
                if (sNSCybeLorActivity.getListContainer() != null) {
                    Dialogs footerDialogs = Dialogs.INSTANCE;
                }
                return;
            case 1:
                // Case 1: obj is a Boolean saying whether the SNSProgressView should be shown.
                SNSAppActivity sNSAppActivity = (SNSAppActivity) this.target;
                Boolean show = (Boolean) obj;
                if (show.booleanValue()) {
                    // Any pending ProgressTimeout is removed before a new one is posted. Repeated
                    // show signals therefore restart a single 7-second timer (TimeUnit turns 7
                    // seconds into 7000 ms) instead of stacking several. The view is made visible
                    // last.
                    final ProgressTimeout progressTimeout = sNSAppActivity.N;
                    View progressView = sNSAppActivity.N();
                    if (progressView != null) {
                        progressView.removeCallbacks(progressTimeout);
                    }
                    View progressView2 = sNSAppActivity.N();
                    if (progressView2 != null) {
                        progressView2.postDelayed(progressTimeout, TimeUnit.SECONDS.toMillis(7L));
                    }
                    View progressView3 = sNSAppActivity.N();
                    if (progressView3 == null) {
                        return;
                    }
                    progressView3.setVisibility(0);
                    return;
                }
                // Hide path: the pending ProgressTimeout is cancelled so it cannot run after
                // hiding. The view's text is replaced from sns_general_progress_text, and then the
                // view is set GONE.
                View progressView4 = sNSAppActivity.N();
                if (progressView4 != null) {
                    progressView4.removeCallbacks(sNSAppActivity.N);
                }
                SNSProgressView progressView5 = sNSAppActivity.N();
                if (progressView5 != null) {
                    progressView5.setText(sNSAppActivity.K(R.string.sns_general_progress_text));
                }
                View progressView6 = sNSAppActivity.N();
                if (progressView6 == null) {
                    return;
                }
                progressView6.setVisibility(8);
                return;
            case 2:
                // Case 2: once loaded data arrives, sets up the phone field's country lookup,
                // input type, text watcher and country icon.
                SendVerificationFragment sendVerificationFragment = (SendVerificationFragment) this.target;
                SendVerificationViewModel.LoadedData loaded = (SendVerificationViewModel.LoadedData) obj;
                DropDownAdapter dropDownAdapter = new DropDownAdapter(sendVerificationFragment.requireContext(), loaded.getAppConfig());
                TextInputLayout phoneLayout = sendVerificationFragment.getPhoneLayout();
                if (phoneLayout != null) {
                    CountryResultData countriesData = loaded.getCountriesData();
                    Map<String, String> countriesMap = countriesData.getCountriesMap();
                    CountryItem next;
                    // A null countries map is treated as empty. The loop keeps the first
                    // CountryItem whose key equals the current country key. With no match or an
                    // empty map, country ends up null, and setCountry receives null.
                    Iterator<CountryItem> countryIterator = CountryItem.Companion.fromMap(countriesMap != null ? countriesMap : MapsKt.emptyMap()).iterator();
                    while (true) {
                        if (countryIterator.hasNext()) {
                            next = countryIterator.next();
                            if (StringUtils.areEqual(next.key, countriesData.getCurrentCountryKey())) {
                                break;
                            }
                        } else {
                            next = null;
                            break;
                        }
                    }
                    CountryItem country = next;
                    View view = sendVerificationFragment.getView();
                    dropDownAdapter.layout = phoneLayout;
                    TextView editText = phoneLayout.getEditText();
                    if (editText != null) {
                        // Input type 3 is InputType.TYPE_CLASS_PHONE, which brings up the phone
                        // keypad.
                        editText.setInputType(3);
                    }
                    TextView editText2 = phoneLayout.getEditText();
                    if (editText2 != null) {
                        editText2.addTextChangedListener(dropDownAdapter.textWatcher);
                    }
                    // The layout's own start icon is turned off. The sns_icon view found in the
                    // fragment's root view is handed to the adapter instead.
                    phoneLayout.setStartIconVisible(false);
                    phoneLayout.setStartIconCheckable(false);
                    phoneLayout.setStartIconTintList(null);
                    ImageView icon = view == null ? null : (ImageView) view.findViewById(R.id.sns_icon);
                    dropDownAdapter.iconView = icon;
                    dropDownAdapter.setCountry(country);
                    FragmentManager parentFragmentManager = sendVerificationFragment.getParentFragmentManager();
                    View view2 = dropDownAdapter.iconView;
                    // Without a fragment view there is no icon view, so no click listener is
                    // attached.
                    if (view2 == null) {
                        return;
                    }
                    view2.setOnClickListener(new SwitchClickListener(2, dropDownAdapter, parentFragmentManager));
                    return;
                }
                return;
            case 3:
                MessageFragment messageFragment = (MessageFragment) this.target;
                // Case 3: a null or empty string hides the content as INVISIBLE (4), which keeps
                // its space in the layout. Any other string is shown as linkified message text.
                String str2 = (String) obj;
                if (str2 == null || str2.length() == 0) {
                    flag = true;
                }
                if (flag) {
                    View contentView = messageFragment.getContentView();
                    if (contentView != null) {
                        contentView.setVisibility(4);
                        return;
                    }
                    return;
                }
                View contentView2 = messageFragment.getContentView();
                if (contentView2 != null) {
                    contentView2.setVisibility(0);
                }
                TextView messageView = messageFragment.getMessageView();
                if (messageView != null) {
                    messageView.setText(SnsUtils.linkify(messageFragment.requireContext(), str2));
                }
                TextView messageView2 = messageFragment.getMessageView();
                if (messageView2 != null) {
                    // LinkMovementMethod is what lets link spans in the text respond to taps.
                    messageView2.setMovementMethod(LinkMovementMethod.getInstance());
                    return;
                }
                return;
            case 4:
                ApplicantDataFragment applicantDataFragment = (ApplicantDataFragment) this.target;
                Boolean visible = (Boolean) obj;
                View loadingView = applicantDataFragment.getLoadingView();
                if (loadingView != null) {
                    // True maps to 0 (VISIBLE) and false to 4 (INVISIBLE), so the view keeps its
                    // layout space while hidden.
                    loadingView.setVisibility(visible.booleanValue() ? 0 : 4);
                }
                return;
            case 5:
                PreviewPhotoDocumentFragment previewPhotoDocumentFragment = (PreviewPhotoDocumentFragment) this.target;
                MrtdDocument doc = (MrtdDocument) obj;
                int previewFlag = PreviewPhotoDocumentFragment.DEFAULT_FLAG;
                // NFC counts as available only when all of these hold: a context exists, the nfc
                // system service is an NfcManager, and its default adapter is non-null and
                // enabled. Any exception while checking counts as unavailable. A null context also
                // leaves flag false.
                Context context = previewPhotoDocumentFragment.getContext();
                if (context != null) {
                    try {
                        Object systemService = context.getSystemService("nfc");
                        if (!(systemService instanceof NfcManager)) {
                            systemService = null;
                        }
                        NfcManager nfcManager = (NfcManager) systemService;
                        NfcAdapter defaultAdapter = nfcManager == null ? null : nfcManager.getDefaultAdapter();
                        bool = Boolean.valueOf(defaultAdapter != null && defaultAdapter.isEnabled());
                    } catch (Exception unused) {
                        bool = Boolean.FALSE;
                    }
                    if (bool.booleanValue()) {
                        flag = true;
                    }
                }
                // With NFC enabled, the whole MrtdDocument goes to onResult. Otherwise only its
                // Document goes to onDocumentSelected. In both paths nothing happens if the host
                // activity does not implement DocumentFlowCallbacks.
                if (flag) {
                    FragmentActivity previewActivity = previewPhotoDocumentFragment.getActivity();
                    if (previewActivity instanceof DocumentFlowCallbacks) {
                        callbacks = (DocumentFlowCallbacks) previewActivity;
                    }
                    if (callbacks != null) {
                        callbacks.onResult(doc);
                        return;
                    }
                    return;
                }
                Document document = doc.getDocument();
                FragmentActivity previewActivity2 = previewPhotoDocumentFragment.getActivity();
                if (previewActivity2 instanceof DocumentFlowCallbacks) {
                    callbacks = (DocumentFlowCallbacks) previewActivity2;
                }
                if (callbacks != null) {
                    callbacks.onDocumentSelected(document);
                    Unit unit = Unit.INSTANCE;
                    return;
                }
                return;
            default:
                // Default case: forwards the loading flag to the host activity when it implements
                // DocumentFlowCallbacks. Otherwise the value is dropped.
                SNSLiveness3dFaceFragment sNSLiveness3dFaceFragment = (SNSLiveness3dFaceFragment) this.target;
                Boolean isLoading = (Boolean) obj;
                FragmentActivity faceActivity = sNSLiveness3dFaceFragment.getActivity();
                DocumentFlowCallbacks documentFlowCallbacks3 = faceActivity instanceof DocumentFlowCallbacks ? (DocumentFlowCallbacks) faceActivity : null;
                if (documentFlowCallbacks3 != null) {
                    documentFlowCallbacks3.setLoading(isLoading.booleanValue());
                    return;
                }
                return;
        }
    }
}
