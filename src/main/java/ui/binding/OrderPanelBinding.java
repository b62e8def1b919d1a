/*
 * Wraps the views of one of three layouts that share a field shape: a container, header, body,
 * icon, title, subtitle, label and hint. Each constructor takes its layout's concrete widget
 * types, stores them in generically typed fields and sets variant to 0, 1 or 2. Callers read
 * variant to learn which concrete types lie behind the View fields before they cast them.
 */
package ui.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;

import com.evdatec.android.view.loading.ui.view.LoadingView;

import ru.zentano.android.view.base.ui.view.ExtendedTextInputLayout;

// Binding shared by three layouts; variant records which constructor built it.
public final class OrderPanelBinding {
    public final ViewGroup container;
    public final View header;
    public final ViewGroup body;
    public final View icon;
    public final View title;
    public final View subtitle;
    public final TextView label;
    public final View hint;
    /**
     * Set to 1 by the ProgressBar constructor, 2 by the ImageView constructor and 0 by the
     * FrameLayout constructor.
     */
    public final int variant;

    public final LinearLayout getContainer() {
        switch (this.variant) {
            case 1: return (LinearLayout) this.container;
            default: return (LinearLayout) this.container;
        }
    }


    /**
     * In this layout icon is a ProgressBar, header is a Button and body is a LinearLayout.
     */
    public OrderPanelBinding(LinearLayout container, LinearLayout body, ProgressBar icon, TextView title, TextView subtitle, Button header, TextView label, TextView hint) {
        this.variant = 1;
        this.container = container;
        this.header = header;
        this.body = body;
        this.icon = icon;
        this.title = title;
        this.subtitle = subtitle;
        this.label = label;
        this.hint = hint;
    }


    /**
     * Here icon is an ImageView and header is a plain View, so a cast of header to Button does not
     * hold for variant 2.
     */
    public OrderPanelBinding(LinearLayout container, ImageView icon, View header, LinearLayout body, TextView title, TextView subtitle, TextView label, TextView hint) {
        this.variant = 2;
        this.container = container;
        this.icon = icon;
        this.header = header;
        this.body = body;
        this.title = title;
        this.subtitle = subtitle;
        this.label = label;
        this.hint = hint;
    }


    /**
     * In this layout title holds a LoadingView, subtitle a Toolbar, label an AppCompatEditText and
     * hint an ExtendedTextInputLayout, so casting title or subtitle to TextView fails for variant
     * 0.
     */
    public OrderPanelBinding(FrameLayout container, Button header, NestedScrollView body, ImageView icon, LoadingView title, Toolbar subtitle, AppCompatEditText label, ExtendedTextInputLayout hint) {
        this.variant = 0;
        this.container = container;
        this.header = header;
        this.body = body;
        this.icon = icon;
        this.title = title;
        this.subtitle = subtitle;
        this.label = label;
        this.hint = hint;
    }
}
