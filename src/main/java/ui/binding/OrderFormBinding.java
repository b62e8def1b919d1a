/*
 * Binds an order-entry layout whose root is a LinearLayout, with four CheckedTextView shortcuts,
 * buy and sell intents, plus and minus buttons for amount and limit price, a fees checkbox, three
 * inputs and several coin labels. bind looks up each child by id in a fixed order inside a
 * labelled block. The first missing id breaks out, and the code after the block turns that id into
 * its resource name and throws. Only when every lookup succeeds does it call the constructor,
 * which stores the twenty-five references without further checks.
 */
package ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckedTextView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.evdatec.android.R;
import com.evdatec.android.view.base.widget.EvdatecEditText;

import ui.util.ViewFinder;

public final class OrderFormBinding {
    @NonNull
    public final LinearLayout root;

    /**
     * amount25, amount50, amount75 and amountMax come from action_available_25,
     * action_available_50, action_available_75 and action_available_max, in that order.
     */
    @NonNull
    public final CheckedTextView amount25;

    @NonNull
    public final CheckedTextView amount50;

    @NonNull
    public final CheckedTextView amount75;

    @NonNull
    public final CheckedTextView amountMax;

    /**
     * Bound from action_buy_intent; sellIntent below comes from action_sell_intent, both as
     * FrameLayouts.
     */
    @NonNull
    public final FrameLayout buyIntent;

    /**
     * Bound from action_new_order.
     */
    @NonNull
    public final Button newOrder;

    @NonNull
    public final FrameLayout sellIntent;

    /**
     * The four FloatingActionButtons come from fab_amount_minus, fab_amount_plus,
     * fab_limit_price_minus and fab_limit_price_plus.
     */
    @NonNull
    public final FloatingActionButton amountMinus;

    @NonNull
    public final FloatingActionButton amountPlus;

    @NonNull
    public final FloatingActionButton limitPriceMinus;

    @NonNull
    public final FloatingActionButton limitPricePlus;

    /**
     * Bound from fees_checkbox.
     */
    @NonNull
    public final MaterialCheckBox feesCheckbox;

    /**
     * amountInput, limitPriceInput and tpTotalInput come from input_amount, input_limit_price and
     * input_tp_total; input_sl_total is only checked for presence.
     */
    @NonNull
    public final EvdatecEditText amountInput;

    @NonNull
    public final EvdatecEditText limitPriceInput;

    @NonNull
    public final EvdatecEditText tpTotalInput;

    /**
     * bind passes the root LinearLayout for this field, so container and root hold the same
     * object.
     */
    @NonNull
    public final LinearLayout container;

    /**
     * Bound from pay_fees_in_kick; totalsContainer comes from totals_container.
     */
    @NonNull
    public final LinearLayout payFeesInKick;

    @NonNull
    public final LinearLayout totalsContainer;

    /**
     * The six TextView labels come from tv_amount_coin, tv_available, tv_buy, tv_limit_price_coin,
     * tv_sell and tv_tp_total_coin.
     */
    @NonNull
    public final TextView amountCoinLabel;

    @NonNull
    public final TextView availableLabel;

    @NonNull
    public final TextView buyLabel;

    @NonNull
    public final TextView limitPriceCoinLabel;

    @NonNull
    public final TextView sellLabel;

    @NonNull
    public final TextView tpTotalCoinLabel;

    /**
     * Stores each argument as given; six parameters share TextView, four share
     * FloatingActionButton and four share LinearLayout, so swapped arguments compile but bind the
     * wrong views.
     */
    public OrderFormBinding(@NonNull LinearLayout root, @NonNull CheckedTextView amount25,
            @NonNull CheckedTextView amount50, @NonNull CheckedTextView amount75,
            @NonNull CheckedTextView amountMax, @NonNull FrameLayout buyIntent,
            @NonNull Button newOrder, @NonNull FrameLayout sellIntent,
            @NonNull FloatingActionButton amountMinus, @NonNull FloatingActionButton amountPlus,
            @NonNull FloatingActionButton limitPriceMinus,
            @NonNull FloatingActionButton limitPricePlus, @NonNull MaterialCheckBox feesCheckbox,
            @NonNull EvdatecEditText amountInput, @NonNull EvdatecEditText limitPriceInput,
            @NonNull EvdatecEditText tpTotalInput, @NonNull LinearLayout container,
            @NonNull LinearLayout payFeesInKick, @NonNull LinearLayout totalsContainer,
            @NonNull TextView amountCoinLabel, @NonNull TextView availableLabel,
            @NonNull TextView buyLabel, @NonNull TextView limitPriceCoinLabel,
            @NonNull TextView sellLabel, @NonNull TextView tpTotalCoinLabel) {
        this.root = root;
        this.amount25 = amount25;
        this.amount50 = amount50;
        this.amount75 = amount75;
        this.amountMax = amountMax;
        this.buyIntent = buyIntent;
        this.newOrder = newOrder;
        this.sellIntent = sellIntent;
        this.amountMinus = amountMinus;
        this.amountPlus = amountPlus;
        this.limitPriceMinus = limitPriceMinus;
        this.limitPricePlus = limitPricePlus;
        this.feesCheckbox = feesCheckbox;
        this.amountInput = amountInput;
        this.limitPriceInput = limitPriceInput;
        this.tpTotalInput = tpTotalInput;
        this.container = container;
        this.payFeesInKick = payFeesInKick;
        this.totalsContainer = totalsContainer;
        this.amountCoinLabel = amountCoinLabel;
        this.availableLabel = availableLabel;
        this.buyLabel = buyLabel;
        this.limitPriceCoinLabel = limitPriceCoinLabel;
        this.sellLabel = sellLabel;
        this.tpTotalCoinLabel = tpTotalCoinLabel;
    }

    /**
     * Resolves every required child of rootView and builds the binding, or throws a
     * NullPointerException naming the first absent id. For example, if fees_checkbox is missing,
     * the twelve earlier lookups succeed, id holds R.id.fees_checkbox when the break runs, and the
     * message ends with that id's resource name.
     */
    @NonNull
    public static OrderFormBinding bind(@NonNull View rootView) {
        // Id of the view looked up last, reported when it is missing.
        int id;
        // Leaving this block is only possible through a break, because its last statement returns,
        // and each break leaves id set to the lookup that failed.
        missingId: {
            // The order of lookups decides only which missing id is reported first, since every
            // one must succeed before construction.
            id = R.id.action_available_25;
            // A view that has the id but is of another class throws ClassCastException here rather
            // than the missing-id NullPointerException.
            CheckedTextView amount25 = (CheckedTextView) ViewFinder.findChild(rootView, id);
            if (amount25 == null) {
                break missingId;
            }

            id = R.id.action_available_50;
            CheckedTextView amount50 = (CheckedTextView) ViewFinder.findChild(rootView, id);
            if (amount50 == null) {
                break missingId;
            }

            id = R.id.action_available_75;
            CheckedTextView amount75 = (CheckedTextView) ViewFinder.findChild(rootView, id);
            if (amount75 == null) {
                break missingId;
            }

            id = R.id.action_available_max;
            CheckedTextView amountMax = (CheckedTextView) ViewFinder.findChild(rootView, id);
            if (amountMax == null) {
                break missingId;
            }

            id = R.id.action_buy_intent;
            FrameLayout buyIntent = (FrameLayout) ViewFinder.findChild(rootView, id);
            if (buyIntent == null) {
                break missingId;
            }

            // action_container is checked for presence only; its view is not kept, yet its absence
            // still fails the binding.
            id = R.id.action_container;
            if ((LinearLayout) ViewFinder.findChild(rootView, id) == null) {
                break missingId;
            }

            id = R.id.action_new_order;
            Button newOrder = (Button) ViewFinder.findChild(rootView, id);
            if (newOrder == null) {
                break missingId;
            }

            id = R.id.action_sell_intent;
            FrameLayout sellIntent = (FrameLayout) ViewFinder.findChild(rootView, id);
            if (sellIntent == null) {
                break missingId;
            }

            id = R.id.fab_amount_minus;
            FloatingActionButton amountMinus = (FloatingActionButton) ViewFinder.findChild(rootView, id);
            if (amountMinus == null) {
                break missingId;
            }

            id = R.id.fab_amount_plus;
            FloatingActionButton amountPlus = (FloatingActionButton) ViewFinder.findChild(rootView, id);
            if (amountPlus == null) {
                break missingId;
            }

            id = R.id.fab_limit_price_minus;
            FloatingActionButton limitPriceMinus = (FloatingActionButton) ViewFinder.findChild(rootView, id);
            if (limitPriceMinus == null) {
                break missingId;
            }

            id = R.id.fab_limit_price_plus;
            FloatingActionButton limitPricePlus = (FloatingActionButton) ViewFinder.findChild(rootView, id);
            if (limitPricePlus == null) {
                break missingId;
            }

            id = R.id.fees_checkbox;
            MaterialCheckBox feesCheckbox = (MaterialCheckBox) ViewFinder.findChild(rootView, id);
            if (feesCheckbox == null) {
                break missingId;
            }

            id = R.id.input_amount;
            EvdatecEditText amountInput = (EvdatecEditText) ViewFinder.findChild(rootView, id);
            if (amountInput == null) {
                break missingId;
            }

            id = R.id.input_limit_price;
            EvdatecEditText limitPriceInput = (EvdatecEditText) ViewFinder.findChild(rootView, id);
            if (limitPriceInput == null) {
                break missingId;
            }

            // input_sl_total must exist, though no field holds it.
            id = R.id.input_sl_total;
            if ((EvdatecEditText) ViewFinder.findChild(rootView, id) == null) {
                break missingId;
            }

            id = R.id.input_tp_total;
            EvdatecEditText tpTotalInput = (EvdatecEditText) ViewFinder.findChild(rootView, id);
            if (tpTotalInput == null) {
                break missingId;
            }

            // This cast runs before the remaining lookups, so a rootView that is not a
            // LinearLayout throws ClassCastException ahead of any missing-id error for the later
            // ids.
            LinearLayout root = (LinearLayout) rootView;

            // This id, tp_total_container, tv_sl_total_coin, tv_terms and tv_tp_total_label follow
            // the same presence-only pattern.
            id = R.id.parent_for_input_tp_total;
            if ((LinearLayout) ViewFinder.findChild(rootView, id) == null) {
                break missingId;
            }

            id = R.id.pay_fees_in_kick;
            LinearLayout payFeesInKick = (LinearLayout) ViewFinder.findChild(rootView, id);
            if (payFeesInKick == null) {
                break missingId;
            }

            id = R.id.totals_container;
            LinearLayout totalsContainer = (LinearLayout) ViewFinder.findChild(rootView, id);
            if (totalsContainer == null) {
                break missingId;
            }

            id = R.id.tp_total_container;
            if ((LinearLayout) ViewFinder.findChild(rootView, id) == null) {
                break missingId;
            }

            id = R.id.tv_amount_coin;
            TextView amountCoinLabel = (TextView) ViewFinder.findChild(rootView, id);
            if (amountCoinLabel == null) {
                break missingId;
            }

            id = R.id.tv_available;
            TextView availableLabel = (TextView) ViewFinder.findChild(rootView, id);
            if (availableLabel == null) {
                break missingId;
            }

            id = R.id.tv_buy;
            TextView buyLabel = (TextView) ViewFinder.findChild(rootView, id);
            if (buyLabel == null) {
                break missingId;
            }

            id = R.id.tv_limit_price_coin;
            TextView limitPriceCoinLabel = (TextView) ViewFinder.findChild(rootView, id);
            if (limitPriceCoinLabel == null) {
                break missingId;
            }

            id = R.id.tv_sell;
            TextView sellLabel = (TextView) ViewFinder.findChild(rootView, id);
            if (sellLabel == null) {
                break missingId;
            }

            id = R.id.tv_sl_total_coin;
            if ((TextView) ViewFinder.findChild(rootView, id) == null) {
                break missingId;
            }

            id = R.id.tv_terms;
            if ((TextView) ViewFinder.findChild(rootView, id) == null) {
                break missingId;
            }

            id = R.id.tv_tp_total_coin;
            TextView tpTotalCoinLabel = (TextView) ViewFinder.findChild(rootView, id);
            if (tpTotalCoinLabel == null) {
                break missingId;
            }

            id = R.id.tv_tp_total_label;
            if ((TextView) ViewFinder.findChild(rootView, id) == null) {
                break missingId;
            }

            // root is passed twice, once as root and once as container, and every argument must
            // sit in the slot the constructor declares, since many slots share a type.
            return new OrderFormBinding(root, amount25, amount50, amount75, amountMax, buyIntent,
                    newOrder, sellIntent, amountMinus, amountPlus, limitPriceMinus, limitPricePlus,
                    feesCheckbox, amountInput, limitPriceInput, tpTotalInput, root, payFeesInKick,
                    totalsContainer, amountCoinLabel, availableLabel, buyLabel, limitPriceCoinLabel,
                    sellLabel, tpTotalCoinLabel);
        }
        // getResourceName turns the numeric id into its package:type/name form for the message,
        // and throws Resources.NotFoundException if the id cannot be resolved.
        String missingName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
