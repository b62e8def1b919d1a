// Stand-in for the KYC vendor SDK's (not served) progress indicator with a caption.
package com.ixrevan.sns.core.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

public class SNSProgressView extends LinearLayout {
    private final TextView textView;

    public SNSProgressView(Context context) {
        this(context, null);
    }

    public SNSProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        addView(new ProgressBar(context));
        textView = new TextView(context);
        addView(textView);
    }

    public void setText(CharSequence text) {
        textView.setText(text);
    }
}
