// Stand-in for the KYC vendor SDK's (not served) toolbar: a close button and an option button.
package com.ixrevan.sns.core.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageButton;

public class SNSToolbarView extends FrameLayout {
    private final ImageButton closeButton;
    private final ImageButton optionButton;

    public SNSToolbarView(Context context) {
        this(context, null);
    }

    public SNSToolbarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        closeButton = new ImageButton(context);
        optionButton = new ImageButton(context);
        addView(closeButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.START));
        addView(optionButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.END));
    }

    public void setOnCloseButtonClickListener(OnClickListener listener) {
        closeButton.setOnClickListener(listener);
    }

    public void setOnOptionButtonClickListener(OnClickListener listener) {
        optionButton.setOnClickListener(listener);
    }

    public void setOptionButtonDrawable(Drawable drawable) {
        optionButton.setImageDrawable(drawable);
    }
}
