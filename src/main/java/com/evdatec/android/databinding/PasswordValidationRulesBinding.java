/*
 * Binds R.layout.password_validation_rules, whose LinearLayout root holds three TextView children:
 * tvCharLimit, tvLettersLimit and tvNumbersLimit, found by id in that order. inflate hands the new
 * root to bind, which either returns a holder with all three views or throws.
 */
package com.evdatec.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdatec.android.R;

@SuppressWarnings("NullableProblems")
public final class PasswordValidationRulesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCharLimit;

  @NonNull
  public final TextView tvLettersLimit;

  @NonNull
  public final TextView tvNumbersLimit;

  private PasswordValidationRulesBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvCharLimit, @NonNull TextView tvLettersLimit,
      @NonNull TextView tvNumbersLimit) {
    this.rootView = rootView;
    this.tvCharLimit = tvCharLimit;
    this.tvLettersLimit = tvLettersLimit;
    this.tvNumbersLimit = tvNumbersLimit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PasswordValidationRulesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PasswordValidationRulesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflation so that bind sees this layout's root and not the
    // parent. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.password_validation_rules, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PasswordValidationRulesBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so the error can name the missing view.
    int id;
    // If tv_char_limit is present but tv_letters_limit is not, the second break runs with id equal
    // to R.id.tv_letters_limit, and tv_numbers_limit is never looked up.
    missingId: {
      id = R.id.tv_char_limit;
      TextView tvCharLimit = ViewBindings.findChildViewById(rootView, id);
      if (tvCharLimit == null) {
        break missingId;
      }

      id = R.id.tv_letters_limit;
      TextView tvLettersLimit = ViewBindings.findChildViewById(rootView, id);
      if (tvLettersLimit == null) {
        break missingId;
      }

      id = R.id.tv_numbers_limit;
      TextView tvNumbersLimit = ViewBindings.findChildViewById(rootView, id);
      if (tvNumbersLimit == null) {
        break missingId;
      }

      return new PasswordValidationRulesBinding((LinearLayout) rootView, tvCharLimit,
          tvLettersLimit, tvNumbersLimit);
    }
    // getResourceName turns the integer id back into package, type and entry. When the last lookup
    // fails, the message ends in "com.evdatec.android:id/tv_numbers_limit".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
