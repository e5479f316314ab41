/*
 * Inflates or binds the favorite collections layout but keeps only its RelativeLayout root. bind
 * still requires appbar, back, container, progress_bar, recycler_view, refresh and
 * search_linearLayout to be present, and checks them in that order. It throws NullPointerException
 * with the resource name of the first missing one. The children it finds are not stored, so
 * getRoot is the only handle the binding offers.
 */
package com.lanvolix.anixartd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.google.android.material.appbar.AppBarLayout;
import com.lanvolix.anixartd.R;

public final class FragmentCollectionsFavoriteBinding implements ViewBinding {
  /**
   * bind casts the root to RelativeLayout. A root of another type throws ClassCastException after
   * every child check has passed.
   */
  public final RelativeLayout rootView;

  public FragmentCollectionsFavoriteBinding(RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static FragmentCollectionsFavoriteBinding inflate(LayoutInflater inflater) {
    // The inflated root is returned detached and gets no parent layout params.
    return inflate(inflater, null, false);
  }

  public static FragmentCollectionsFavoriteBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params during inflation. attachToParent true then adds the view
    // explicitly, which requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_collections_favorite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentCollectionsFavoriteBinding bind(View rootView) {
    // Any missing view breaks out with its id for the error message.
    int id;
    missingId: {
      // Each lookup below only proves the view exists, and the result is dropped once the check
      // passes.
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

      id = R.id.container;
      CoordinatorLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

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

      id = R.id.search_linearLayout;
      LinearLayout searchLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchLinearLayout == null) {
        break missingId;
      }

      // Only the root is passed on, even though every required child was confirmed.
      return new FragmentCollectionsFavoriteBinding((RelativeLayout) rootView);
    }
    // id still names the child that failed. For example, with refresh and recycler_view both
    // absent, the message names recycler_view because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
