/*
 * Binds the 24 views of a form with three editable levels: activation, limit price and stop level.
 * Each level has an input field, minus and plus buttons, and a coin and a condition text view; the
 * limit price and the stop level also have three CheckedTextView presets each. bind() builds the
 * binding from an inflated LinearLayout. It finds every view by id in the order the fields are
 * declared, then either returns a full binding or throws, naming the first id it could not find.
 * The constructor stores references without checking them.
 */
package ui.binding;

import android.view.View;
import android.widget.CheckedTextView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.evdatec.android.R;
import com.evdatec.android.view.base.widget.EvdatecEditText;

import views.ViewFinder;

public final class TakeProfitLevelsBinding {
    /**
     * First of three CheckedTextView presets for the limit price, bound to
     * R.id.action_tp_limit_price_0_5. As a CheckedTextView it carries its own checked state, which
     * callers can read or set.
     */
    public final CheckedTextView actionTpLimitPrice05;

    public final CheckedTextView actionTpLimitPrice15;

    public final CheckedTextView actionTpLimitPrice2;

    /**
     * The stop level's three presets mirror the limit price's: their ids end in 0_5, 1_5 and 2.
     * bind() looks them up right after the limit price presets and requires all three.
     */
    public final CheckedTextView actionTpStopLevel05;

    public final CheckedTextView actionTpStopLevel15;

    public final CheckedTextView actionTpStopLevel2;

    /**
     * Bound from R.id.activate_level_container. It is the seventh lookup in bind(), so it is
     * reached only once all six presets exist.
     */
    public final LinearLayout activateLevelContainer;

    /**
     * Bound from R.id.activate_level_title_container, the eighth lookup, and the last container
     * looked up before the buttons.
     */
    public final LinearLayout activateLevelTitleContainer;

    /**
     * Minus and plus buttons come in pairs for each of the three levels. bind() looks up minus
     * before plus in every pair, so a missing minus button is reported even when the plus button
     * is also absent.
     */
    public final FloatingActionButton fabActivateLevelMinus;

    public final FloatingActionButton fabActivateLevelPlus;

    public final FloatingActionButton fabTpLimitPriceMinus;

    public final FloatingActionButton fabTpLimitPricePlus;

    public final FloatingActionButton fabTpStopLevelMinus;

    public final FloatingActionButton fabTpStopLevelPlus;

    /**
     * Typed as EvdatecEditText so callers reach its members without casting. bind() casts to this
     * type, so a view under this id that is not a EvdatecEditText throws ClassCastException.
     */
    public final EvdatecEditText inputActivateLevel;

    /**
     * Bound from R.id.input_tp_limit_price, the sixteenth lookup. Like the other two inputs, it
     * keeps the EvdatecEditText type.
     */
    public final EvdatecEditText inputTpLimitPrice;

    public final EvdatecEditText inputTpStopLevel;

    /**
     * This is the only view looked up after the root cast in bind(), so a root of the wrong type
     * fails before this id is ever tried.
     */
    public final LinearLayout stopLevelPercentContainer;

    /**
     * Each of the three levels has a coin and a condition text view. The activation pair uses the
     * ids tv_activate_level_coin and tv_activation_level_condition, whose stems differ (activate
     * against activation), so search for both spellings when renaming.
     */
    public final TextView tvActivateLevelCoin;

    public final TextView tvActivationLevelCondition;

    /**
     * Limit price text pair, found by the 21st and 22nd lookups in bind().
     */
    public final TextView tvTpLimitPriceCoin;

    public final TextView tvTpLimitPriceCondition;

    /**
     * Stop level text pair, found by the last two lookups. tvTpStopLevelCondition is the only view
     * whose absence is reported after every other view has been found.
     */
    public final TextView tvTpStopLevelCoin;

    public final TextView tvTpStopLevelCondition;

    /**
     * Takes the 24 views in field declaration order and assigns each to the field of the same name
     * without checks. A direct caller can therefore store nulls that bind() would have refused.
     */
    public TakeProfitLevelsBinding(CheckedTextView actionTpLimitPrice05, CheckedTextView actionTpLimitPrice15,
            CheckedTextView actionTpLimitPrice2, CheckedTextView actionTpStopLevel05,
            CheckedTextView actionTpStopLevel15, CheckedTextView actionTpStopLevel2,
            LinearLayout activateLevelContainer, LinearLayout activateLevelTitleContainer,
            FloatingActionButton fabActivateLevelMinus, FloatingActionButton fabActivateLevelPlus,
            FloatingActionButton fabTpLimitPriceMinus, FloatingActionButton fabTpLimitPricePlus,
            FloatingActionButton fabTpStopLevelMinus, FloatingActionButton fabTpStopLevelPlus,
            EvdatecEditText inputActivateLevel, EvdatecEditText inputTpLimitPrice, EvdatecEditText inputTpStopLevel,
            LinearLayout stopLevelPercentContainer, TextView tvActivateLevelCoin,
            TextView tvActivationLevelCondition, TextView tvTpLimitPriceCoin, TextView tvTpLimitPriceCondition,
            TextView tvTpStopLevelCoin, TextView tvTpStopLevelCondition) {
        this.actionTpLimitPrice05 = actionTpLimitPrice05;
        this.actionTpLimitPrice15 = actionTpLimitPrice15;
        this.actionTpLimitPrice2 = actionTpLimitPrice2;
        this.actionTpStopLevel05 = actionTpStopLevel05;
        this.actionTpStopLevel15 = actionTpStopLevel15;
        this.actionTpStopLevel2 = actionTpStopLevel2;
        this.activateLevelContainer = activateLevelContainer;
        this.activateLevelTitleContainer = activateLevelTitleContainer;
        this.fabActivateLevelMinus = fabActivateLevelMinus;
        this.fabActivateLevelPlus = fabActivateLevelPlus;
        this.fabTpLimitPriceMinus = fabTpLimitPriceMinus;
        this.fabTpLimitPricePlus = fabTpLimitPricePlus;
        this.fabTpStopLevelMinus = fabTpStopLevelMinus;
        this.fabTpStopLevelPlus = fabTpStopLevelPlus;
        this.inputActivateLevel = inputActivateLevel;
        this.inputTpLimitPrice = inputTpLimitPrice;
        this.inputTpStopLevel = inputTpStopLevel;
        this.stopLevelPercentContainer = stopLevelPercentContainer;
        this.tvActivateLevelCoin = tvActivateLevelCoin;
        this.tvActivationLevelCondition = tvActivationLevelCondition;
        this.tvTpLimitPriceCoin = tvTpLimitPriceCoin;
        this.tvTpLimitPriceCondition = tvTpLimitPriceCondition;
        this.tvTpStopLevelCoin = tvTpStopLevelCoin;
        this.tvTpStopLevelCondition = tvTpStopLevelCondition;
    }

    /**
     * Looks up 24 ids one at a time, each nested inside the previous null check, so the first
     * missing view ends the search and later ids are never tried. id is overwritten before each
     * lookup, so on the way out it holds the id whose lookup returned null.
     */
    public static TakeProfitLevelsBinding bind(View rootView) {
        int id = R.id.action_tp_limit_price_0_5;
        // Each result is cast before its null check. A null passes the cast, but a view of another
        // class under this id throws ClassCastException instead of the missing-view exception.
        CheckedTextView actionTpLimitPrice05 = (CheckedTextView) ViewFinder.findView(rootView, id);
        if (actionTpLimitPrice05 != null) {
            id = R.id.action_tp_limit_price_1_5;
            CheckedTextView actionTpLimitPrice15 = (CheckedTextView) ViewFinder.findView(rootView, id);
            if (actionTpLimitPrice15 != null) {
                id = R.id.action_tp_limit_price_2;
                CheckedTextView actionTpLimitPrice2 = (CheckedTextView) ViewFinder.findView(rootView, id);
                if (actionTpLimitPrice2 != null) {
                    id = R.id.action_tp_stop_level_0_5;
                    CheckedTextView actionTpStopLevel05 = (CheckedTextView) ViewFinder.findView(rootView, id);
                    if (actionTpStopLevel05 != null) {
                        id = R.id.action_tp_stop_level_1_5;
                        CheckedTextView actionTpStopLevel15 = (CheckedTextView) ViewFinder.findView(rootView, id);
                        if (actionTpStopLevel15 != null) {
                            id = R.id.action_tp_stop_level_2;
                            CheckedTextView actionTpStopLevel2 = (CheckedTextView) ViewFinder.findView(rootView, id);
                            if (actionTpStopLevel2 != null) {
                                id = R.id.activate_level_container;
                                // Containers are checked only after all six presets. For example,
                                // if action_tp_stop_level_2 is missing, this id is never looked
                                // up.
                                LinearLayout activateLevelContainer = (LinearLayout) ViewFinder.findView(rootView, id);
                                if (activateLevelContainer != null) {
                                    id = R.id.activate_level_title_container;
                                    LinearLayout activateLevelTitleContainer = (LinearLayout) ViewFinder.findView(rootView, id);
                                    if (activateLevelTitleContainer != null) {
                                        id = R.id.fab_activate_level_minus;
                                        // Six button lookups follow: minus then plus for the
                                        // activation level, then the limit price, then the stop
                                        // level.
                                        FloatingActionButton fabActivateLevelMinus = (FloatingActionButton) ViewFinder.findView(rootView, id);
                                        if (fabActivateLevelMinus != null) {
                                            id = R.id.fab_activate_level_plus;
                                            FloatingActionButton fabActivateLevelPlus = (FloatingActionButton) ViewFinder.findView(rootView, id);
                                            if (fabActivateLevelPlus != null) {
                                                id = R.id.fab_tp_limit_price_minus;
                                                FloatingActionButton fabTpLimitPriceMinus = (FloatingActionButton) ViewFinder.findView(rootView, id);
                                                if (fabTpLimitPriceMinus != null) {
                                                    id = R.id.fab_tp_limit_price_plus;
                                                    FloatingActionButton fabTpLimitPricePlus = (FloatingActionButton) ViewFinder.findView(rootView, id);
                                                    if (fabTpLimitPricePlus != null) {
                                                        id = R.id.fab_tp_stop_level_minus;
                                                        FloatingActionButton fabTpStopLevelMinus = (FloatingActionButton) ViewFinder.findView(rootView, id);
                                                        if (fabTpStopLevelMinus != null) {
                                                            id = R.id.fab_tp_stop_level_plus;
                                                            FloatingActionButton fabTpStopLevelPlus = (FloatingActionButton) ViewFinder.findView(rootView, id);
                                                            if (fabTpStopLevelPlus != null) {
                                                                id = R.id.input_activate_level;
                                                                // The three inputs are looked up in the same level
                                                                // order as the buttons: activation, limit price,
                                                                // stop level.
                                                                EvdatecEditText inputActivateLevel = (EvdatecEditText) ViewFinder.findView(rootView, id);
                                                                if (inputActivateLevel != null) {
                                                                    id = R.id.input_tp_limit_price;
                                                                    EvdatecEditText inputTpLimitPrice = (EvdatecEditText) ViewFinder.findView(rootView, id);
                                                                    if (inputTpLimitPrice != null) {
                                                                        id = R.id.input_tp_stop_level;
                                                                        EvdatecEditText inputTpStopLevel = (EvdatecEditText) ViewFinder.findView(rootView, id);
                                                                        if (inputTpStopLevel != null) {
                                                                            // The root must be a LinearLayout. This cast runs
                                                                            // only after 17 lookups have succeeded, and a root
                                                                            // of another type throws ClassCastException here.
                                                                            // The binding keeps no reference to the root.
                                                                            LinearLayout rootView2 = (LinearLayout) rootView;
                                                                            id = R.id.stop_level_percent_container;
                                                                            LinearLayout stopLevelPercentContainer = (LinearLayout) ViewFinder.findView(rootView, id);
                                                                            if (stopLevelPercentContainer != null) {
                                                                                id = R.id.tv_activate_level_coin;
                                                                                // Six text views follow, level by level, with each
                                                                                // coin view looked up before its condition view.
                                                                                TextView tvActivateLevelCoin = (TextView) ViewFinder.findView(rootView, id);
                                                                                if (tvActivateLevelCoin != null) {
                                                                                    id = R.id.tv_activation_level_condition;
                                                                                    TextView tvActivationLevelCondition = (TextView) ViewFinder.findView(rootView, id);
                                                                                    if (tvActivationLevelCondition != null) {
                                                                                        id = R.id.tv_tp_limit_price_coin;
                                                                                        TextView tvTpLimitPriceCoin = (TextView) ViewFinder.findView(rootView, id);
                                                                                        if (tvTpLimitPriceCoin != null) {
                                                                                            id = R.id.tv_tp_limit_price_condition;
                                                                                            TextView tvTpLimitPriceCondition = (TextView) ViewFinder.findView(rootView, id);
                                                                                            if (tvTpLimitPriceCondition != null) {
                                                                                                id = R.id.tv_tp_stop_level_coin;
                                                                                                TextView tvTpStopLevelCoin = (TextView) ViewFinder.findView(rootView, id);
                                                                                                if (tvTpStopLevelCoin != null) {
                                                                                                id = R.id.tv_tp_stop_level_condition;
                                                                                                TextView tvTpStopLevelCondition = (TextView) ViewFinder.findView(rootView, id);
                                                                                                if (tvTpStopLevelCondition != null) {
                                                                                                // Reached only when all 24 lookups returned views.
                                                                                                // The arguments follow the constructor's parameter
                                                                                                // order, which matches the field order.
                                                                                                return new TakeProfitLevelsBinding(actionTpLimitPrice05, actionTpLimitPrice15,
                                                                                                        actionTpLimitPrice2, actionTpStopLevel05,
                                                                                                        actionTpStopLevel15, actionTpStopLevel2,
                                                                                                        activateLevelContainer, activateLevelTitleContainer,
                                                                                                        fabActivateLevelMinus, fabActivateLevelPlus,
                                                                                                        fabTpLimitPriceMinus, fabTpLimitPricePlus,
                                                                                                        fabTpStopLevelMinus, fabTpStopLevelPlus,
                                                                                                        inputActivateLevel, inputTpLimitPrice, inputTpStopLevel,
                                                                                                        stopLevelPercentContainer, tvActivateLevelCoin,
                                                                                                        tvActivationLevelCondition, tvTpLimitPriceCoin,
                                                                                                        tvTpLimitPriceCondition, tvTpStopLevelCoin,
                                                                                                        tvTpStopLevelCondition);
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
            }
        }
        // Worked case: with tv_tp_limit_price_coin absent, 20 lookups succeed and the 21st returns
        // null. id still holds R.id.tv_tp_limit_price_coin, and the message is the fixed prefix
        // followed by that id's resource name.
        String resourceName = rootView.getResources().getResourceName(id);
        // The method throws a NullPointerException rather than returning null, so a caller never
        // gets a partial binding.
        throw new NullPointerException("Missing required view with ID: "
                .concat(resourceName));
    }
}
