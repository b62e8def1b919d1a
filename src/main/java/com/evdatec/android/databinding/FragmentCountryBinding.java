/*
 * Binds the fragment_country layout to six required views under a ConstraintLayout root: a
 * container, two recycler views, a loading view, a toolbar and a plain divider view. Callers
 * inflate through either overload, which forwards the root to bind. bind finds each child by id in
 * order and returns a binding only if all six are present; otherwise it throws a
 * NullPointerException that names the first absent id. Every public field is final and non-null
 * once the binding is built.
 */
package com.evdatec.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdatec.android.R;
import com.evdatec.android.view.loading.ui.view.LoadingView;

public final class FragmentCountryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout countriesContainer;

  @NonNull
  public final RecyclerView countriesList;

  @NonNull
  public final LoadingView countriesProgress;

  @NonNull
  public final Toolbar countryToolbar;

  /**
   * Typed as plain View, so any view class under the divider id passes the lookup without a cast
   * error; only absence can make that step fail.
   */
  @NonNull
  public final View divider;

  /**
   * A second RecyclerView, separate from countriesList; bind looks each one up by its own id, so
   * both must exist in the layout.
   */
  @NonNull
  public final RecyclerView favoritesCountriesList;

  private FragmentCountryBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout countriesContainer, @NonNull RecyclerView countriesList,
      @NonNull LoadingView countriesProgress, @NonNull Toolbar countryToolbar,
      @NonNull View divider, @NonNull RecyclerView favoritesCountriesList) {
    this.rootView = rootView;
    this.countriesContainer = countriesContainer;
    this.countriesList = countriesList;
    this.countriesProgress = countriesProgress;
    this.countryToolbar = countryToolbar;
    this.divider = divider;
    this.favoritesCountriesList = favoritesCountriesList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCountryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here whatever attachToParent says; a given parent only supplies layout
    // params, and attaching happens next.
    View root = inflater.inflate(R.layout.fragment_country, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCountryBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    // If countries_list and divider are both missing, the lookups stop at countries_list and the
    // message names only that id.
    missingId: {
      id = R.id.countries_container;
      LinearLayout countriesContainer = ViewBindings.findChildViewById(rootView, id);
      if (countriesContainer == null) {
        break missingId;
      }

      id = R.id.countries_list;
      RecyclerView countriesList = ViewBindings.findChildViewById(rootView, id);
      if (countriesList == null) {
        break missingId;
      }

      id = R.id.countries_progress;
      LoadingView countriesProgress = ViewBindings.findChildViewById(rootView, id);
      if (countriesProgress == null) {
        break missingId;
      }

      id = R.id.country_toolbar;
      Toolbar countryToolbar = ViewBindings.findChildViewById(rootView, id);
      if (countryToolbar == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.favorites_countries_list;
      RecyclerView favoritesCountriesList = ViewBindings.findChildViewById(rootView, id);
      if (favoritesCountriesList == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout, even though
      // every child was found.
      return new FragmentCountryBinding((ConstraintLayout) rootView, countriesContainer,
          countriesList, countriesProgress, countryToolbar, divider, favoritesCountriesList);
    }
    // Reached only after a break, when id holds the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
