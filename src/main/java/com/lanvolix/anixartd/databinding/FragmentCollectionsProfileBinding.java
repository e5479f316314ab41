/*
 * Binds the profile collections layout, keeping its RelativeLayout root along with the back and
 * search buttons, a nested error binding, the progress bar, the recycler view, the refresh layout
 * and the title text view. Both inflate overloads inflate fragment_collections_profile and end in
 * bind. bind resolves each id in a fixed order and stops at the first one it cannot find, throwing
 * NullPointerException with that resource name. appbar, container and search_linearLayout are
 * required, but no field exposes them.
 */
package com.lanvolix.anixartd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.google.android.material.appbar.AppBarLayout;
import com.lanvolix.anixartd.R;

public final class FragmentCollectionsProfileBinding implements ViewBinding {
  /**
   * bind casts the root to RelativeLayout, so a root of another type throws ClassCastException.
   */
  public final RelativeLayout rootView;

  public final ImageButton backButton;

  /**
   * Created from the child with id error, and only after that child was found.
   */
  public final ErrorBinding errorBinding;

  public final ProgressBar progressBar;

  public final EpoxyRecyclerView recyclerView;

  /**
   * Holds the child whose id is refresh.
   */
  public final SwipeRefreshLayout refreshLayout;

  public final ImageButton searchButton;

  /**
   * Holds the child whose id is tvTitle, read as an AppCompatTextView.
   */
  public final AppCompatTextView titleView;

  public FragmentCollectionsProfileBinding(RelativeLayout rootView,
      ImageButton backButton, ErrorBinding errorBinding,
      ProgressBar progressBar, EpoxyRecyclerView recyclerView,
      SwipeRefreshLayout refreshLayout, ImageButton searchButton,
      AppCompatTextView titleView) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.errorBinding = errorBinding;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.searchButton = searchButton;
    this.titleView = titleView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static FragmentCollectionsProfileBinding inflate(LayoutInflater inflater) {
    // No parent is given, so the root is returned detached and has no parent layout params.
    return inflate(inflater, null, false);
  }

  public static FragmentCollectionsProfileBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the view; the parent only shapes the layout params. Attaching is
    // left to addView, which fails on a null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_collections_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentCollectionsProfileBinding bind(View rootView) {
    // Any missing view breaks out with its id for the error message.
    int id;
    missingId: {
      // The appbar lookup is a presence check only; its result is not stored.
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

      id = R.id.container;
      CoordinatorLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.error;
      // The error view is null-checked as a plain View before it is wrapped.
      View error = ViewBindings.findChildViewById(rootView, id);
      if (error == null) {
        break missingId;
      }
      // ErrorBinding.bind runs only on a non-null view here.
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
      SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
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

      // tvTitle is the last id checked, so it is reported only if every earlier id was found.
      id = R.id.tvTitle;
      AppCompatTextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      return new FragmentCollectionsProfileBinding((RelativeLayout) rootView, backButton,
          errorBinding, progressBar, recyclerView, refreshLayout, searchButton, titleView);
    }
    // id holds the failing id. For example, if both error and tvTitle are missing, the message
    // names error because it comes first in the sequence.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
