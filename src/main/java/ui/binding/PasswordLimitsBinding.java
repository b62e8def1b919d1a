/*
 * Checks that a LinearLayout root holds the three limit icons and their three text labels. Only
 * when all six are found does it wrap the icons in a binding. The static bind() is the entry point
 * that does this checking; the constructor just stores the icons it is given.
 */
package ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evdatec.android.R;

import views.ViewFinder;

public final class PasswordLimitsBinding {
    public final ImageView charLimitIcon;

    public final ImageView lettersLimitIcon;

    public final ImageView numbersLimitIcon;

    public PasswordLimitsBinding(ImageView charLimitIcon, ImageView lettersLimitIcon, ImageView numbersLimitIcon) {
        this.charLimitIcon = charLimitIcon;
        this.lettersLimitIcon = lettersLimitIcon;
        this.numbersLimitIcon = numbersLimitIcon;
    }

    /**
     * Lookups run in a fixed order and stop at the first null. id is reassigned before each
     * lookup, so it always holds the id just tried, and the fall-through path can name it. The
     * three text views must exist for bind() to succeed, but the binding keeps only the icons.
     */
    public static PasswordLimitsBinding bind(View rootView) {
        int id = R.id.ic_char_limit;
        ImageView charLimitIcon = (ImageView) ViewFinder.findView(rootView, id);
        if (charLimitIcon != null) {
            id = R.id.ic_letters_limit;
            ImageView lettersLimitIcon = (ImageView) ViewFinder.findView(rootView, id);
            if (lettersLimitIcon != null) {
                id = R.id.ic_numbers_limit;
                ImageView numbersLimitIcon = (ImageView) ViewFinder.findView(rootView, id);
                if (numbersLimitIcon != null) {
                    id = R.id.tv_char_limit;
                    TextView tvCharLimit = (TextView) ViewFinder.findView(rootView, id);
                    if (tvCharLimit != null) {
                        id = R.id.tv_letters_limit;
                        TextView tvLettersLimit = (TextView) ViewFinder.findView(rootView, id);
                        if (tvLettersLimit != null) {
                            id = R.id.tv_numbers_limit;
                            TextView tvNumbersLimit = (TextView) ViewFinder.findView(rootView, id);
                            if (tvNumbersLimit != null) {
                                // Casting the root throws ClassCastException when it is not a
                                // LinearLayout, even though all six lookups have already succeeded
                                // by this point.
                                LinearLayout rootView2 = (LinearLayout) rootView;
                                return new PasswordLimitsBinding(charLimitIcon, lettersLimitIcon,
                                        numbersLimitIcon);
                            }
                        }
                    }
                }
            }
        }
        // Example: if ic_letters_limit is missing, id still equals R.id.ic_letters_limit here, and
        // the message is the fixed prefix followed by that resource's name.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
