/*
 * Binds R.layout.reward_points_fragment, a FrameLayout root that holds one ComposeView with the id
 * screen_view. inflate loads the layout and passes the root to bind, which returns the holder or
 * throws if the ComposeView is absent.
 */
package com.evdatec.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdatec.android.R;

@SuppressWarnings("NullableProblems")
public final class RewardPointsFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * This is the only child view the holder exposes. Nothing here sets content on it.
   */
  @NonNull
  public final ComposeView screenView;

  private RewardPointsFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull ComposeView screenView) {
    this.rootView = rootView;
    this.screenView = screenView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RewardPointsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RewardPointsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so that bind gets this layout's FrameLayout root, and it
    // is attached only when asked. In that case parent must be non-null.
    View root = inflater.inflate(R.layout.reward_points_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RewardPointsFragmentBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so the error can name the missing view.
    int id;
    missingId: {
      id = R.id.screen_view;
      ComposeView screenView = ViewBindings.findChildViewById(rootView, id);
      if (screenView == null) {
        break missingId;
      }

      // The FrameLayout cast runs only after screen_view is found, so a wrong root type with the
      // child present ends in ClassCastException rather than the missing-view message.
      return new RewardPointsFragmentBinding((FrameLayout) rootView, screenView);
    }
    // Produces a message such as "Missing required view with ID:
    // com.evdatec.android:id/screen_view".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
