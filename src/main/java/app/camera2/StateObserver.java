/*
 * Applies one emitted value to a screen chosen by kind. Kind 0 shows or hides the camera
 * activity's footer, and kind 1 replaces the document list adapter's items. Kind 2 marks invalid
 * applicant form fields and shows a validation alert. Any other kind shows or hides the document
 * preview content group. Each branch casts both target and value, so the caller must pair them
 * with the matching kind.
 */
package app.camera2;

import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.Group;
import androidx.lifecycle.q0_2;

import app.adapter.ItemListAdapter;
import app.applicant.form.AlertOkListener;
import app.applicant.form.ApplicantDataFragment;
import app.applicant.form.ApplicantFormViewModel;

import com.evdatec.android.R;

import documents.DocumentsFragment;

import app.widget.TextFieldView;

import java.util.List;

import videopreview.DocumentPreviewFragment;

import xc.b_2;

public final class StateObserver implements q0_2 {
    public final int kind;
    public final Object target;

    public StateObserver(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void a(Object obj) {
        // Shared by kind 0 and the default branch, which both take a Boolean.
        Boolean visibility;
        switch (this.kind) {
            case 0:
                BaseCameraActivity cameraActivity = (BaseCameraActivity) this.target;
                visibility = (Boolean) obj;
                View footerView = cameraActivity.getFooterView();
                if (footerView != null) {
                    // INVISIBLE (4) rather than GONE keeps the footer's space in the layout while
                    // it is hidden.
                    footerView.setVisibility(visibility.booleanValue() ? 0 : 4);
                    return;
                }
                return;
            case 1:
                DocumentsFragment documentsFragment = (DocumentsFragment) this.target;
                List list = (List) obj;
                ItemListAdapter adapter = documentsFragment.getAdapter();
                // Clearing and then adding replaces the contents wholesale. An empty list leaves
                // the adapter empty, and notifyDataSetChanged rebinds every row.
                adapter.items.clear();
                adapter.items.addAll(list);
                adapter.notifyDataSetChanged();
                return;
            case 2:
                ApplicantDataFragment applicantDataFragment = (ApplicantDataFragment) this.target;
                List<ApplicantFormViewModel.ApplicantDataError> list2 = (List<ApplicantFormViewModel.ApplicantDataError>) obj;
                // For each error, the first field whose tag equals error.getField() (compared with
                // e50.m_2.a) gets the localized error text. Errors with no matching field are
                // skipped.
                for (ApplicantFormViewModel.ApplicantDataError next : list2) {
                    ViewGroup contentContainer = applicantDataFragment.getContentContainer();
                    // Without a content container no field error is shown, but the alert below
                    // still appears whenever the list is non-empty.
                    if (contentContainer == null) {
                        continue;
                    }
                    // find the input whose tag matches the failed field
                    int i = 0;
                    TextFieldView field;
                    while (true) {
                        // field ends as null when no child matches, which the null check after the
                        // loop relies on.
                        if (i >= contentContainer.getChildCount()) {
                            field = null;
                            break;
                        }
                        int nextIndex = i + 1;
                        View child = contentContainer.getChildAt(i);
                        if (child == null) {
                            throw new IndexOutOfBoundsException();
                        }
                        // Every child of the container must be a TextFieldView, or this cast
                        // throws ClassCastException.
                        field = (TextFieldView) child;
                        // The search stops at the first match, so if two fields share a tag only
                        // the first gets the error.
                        if (e50.m_2.a(field.getTag(), next.getField())) {
                            break;
                        }
                        i = nextIndex;
                    }
                    if (field != null) {
                        field.setError(applicantDataFragment.getLocalizedString(next.getError()));
                    }
                }
                // An empty list sets no errors and shows no dialog. Any non-empty list shows
                // exactly one alert with an OK button, however many fields matched.
                if (!list2.isEmpty()) {
                    b_2 dialogBuilder = new b_2(applicantDataFragment.requireContext(), 0);
                    CharSequence message = applicantDataFragment.getLocalizedString(R.string.sns_data_alert_validationFailed);
                    dialogBuilder.a.f = message;
                    dialogBuilder.j(applicantDataFragment.getLocalizedString(R.string.sns_alert_action_ok), new AlertOkListener());
                    dialogBuilder.create().show();
                    return;
                }
                return;
            default:
                DocumentPreviewFragment documentPreviewFragment = (DocumentPreviewFragment) this.target;
                visibility = (Boolean) obj;
                Group group = null;
                View view = documentPreviewFragment.getView();
                if (view != null) {
                    group = (Group) view.findViewById(R.id.sns_content);
                }
                // A missing view or group is ignored; true shows the group (0) and false removes
                // it (8).
                if (group != null) {
                    group.setVisibility(visibility.booleanValue() ? 0 : 8);
                    return;
                }
                return;
        }
    }
}
