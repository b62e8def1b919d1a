// Stand-in for the KYC vendor SDK's (not served) country picker: a text field that completes country names.
package com.ixrevan.sns.core.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.AutoCompleteTextView;
import android.widget.FrameLayout;

public class SNSCountrySelectorView extends FrameLayout {
    private final AutoCompleteTextView editor;

    public SNSCountrySelectorView(Context context) {
        this(context, null);
    }

    public SNSCountrySelectorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        editor = new AutoCompleteTextView(context);
        addView(editor, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public AutoCompleteTextView getEditor() {
        return editor;
    }
}
