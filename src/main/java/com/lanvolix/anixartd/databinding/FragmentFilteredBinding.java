/*
 * Holds typed references to the views of the fragment_filtered layout, created through inflate,
 * which hands off to bind, or through bind directly on a tree that already exists. bind looks up
 * each required id in order and throws a NullPointerException that names the first one it cannot
 * find. The constructor receives the root and seven children, and the included error view is
 * wrapped in its own ErrorBinding.
 */
package com.lanvolix.anixartd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.google.android.material.appbar.AppBarLayout;
import com.lanvolix.anixartd.R;

public final class FragmentFilteredBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final TextView appliedFilters;

  @NonNull
  public final ImageButton back;

  @NonNull
  public final Button edit;

  /**
   * Holds a nested binding for the included error view, which bind builds with ErrorBinding.bind.
   */
  @NonNull
  public final ErrorBinding error;

  @NonNull
  public final ImageButton more;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final EpoxyRecyclerView recyclerView;

  public FragmentFilteredBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TextView appliedFilters, @NonNull ImageButton back, @NonNull Button edit,
      @NonNull ErrorBinding error, @NonNull ImageButton more, @NonNull ProgressBar progressBar,
      @NonNull EpoxyRecyclerView recyclerView) {
    this.rootView = rootView;
    this.appliedFilters = appliedFilters;
    this.back = back;
    this.edit = edit;
    this.error = error;
    this.more = more;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFilteredBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFilteredBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses parent only for layout params. Attaching happens separately below, and only when the
    // caller asks for it.
    View root = inflater.inflate(R.layout.fragment_filtered, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFilteredBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // appbar, filter, resultLayout and search_linearLayout are presence checks only; none of
      // them reaches the constructor.
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.applied_filters;
      TextView appliedFilters = ViewBindings.findChildViewById(rootView, id);
      if (appliedFilters == null) {
        break missingId;
      }

      id = R.id.back;
      ImageButton back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.edit;
      Button edit = ViewBindings.findChildViewById(rootView, id);
      if (edit == null) {
        break missingId;
      }

      id = R.id.error;
      View error = ViewBindings.findChildViewById(rootView, id);
      if (error == null) {
        break missingId;
      }
      // The error view is wrapped only after its null check, so ErrorBinding.bind never receives
      // null.
      ErrorBinding binding_error = ErrorBinding.bind(error);

      id = R.id.filter;
      ImageView filter = ViewBindings.findChildViewById(rootView, id);
      if (filter == null) {
        break missingId;
      }

      id = R.id.more;
      ImageButton more = ViewBindings.findChildViewById(rootView, id);
      if (more == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      // The view with this id must be an EpoxyRecyclerView, or the implicit cast on assignment
      // throws ClassCastException.
      EpoxyRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.resultLayout;
      RelativeLayout resultLayout = ViewBindings.findChildViewById(rootView, id);
      if (resultLayout == null) {
        break missingId;
      }

      id = R.id.search_linearLayout;
      LinearLayout searchLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchLayout == null) {
        break missingId;
      }

      // The cast requires the layout root to be a CoordinatorLayout, and it runs only after every
      // lookup has succeeded.
      return new FragmentFilteredBinding((CoordinatorLayout) rootView, appliedFilters, back, edit,
          binding_error, more, progressBar, recyclerView);
    }
    // id still holds the id whose lookup broke out of the block, so the message names the first
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
