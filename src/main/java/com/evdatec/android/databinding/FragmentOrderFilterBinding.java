/*
 * Binds a screen layout rooted at a ConstraintLayout and exposes nine required children. They are
 * an edit text, a RecyclerView, a Toolbar, two text views, a LoadingView, two MaterialCardView
 * cards and a plain View. Both inflate overloads end in bind, which checks the ids one at a time
 * in a fixed order. bind returns a binding only when all nine are present, and otherwise throws a
 * NullPointerException naming the first id it could not find. The fields are final, so a binding
 * keeps pointing to the views from the tree it was built on.
 */
package com.evdatec.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.evdatec.android.R;
import com.evdatec.android.view.loading.ui.view.LoadingView;

public final class FragmentOrderFilterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatEditText edtQuery;

  @NonNull
  public final RecyclerView rvOrderFilter;

  @NonNull
  public final Toolbar tlbOrderFilter;

  @NonNull
  public final AppCompatTextView tvPairAllBase;

  @NonNull
  public final AppCompatTextView tvPairAllQuote;

  /**
   * Typed as the project's own LoadingView, so the view with this id in the layout must be that
   * class or a subclass. Otherwise the typed assignment in bind fails at runtime.
   */
  @NonNull
  public final LoadingView vOrderFilterLoading;

  /**
   * The two cards and their text views are separate fields, and bind requires every one of them to
   * be present.
   */
  @NonNull
  public final MaterialCardView vPairAllBase;

  @NonNull
  public final MaterialCardView vPairAllQuote;

  @NonNull
  public final View vPairDivider;

  private FragmentOrderFilterBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatEditText edtQuery, @NonNull RecyclerView rvOrderFilter,
      @NonNull Toolbar tlbOrderFilter, @NonNull AppCompatTextView tvPairAllBase,
      @NonNull AppCompatTextView tvPairAllQuote, @NonNull LoadingView vOrderFilterLoading,
      @NonNull MaterialCardView vPairAllBase, @NonNull MaterialCardView vPairAllQuote,
      @NonNull View vPairDivider) {
    this.rootView = rootView;
    this.edtQuery = edtQuery;
    this.rvOrderFilter = rvOrderFilter;
    this.tlbOrderFilter = tlbOrderFilter;
    this.tvPairAllBase = tvPairAllBase;
    this.tvPairAllQuote = tvPairAllQuote;
    this.vOrderFilterLoading = vOrderFilterLoading;
    this.vPairAllBase = vPairAllBase;
    this.vPairAllQuote = vPairAllQuote;
    this.vPairDivider = vPairDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOrderFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrderFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, because attachToRoot is false. The explicit addView below
    // does that, and only with a non-null parent.
    View root = inflater.inflate(R.layout.fragment_order_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOrderFilterBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path, with id still set
    // to the id that failed. If both tv_pair_all_base and v_pair_all_base are missing, the message
    // names tv_pair_all_base, because it is checked first.
    missingId: {
      id = R.id.edt_query;
      AppCompatEditText edtQuery = ViewBindings.findChildViewById(rootView, id);
      if (edtQuery == null) {
        break missingId;
      }

      id = R.id.rv_order_filter;
      RecyclerView rvOrderFilter = ViewBindings.findChildViewById(rootView, id);
      if (rvOrderFilter == null) {
        break missingId;
      }

      id = R.id.tlb_order_filter;
      Toolbar tlbOrderFilter = ViewBindings.findChildViewById(rootView, id);
      if (tlbOrderFilter == null) {
        break missingId;
      }

      id = R.id.tv_pair_all_base;
      AppCompatTextView tvPairAllBase = ViewBindings.findChildViewById(rootView, id);
      if (tvPairAllBase == null) {
        break missingId;
      }

      id = R.id.tv_pair_all_quote;
      AppCompatTextView tvPairAllQuote = ViewBindings.findChildViewById(rootView, id);
      if (tvPairAllQuote == null) {
        break missingId;
      }

      id = R.id.v_order_filter_loading;
      LoadingView vOrderFilterLoading = ViewBindings.findChildViewById(rootView, id);
      if (vOrderFilterLoading == null) {
        break missingId;
      }

      id = R.id.v_pair_all_base;
      MaterialCardView vPairAllBase = ViewBindings.findChildViewById(rootView, id);
      if (vPairAllBase == null) {
        break missingId;
      }

      id = R.id.v_pair_all_quote;
      MaterialCardView vPairAllQuote = ViewBindings.findChildViewById(rootView, id);
      if (vPairAllQuote == null) {
        break missingId;
      }

      id = R.id.v_pair_divider;
      View vPairDivider = ViewBindings.findChildViewById(rootView, id);
      if (vPairDivider == null) {
        break missingId;
      }

      // All nine lookups succeeded. The root must be a ConstraintLayout or this cast throws
      // ClassCastException.
      return new FragmentOrderFilterBinding((ConstraintLayout) rootView, edtQuery, rvOrderFilter,
          tlbOrderFilter, tvPairAllBase, tvPairAllQuote, vOrderFilterLoading, vPairAllBase,
          vPairAllQuote, vPairDivider);
    }
    // This is reached only through a break. The message carries the readable resource name rather
    // than the bare integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
