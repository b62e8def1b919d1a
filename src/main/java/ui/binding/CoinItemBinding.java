/*
 * Inflates the coin list item layout and exposes its icon, divider and balance views as final
 * fields. The static inflate method builds the item's view tree for a RecyclerView parent, looks
 * up each required child in a fixed order and throws on the first one absent. The two constructors
 * wrap views that are already found, accepting either a ConstraintLayout or a LinearLayout root.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.evdatec.android.R;

import util.ViewFinder;

public final class CoinItemBinding {
    public final ViewGroup root;
    public final ImageView coinIcon;
    public final View divider;
    public final TextView balance;


    /**
     * Builds from a ConstraintLayout root and checks no argument for null, so only inflate
     * guarantees the views exist.
     */
    public CoinItemBinding(ConstraintLayout root, ImageView coinIcon, TextView balance, TextView divider) {
        this.root = root;
        this.coinIcon = coinIcon;
        this.balance = balance;
        this.divider = divider;
    }

    public static CoinItemBinding inflate(LayoutInflater inflater, RecyclerView parent) {
        // Before each lookup, id is set to that lookup's resource id, so the failure path can name
        // the view that was missing.
        int id;
        // Passing false leaves attaching to the RecyclerView, which adds item views itself.
        View rootView = inflater.inflate(R.layout.item_coin, parent, false);
        id = R.id.coin_img;
        ImageView coinIcon = (ImageView) ViewFinder.findChildViewById(rootView, id);
        if (coinIcon != null) {
            id = R.id.divider;
            View divider = ViewFinder.findChildViewById(rootView, id);
            if (divider != null) {
                id = R.id.tv_balance;
                TextView balance = (TextView) ViewFinder.findChildViewById(rootView, id);
                if (balance != null) {
                    id = R.id.tv_coin_name;
                    TextView coinName = (TextView) ViewFinder.findChildViewById(rootView, id);
                    if (coinName != null) {
                        return new CoinItemBinding((ConstraintLayout) rootView, coinIcon, balance, coinName);
                    }
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName turns id into the
        // package:type/entry form used in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }


    public CoinItemBinding(LinearLayout root, ImageView icon, ImageView divider, TextView balance) {
        this.root = root;
        this.coinIcon = icon;
        this.divider = divider;
        this.balance = balance;
    }
}
