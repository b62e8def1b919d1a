/*
 * Declares a binding type for an input form whose constructor takes its icons, root layout,
 * button, EvdatecEditText input and text views.
 */
package ui.binding;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evdatec.android.view.base.widget.EvdatecEditText;

public final class InputFormBinding {

    public InputFormBinding(ImageView icon, LinearLayout inputFormRoot, Button button, EvdatecEditText inputTextfield, ImageView iconEndIv, TextView editText, TextView editTextLabel, TextView editTextSummary) {
    }
}
