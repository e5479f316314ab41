/*
 * Binds the collections list layout, whose root is a CoordinatorLayout. It exposes the back,
 * search and extended create buttons, the create container, a nested error binding, the progress
 * bar, the recycler view and the swipe-refresh layout. The inflate overloads inflate
 * fragment_collections and hand the root to bind. bind checks each id in turn and throws
 * NullPointerException with the resource name of the first one it cannot find. appbar, container
 * and search_linearLayout must exist, but no field exposes them.
 */
package com.lanvolix.anixartd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.lanvolix.anixartd.R;

public final class FragmentCollectionsBinding implements ViewBinding {
  /**
   * Set from the root that bind casts to CoordinatorLayout. A root of another type throws
   * ClassCastException at construction.
   */
  public final CoordinatorLayout rootView;

  public final ImageButton backButton;

  public final ExtendedFloatingActionButton createButton;

  public final FrameLayout createContainer;

  /**
   * Built from the child with id error, and only after that child was found.
   */
  public final ErrorBinding errorBinding;

  public final ProgressBar progressBar;

  public final EpoxyRecyclerView recyclerView;

  /**
   * This field holds the view whose id is refresh; the field name and the id differ.
   */
  public final SwipeRefreshLayout refreshLayout;

  public final ImageButton searchButton;

  public FragmentCollectionsBinding(CoordinatorLayout rootView,
      ImageButton backButton, ExtendedFloatingActionButton createButton,
      FrameLayout createContainer, ErrorBinding errorBinding,
      ProgressBar progressBar, EpoxyRecyclerView recyclerView,
      SwipeRefreshLayout refreshLayout, ImageButton searchButton) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.createButton = createButton;
    this.createContainer = createContainer;
    this.errorBinding = errorBinding;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.searchButton = searchButton;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static FragmentCollectionsBinding inflate(LayoutInflater inflater) {
    // With a null parent the root keeps no container layout params and is returned detached.
    return inflate(inflater, null, false);
  }

  public static FragmentCollectionsBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false lets parent provide layout params without adding the view. The
    // later addView does the attaching, so passing true with a null parent fails there.
    View root = inflater.inflate(R.layout.fragment_collections, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentCollectionsBinding bind(View rootView) {
    // Any missing view breaks out with its id for the error message.
    int id;
    missingId: {
      // appbar is required only to exist; bind fails here when it is absent.
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.back;
      ImageButton backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      // container is a child lookup and is separate from the CoordinatorLayout root that becomes
      // rootView.
      id = R.id.container;
      CoordinatorLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.create;
      ExtendedFloatingActionButton createButton = ViewBindings.findChildViewById(rootView, id);
      if (createButton == null) {
        break missingId;
      }

      id = R.id.createContainer;
      FrameLayout createContainer = ViewBindings.findChildViewById(rootView, id);
      if (createContainer == null) {
        break missingId;
      }

      // The error child is fetched as a plain View so that it can be null-checked before it is
      // wrapped.
      id = R.id.error;
      View error = ViewBindings.findChildViewById(rootView, id);
      if (error == null) {
        break missingId;
      }
      // ErrorBinding.bind runs only after the null check, so it never receives null from this
      // method.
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

      id = R.id.search;
      ImageButton searchButton = ViewBindings.findChildViewById(rootView, id);
      if (searchButton == null) {
        break missingId;
      }

      id = R.id.search_linearLayout;
      LinearLayout searchLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchLinearLayout == null) {
        break missingId;
      }

      return new FragmentCollectionsBinding((CoordinatorLayout) rootView, backButton, createButton,
          createContainer, errorBinding, progressBar, recyclerView, refresh, searchButton);
    }
    // id holds the last id that was assigned, which is the one that failed. For example, if create
    // and search are both missing, the message names create because it is checked earlier.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
