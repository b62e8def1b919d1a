// Stand-in for the KYC vendor SDK's (not served) reading progress: keeps the progress it is given (not drawn as dots).
package com.ixrevan.sns.core.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class SNSDotsProgressView extends View {
    private int progress;

    public SNSDotsProgressView(Context context) {
        this(context, null);
    }

    public SNSDotsProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        this.progress = progress;
        invalidate();
    }
}
