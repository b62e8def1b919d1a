/*
 * Binds a LinearLayout holding two sign-in buttons found by id; bind returns the binding only when
 * both exist, and otherwise throws a NullPointerException naming the missing id.
 */
package ui.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.evdatec.android.R;

import ui.util.ViewFinder;

public final class SocialAuthBinding {
    @NonNull
    public final ViewGroup root;

    @NonNull
    public final View facebookButton;

    /**
     * bind stores a Button here, kept through its TextView supertype.
     */
    @NonNull
    public final TextView googleButton;

    public SocialAuthBinding(@NonNull ViewGroup root, @NonNull View facebookButton,
            @NonNull TextView googleButton) {
        this.root = root;
        this.facebookButton = facebookButton;
        this.googleButton = googleButton;
    }

    @NonNull
    public static SocialAuthBinding bind(@NonNull View rootView) {
        // Id of the view looked up last, reported when it is missing.
        int id;
        // id holds the failed lookup when the break runs; if action_auth_with_facebook is missing,
        // the second id is never looked up and the message names the first.
        missingId: {
            id = R.id.action_auth_with_facebook;
            Button facebookButton = (Button) ViewFinder.findChild(rootView, id);
            if (facebookButton == null) {
                break missingId;
            }

            id = R.id.action_auth_with_google;
            Button googleButton = (Button) ViewFinder.findChild(rootView, id);
            if (googleButton == null) {
                break missingId;
            }

            // A rootView that is not a LinearLayout throws ClassCastException here, after both
            // buttons were found.
            return new SocialAuthBinding((LinearLayout) rootView, facebookButton, googleButton);
        }
        String missingName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
