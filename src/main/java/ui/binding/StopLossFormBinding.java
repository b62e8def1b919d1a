/*
 * Binds the stop-loss form: it finds fifteen views of an inflated layout by id and keeps them in
 * final fields for the screen code. bind checks each lookup in a fixed order and stops at the
 * first missing one, throwing a NullPointerException that names its resource. The constructor
 * takes views already found and checks nothing. The form is made of three CheckedTextView options,
 * plus and minus buttons and inputs for limit price and stop level, a container with its switch,
 * and coin and condition labels.
 */
package ui.binding;

import android.view.View;
import android.widget.CheckedTextView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.evdatec.android.R;
import com.evdatec.android.view.base.widget.EvdatecEditText;

import util.ViewFinder;

public final class StopLossFormBinding {
    /**
     * Bound from action_sl_limit_price_0_5; option15 and option2 come from the _1_5 and _2 ids.
     */
    public final CheckedTextView option05;
    public final CheckedTextView option15;
    public final CheckedTextView option2;
    /**
     * The four buttons pair minus and plus for the limit price and for the stop level, taken from
     * the fab_sl_ ids.
     */
    public final FloatingActionButton limitPriceMinus;
    public final FloatingActionButton limitPricePlus;
    public final FloatingActionButton stopLevelMinus;
    public final FloatingActionButton stopLevelPlus;
    /**
     * Text inputs for limit price and stop level, of the EvdatecEditText widget type.
     */
    public final EvdatecEditText limitPriceInput;
    public final EvdatecEditText stopLevelInput;
    /**
     * Taken from stop_loss_container; the switch below comes from sw_stop_loss.
     */
    public final LinearLayout stopLossContainer;
    public final Switch stopLossSwitch;
    /**
     * Coin and condition labels, one pair for the limit price and one for the stop level.
     */
    public final TextView limitPriceCoin;
    public final TextView limitPriceCondition;
    public final TextView stopLevelCoin;
    public final TextView stopLevelCondition;

    /**
     * Accepts any views, nulls included; only bind makes sure each one comes from the matching id.
     */
    public StopLossFormBinding(CheckedTextView option05, CheckedTextView option15, CheckedTextView option2, FloatingActionButton limitPriceMinus, FloatingActionButton limitPricePlus, FloatingActionButton stopLevelMinus, FloatingActionButton stopLevelPlus, EvdatecEditText limitPriceInput, EvdatecEditText stopLevelInput, LinearLayout stopLossContainer, Switch stopLossSwitch, TextView limitPriceCoin, TextView limitPriceCondition, TextView stopLevelCoin, TextView stopLevelCondition) {
        this.option05 = option05;
        this.option15 = option15;
        this.option2 = option2;
        this.limitPriceMinus = limitPriceMinus;
        this.limitPricePlus = limitPricePlus;
        this.stopLevelMinus = stopLevelMinus;
        this.stopLevelPlus = stopLevelPlus;
        this.limitPriceInput = limitPriceInput;
        this.stopLevelInput = stopLevelInput;
        this.stopLossContainer = stopLossContainer;
        this.stopLossSwitch = stopLossSwitch;
        this.limitPriceCoin = limitPriceCoin;
        this.limitPriceCondition = limitPriceCondition;
        this.stopLevelCoin = stopLevelCoin;
        this.stopLevelCondition = stopLevelCondition;
    }

    /**
     * rootView must already hold the form's views, for example a layout the caller inflated,
     * because bind only looks views up and never inflates.
     */
    public static StopLossFormBinding bind(View rootView) {
        // id is reassigned before every lookup, so when a check fails it still holds the id that
        // returned null, and the shared throw at the end reports the right view.
        int id;
        id = R.id.action_sl_limit_price_0_5;
        // A view found under this id but of another class makes the cast throw ClassCastException
        // rather than the missing-view error.
        CheckedTextView option05 = (CheckedTextView) ViewFinder.findChildViewById(rootView, id);
        if (option05 != null) {
            id = R.id.action_sl_limit_price_1_5;
            CheckedTextView option15 = (CheckedTextView) ViewFinder.findChildViewById(rootView, id);
            if (option15 != null) {
                id = R.id.action_sl_limit_price_2;
                CheckedTextView option2 = (CheckedTextView) ViewFinder.findChildViewById(rootView, id);
                if (option2 != null) {
                    // Example: if everything through option2 is found but fab_sl_limit_price_minus
                    // is not, id equals R.id.fab_sl_limit_price_minus, every inner block is
                    // skipped, and the message names that id.
                    id = R.id.fab_sl_limit_price_minus;
                    FloatingActionButton limitPriceMinus = (FloatingActionButton) ViewFinder.findChildViewById(rootView, id);
                    if (limitPriceMinus != null) {
                        id = R.id.fab_sl_limit_price_plus;
                        FloatingActionButton limitPricePlus = (FloatingActionButton) ViewFinder.findChildViewById(rootView, id);
                        if (limitPricePlus != null) {
                            id = R.id.fab_sl_stop_level_minus;
                            FloatingActionButton stopLevelMinus = (FloatingActionButton) ViewFinder.findChildViewById(rootView, id);
                            if (stopLevelMinus != null) {
                                id = R.id.fab_sl_stop_level_plus;
                                FloatingActionButton stopLevelPlus = (FloatingActionButton) ViewFinder.findChildViewById(rootView, id);
                                if (stopLevelPlus != null) {
                                    id = R.id.input_sl_limit_price;
                                    EvdatecEditText limitPriceInput = (EvdatecEditText) ViewFinder.findChildViewById(rootView, id);
                                    if (limitPriceInput != null) {
                                        id = R.id.input_sl_stop_level;
                                        EvdatecEditText stopLevelInput = (EvdatecEditText) ViewFinder.findChildViewById(rootView, id);
                                        if (stopLevelInput != null) {
                                            // The root view must be a LinearLayout.
                                            LinearLayout root = (LinearLayout) rootView;
                                            // The root cast runs only after the first nine lookups
                                            // succeed, so a missing child among them is reported
                                            // even when the root has the wrong type.
                                            id = R.id.stop_loss_container;
                                            LinearLayout stopLossContainer = (LinearLayout) ViewFinder.findChildViewById(rootView, id);
                                            if (stopLossContainer != null) {
                                                id = R.id.sw_stop_loss;
                                                // android.widget.Switch is cast here, so the
                                                // sw_stop_loss view must be that class or a subclass
                                                // of it.
                                                Switch stopLossSwitch = (Switch) ViewFinder.findChildViewById(rootView, id);
                                                if (stopLossSwitch != null) {
                                                    id = R.id.tv_sl_limit_price_coin;
                                                    TextView limitPriceCoin = (TextView) ViewFinder.findChildViewById(rootView, id);
                                                    if (limitPriceCoin != null) {
                                                        id = R.id.tv_sl_limit_price_condition;
                                                        TextView limitPriceCondition = (TextView) ViewFinder.findChildViewById(rootView, id);
                                                        if (limitPriceCondition != null) {
                                                            id = R.id.tv_sl_stop_level_coin;
                                                            TextView stopLevelCoin = (TextView) ViewFinder.findChildViewById(rootView, id);
                                                            if (stopLevelCoin != null) {
                                                                id = R.id.tv_sl_stop_level_condition;
                                                                TextView stopLevelCondition = (TextView) ViewFinder.findChildViewById(rootView, id);
                                                                // Last check: when control reaches the constructor,
                                                                // all fifteen views are non-null.
                                                                if (stopLevelCondition != null) {
                                                                    // Argument order must match the constructor. Three
                                                                    // CheckedTextViews, four FloatingActionButtons, two
                                                                    // EvdatecEditTexts and four TextViews share types, so
                                                                    // a swap compiles but wires the wrong view.
                                                                    return new StopLossFormBinding(option05, option15, option2, limitPriceMinus, limitPricePlus, stopLevelMinus, stopLevelPlus, limitPriceInput, stopLevelInput, stopLossContainer, stopLossSwitch, limitPriceCoin, limitPriceCondition, stopLevelCoin, stopLevelCondition);
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached from any failed check, since each path on which every lookup succeeds returns
        // inside the nest; getResourceName gives the package:type/entry form, so a missing switch
        // yields a message ending in id/sw_stop_loss.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
