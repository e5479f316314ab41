/*
 * Binds the inflated fragment_release_badges layout, whose root is a CoordinatorLayout, to its
 * back button, error section, progress bar, Epoxy recycler list, swipe-to-refresh container and a
 * second image button for showing unearned badges. The inflate overloads create the view tree and
 * pass it to bind. bind checks every required child by ID and either returns a fully populated
 * binding or throws for the first one it cannot find.
 */
package com.lanvolix.anixartd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.google.android.material.appbar.AppBarLayout;
import com.lanvolix.anixartd.R;

public final class FragmentReleaseBadgesBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final ErrorBinding errorBinding;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final EpoxyRecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final ImageButton showUnearnedBadges;

  /**
   * Takes the views as bind found them. R.id.back becomes backButton and R.id.refresh becomes
   * refreshLayout.
   */
  public FragmentReleaseBadgesBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ImageButton backButton, @NonNull ErrorBinding errorBinding,
      @NonNull ProgressBar progressBar, @NonNull EpoxyRecyclerView recyclerView,
      @NonNull SwipeRefreshLayout refreshLayout, @NonNull ImageButton showUnearnedBadges) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.errorBinding = errorBinding;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.showUnearnedBadges = showUnearnedBadges;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReleaseBadgesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReleaseBadgesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent makes this method add the root to parent itself after inflating, so a
    // null parent then fails with NullPointerException.
    View root = inflater.inflate(R.layout.fragment_release_badges, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReleaseBadgesBinding bind(@NonNull View rootView) {
    int id;
    // Unlike the related and recommendation bindings, this layout has no container or
    // search_linearLayout lookup. appbar is still required to exist but is not kept. Each step
    // saves its ID in id, so the first failing lookup is the one reported.
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.back;
      ImageButton back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.error;
      View error = ViewBindings.findChildViewById(rootView, id);
      if (error == null) {
        break missingId;
      }
      // The error child gets its own ErrorBinding here, before progress_bar and the later views
      // are checked.
      ErrorBinding errorBinding = ErrorBinding.bind(error);

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      EpoxyRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refresh;
      SwipeRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      // showUnearnedBadges is the final check, and its layout ID matches the field name exactly.
      id = R.id.showUnearnedBadges;
      ImageButton showUnearnedBadges = ViewBindings.findChildViewById(rootView, id);
      if (showUnearnedBadges == null) {
        break missingId;
      }

      // This binding's root is cast to CoordinatorLayout, so bind only accepts a tree whose root
      // view is of that type.
      return new FragmentReleaseBadgesBinding((CoordinatorLayout) rootView, back, errorBinding,
          progressBar, recyclerView, refresh, showUnearnedBadges);
    }
    // Runs only after a break. The resource name of the first missing ID, in package:id/entry
    // form, is appended to the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
