/*
 * Binds a buy and a sell control, each a FrameLayout with a TextView, under a LinearLayout root.
 * Two constructors exist: one takes plain Views, the other concrete widget types. bind() checks
 * every child before building, and its call resolves to the constructor with the concrete types.
 */
package ui.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evdatec.android.R;

import views.ViewFinder;

public final class TradeIntentBinding {
    public final ViewGroup rootGroup;

    public final View buyIntent;

    public final View sellIntent;

    public final View rootLayout;

    public final View buyText;

    public final View sellText;

    /**
     * Generic constructor: each argument goes, in order, to the field of the same name.
     */
    public TradeIntentBinding(ViewGroup rootGroup, View buyIntent, View sellIntent, View rootLayout, View buyText, View sellText) {
        this.rootGroup = rootGroup;
        this.buyIntent = buyIntent;
        this.sellIntent = sellIntent;
        this.rootLayout = rootLayout;
        this.buyText = buyText;
        this.sellText = sellText;
    }

    /**
     * Lookups run in order and stop at the first null. id holds the id just tried, so the
     * exception below names the missing view.
     */
    public static TradeIntentBinding bind(View rootView) {
        int id = R.id.action_buy_intent;
        FrameLayout buyIntent = (FrameLayout) ViewFinder.findView(rootView, id);
        if (buyIntent != null) {
            id = R.id.action_sell_intent;
            FrameLayout sellIntent = (FrameLayout) ViewFinder.findView(rootView, id);
            if (sellIntent != null) {
                // The root is cast only once both frames have been found. A root that is not a
                // LinearLayout then throws ClassCastException rather than the missing-view
                // exception.
                LinearLayout rootView2 = (LinearLayout) rootView;
                id = R.id.tv_buy;
                TextView buyText = (TextView) ViewFinder.findView(rootView, id);
                if (buyText != null) {
                    id = R.id.tv_sell;
                    TextView sellText = (TextView) ViewFinder.findView(rootView, id);
                    if (sellText != null) {
                        // rootView2 is passed twice, as the first and the fourth argument. With
                        // LinearLayout, FrameLayout and TextView arguments, Java picks the more
                        // specific constructor below over the View-typed one, so that constructor
                        // decides which field gets which view.
                        return new TradeIntentBinding(rootView2, buyIntent, sellIntent, rootView2, buyText, sellText);
                    }
                }
            }
        }
        // For example, a missing tv_sell leaves id as R.id.tv_sell, and its resource name ends the
        // message.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: "
                .concat(resourceName));
    }

    // Used by bind(): the two frames go into the first two view fields, the root into the next two.
    public TradeIntentBinding(LinearLayout root, FrameLayout buyFrame, FrameLayout sellFrame, LinearLayout rootContainer,
            TextView buyLabel, TextView sellLabel) {
        this.rootLayout = root;
        this.rootGroup = buyFrame;
        this.buyIntent = sellFrame;
        this.sellIntent = rootContainer;
        this.buyText = buyLabel;
        this.sellText = sellLabel;
    }
}
