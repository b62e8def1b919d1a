// Stand-in for the KYC vendor SDK's (not served) country picker: a text field that completes country
// names, with the chosen country's flag at its start.
package com.ixrevan.sns.core.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;

public class SNSCountrySelectorView extends LinearLayout {
    private final ImageView leftIcon;
    private final AutoCompleteTextView editor;

    public SNSCountrySelectorView(Context context) {
        this(context, null);
    }

    public SNSCountrySelectorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        leftIcon = new ImageView(context);
        addView(leftIcon);
        editor = new AutoCompleteTextView(context);
        addView(editor, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
    }

    public ImageView getLeftIcon() {
        return leftIcon;
    }

    public AutoCompleteTextView getEditor() {
        return editor;
    }
}
