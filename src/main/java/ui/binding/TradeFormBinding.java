/*
 * Binds the trade order form to its views. bind requires twenty-two child views of an already
 * inflated root, found in a fixed order, and builds the binding from them; the first missing id
 * ends the chain with a NullPointerException naming that id. The constructor stores the views it
 * is given without checks. The fields cover four amount shortcuts, minus and plus buttons, amount
 * and sl and tp total inputs with coin labels, a fees checkbox with its containers, the available
 * text and the new-order button.
 */
package ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckedTextView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.evdatec.android.R;
import com.evdatec.android.view.base.widget.EvdatecEditText;

import util.ViewFinder;

public final class TradeFormBinding {
    /**
     * Taken from action_available_25, _50, _75 and _max; all four are CheckedTextViews.
     */
    public final CheckedTextView amount25;
    public final CheckedTextView amount50;
    public final CheckedTextView amount75;
    public final CheckedTextView amountMax;
    /**
     * Taken from action_container; the new-order button comes from action_new_order.
     */
    public final LinearLayout actionContainer;
    public final Button newOrderButton;
    /**
     * Taken from fab_amount_minus and fab_amount_plus.
     */
    public final FloatingActionButton minusButton;
    public final FloatingActionButton plusButton;
    /**
     * MaterialCheckBox from fees_checkbox; payFeesContainer comes from the pay_fees_in_kick id.
     */
    public final MaterialCheckBox feesCheckbox;
    /**
     * Three EvdatecEditText inputs from input_amount, input_sl_total and input_tp_total.
     */
    public final EvdatecEditText amountInput;
    public final EvdatecEditText slTotalInput;
    public final EvdatecEditText tpTotalInput;
    public final LinearLayout payFeesContainer;
    public final LinearLayout totalsContainer;
    /**
     * Labels from tv_amount_coin, tv_available, tv_sl_total_coin, tv_tp_total_coin and
     * tv_tp_total_label.
     */
    public final TextView amountCoin;
    public final TextView available;
    public final TextView slTotalCoin;
    public final TextView tpTotalCoin;
    public final TextView tpTotalLabel;

    /**
     * Takes the views in field order and checks none of them, so direct callers must pass non-null
     * views from the matching ids themselves.
     */
    public TradeFormBinding(CheckedTextView amount25, CheckedTextView amount50, CheckedTextView amount75, CheckedTextView amountMax, LinearLayout actionContainer, Button newOrderButton, FloatingActionButton minusButton, FloatingActionButton plusButton, MaterialCheckBox feesCheckbox, EvdatecEditText amountInput, EvdatecEditText slTotalInput, EvdatecEditText tpTotalInput, LinearLayout payFeesContainer, LinearLayout totalsContainer, TextView amountCoin, TextView available, TextView slTotalCoin, TextView tpTotalCoin, TextView tpTotalLabel) {
        this.amount25 = amount25;
        this.amount50 = amount50;
        this.amount75 = amount75;
        this.amountMax = amountMax;
        this.actionContainer = actionContainer;
        this.newOrderButton = newOrderButton;
        this.minusButton = minusButton;
        this.plusButton = plusButton;
        this.feesCheckbox = feesCheckbox;
        this.amountInput = amountInput;
        this.slTotalInput = slTotalInput;
        this.tpTotalInput = tpTotalInput;
        this.payFeesContainer = payFeesContainer;
        this.totalsContainer = totalsContainer;
        this.amountCoin = amountCoin;
        this.available = available;
        this.slTotalCoin = slTotalCoin;
        this.tpTotalCoin = tpTotalCoin;
        this.tpTotalLabel = tpTotalLabel;
    }

    /**
     * rootView must be the root of the already inflated trade form; its Resources also supply the
     * name used in the error message.
     */
    public static TradeFormBinding bind(View rootView) {
        // Updated before every lookup, so on failure it still holds the id that was not found, and
        // the error path reports that id.
        int id;
        id = R.id.action_available_25;
        // A view of another class under this id makes the cast throw ClassCastException instead of
        // reaching the missing-view error.
        CheckedTextView amount25 = (CheckedTextView) ViewFinder.findChildViewById(rootView, id);
        if (amount25 != null) {
            id = R.id.action_available_50;
            CheckedTextView amount50 = (CheckedTextView) ViewFinder.findChildViewById(rootView, id);
            if (amount50 != null) {
                id = R.id.action_available_75;
                CheckedTextView amount75 = (CheckedTextView) ViewFinder.findChildViewById(rootView, id);
                if (amount75 != null) {
                    id = R.id.action_available_max;
                    CheckedTextView amountMax = (CheckedTextView) ViewFinder.findChildViewById(rootView, id);
                    if (amountMax != null) {
                        // Example: with the four amount options found and action_container absent,
                        // id is R.id.action_container here, the null check fails, the rest of the
                        // nest is skipped and the error names action_container.
                        id = R.id.action_container;
                        LinearLayout actionContainer = (LinearLayout) ViewFinder.findChildViewById(rootView, id);
                        if (actionContainer != null) {
                            id = R.id.action_new_order;
                            Button newOrderButton = (Button) ViewFinder.findChildViewById(rootView, id);
                            if (newOrderButton != null) {
                                id = R.id.fab_amount_minus;
                                FloatingActionButton minusButton = (FloatingActionButton) ViewFinder.findChildViewById(rootView, id);
                                if (minusButton != null) {
                                    id = R.id.fab_amount_plus;
                                    FloatingActionButton plusButton = (FloatingActionButton) ViewFinder.findChildViewById(rootView, id);
                                    if (plusButton != null) {
                                        id = R.id.fees_checkbox;
                                        // The fees_checkbox view must be a MaterialCheckBox or a
                                        // subclass; a plain CheckBox there fails at this cast.
                                        MaterialCheckBox feesCheckbox = (MaterialCheckBox) ViewFinder.findChildViewById(rootView, id);
                                        if (feesCheckbox != null) {
                                            id = R.id.input_amount;
                                            EvdatecEditText amountInput = (EvdatecEditText) ViewFinder.findChildViewById(rootView, id);
                                            if (amountInput != null) {
                                                id = R.id.input_sl_total;
                                                EvdatecEditText slTotalInput = (EvdatecEditText) ViewFinder.findChildViewById(rootView, id);
                                                if (slTotalInput != null) {
                                                    id = R.id.input_tp_total;
                                                    EvdatecEditText tpTotalInput = (EvdatecEditText) ViewFinder.findChildViewById(rootView, id);
                                                    if (tpTotalInput != null) {
                                                        // The root view must be a LinearLayout.
                                                        LinearLayout root = (LinearLayout) rootView;
                                                        // The root cast runs only after the first twelve
                                                        // lookups succeed, so a missing child among them is
                                                        // reported even when the root is not a LinearLayout.
                                                        id = R.id.parent_for_input_tp_total;
                                                        // Each LinearLayout here is cast as found, so a view
                                                        // of another class under parent_for_input_tp_total,
                                                        // pay_fees_in_kick, totals_container or
                                                        // tp_total_container throws ClassCastException.
                                                        LinearLayout parentForInputTpTotal = (LinearLayout) ViewFinder.findChildViewById(rootView, id);
                                                        if (parentForInputTpTotal != null) {
                                                            id = R.id.pay_fees_in_kick;
                                                            LinearLayout payFeesContainer = (LinearLayout) ViewFinder.findChildViewById(rootView, id);
                                                            if (payFeesContainer != null) {
                                                                id = R.id.totals_container;
                                                                LinearLayout totalsContainer = (LinearLayout) ViewFinder.findChildViewById(rootView, id);
                                                                if (totalsContainer != null) {
                                                                    id = R.id.tp_total_container;
                                                                    LinearLayout tpTotalContainer = (LinearLayout) ViewFinder.findChildViewById(rootView, id);
                                                                    if (tpTotalContainer != null) {
                                                                        id = R.id.tv_amount_coin;
                                                                        TextView amountCoin = (TextView) ViewFinder.findChildViewById(rootView, id);
                                                                        if (amountCoin != null) {
                                                                            id = R.id.tv_available;
                                                                            TextView available = (TextView) ViewFinder.findChildViewById(rootView, id);
                                                                            if (available != null) {
                                                                                id = R.id.tv_sl_total_coin;
                                                                                TextView slTotalCoin = (TextView) ViewFinder.findChildViewById(rootView, id);
                                                                                if (slTotalCoin != null) {
                                                                                    // Every lookup in the chain is required: a layout
                                                                                    // without tv_terms fails here even when all the
                                                                                    // views passed to the constructor exist, and the
                                                                                    // message names tv_terms.
                                                                                    id = R.id.tv_terms;
                                                                                    TextView terms = (TextView) ViewFinder.findChildViewById(rootView, id);
                                                                                    if (terms != null) {
                                                                                        id = R.id.tv_tp_total_coin;
                                                                                        TextView tpTotalCoin = (TextView) ViewFinder.findChildViewById(rootView, id);
                                                                                        if (tpTotalCoin != null) {
                                                                                            id = R.id.tv_tp_total_label;
                                                                                            TextView tpTotalLabel = (TextView) ViewFinder.findChildViewById(rootView, id);
                                                                                            // Last of the twenty-two checks; reaching the
                                                                                            // constructor means every lookup returned a view.
                                                                                            if (tpTotalLabel != null) {
                                                                                                // Argument order must match the constructor. Four
                                                                                                // CheckedTextViews, three EvdatecEditTexts, three
                                                                                                // LinearLayouts and five TextViews share types, so a
                                                                                                // swap compiles but wires the wrong view.
                                                                                                return new TradeFormBinding(amount25, amount50, amount75, amountMax, actionContainer, newOrderButton, minusButton, plusButton, feesCheckbox, amountInput, slTotalInput, tpTotalInput, payFeesContainer, totalsContainer, amountCoin, available, slTotalCoin, tpTotalCoin, tpTotalLabel);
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
                                }
                            }
                        }
                    }
                }
            }
        }
        // Runs after any failed check, since each path on which every lookup succeeds returns
        // inside the nest; getResourceName gives the package:type/entry form, so the message ends
        // with the entry name, such as id/tv_available.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
