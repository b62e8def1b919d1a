// Stand-in for the KYC vendor SDK's (not served) toolbar: a close button, with the icon the SDK shows
// for "Close" (see dialogs.Dialogs), and an option button, shown once it is given an icon.
package com.ixrevan.sns.core.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import dialogs.Dialogs;

public class SNSToolbarView extends FrameLayout {
    private final ImageButton closeButton;
    private final ImageButton optionButton;

    public SNSToolbarView(Context context) {
        this(context, null);
    }

    public SNSToolbarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        closeButton = new ImageButton(context);
        closeButton.setImageDrawable(Dialogs.getIconProvider().getIcon(context, "Close"));
        optionButton = new ImageButton(context);
        optionButton.setVisibility(GONE);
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
        optionButton.setVisibility(drawable == null ? GONE : VISIBLE);
    }
}
