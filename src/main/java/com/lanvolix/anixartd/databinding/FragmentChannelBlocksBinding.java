/*
 * Gives typed access to the views of the channel blocks screen. The inflate methods build the tree
 * from fragment_channel_blocks and hand it to bind. bind checks six children one by one, nests an
 * ErrorBinding for the error child, and returns the binding or throws with the first missing id.
 * The container child must exist for binding to succeed, but no field keeps it.
 */
package com.lanvolix.anixartd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.lanvolix.anixartd.R;

public final class FragmentChannelBlocksBinding implements ViewBinding {
  /**
   * Top view of the layout, which getRoot returns; the inflated root must be a RelativeLayout.
   */
  public final RelativeLayout root;

  /**
   * Bound from the back id.
   */
  public final ImageButton backButton;

  public final ErrorBinding errorBinding;

  public final ProgressBar progressBar;

  public final EpoxyRecyclerView recyclerView;

  /**
   * Bound from the refresh id.
   */
  public final SwipeRefreshLayout refreshLayout;

  public FragmentChannelBlocksBinding(RelativeLayout root,
      ImageButton backButton, ErrorBinding errorBinding,
      ProgressBar progressBar, EpoxyRecyclerView recyclerView,
      SwipeRefreshLayout refreshLayout) {
    this.root = root;
    this.backButton = backButton;
    this.errorBinding = errorBinding;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  public final View getRoot() {
    return root;
  }

  public static FragmentChannelBlocksBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentChannelBlocksBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only to build layout params; attaching happens in the next step, so
    // inflate returns the layout root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_channel_blocks, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentChannelBlocksBinding bind(View rootView) {
    // Each required child is looked up in turn; the id of the first missing one is reported.
    int id;
    missingId: {
      id = R.id.back;
      ImageButton backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.container;
      // The coordinator container is only checked for presence: bind fails if it is absent, but
      // the result keeps no reference to it.
      CoordinatorLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.error;
      View error = ViewBindings.findChildViewById(rootView, id);
      if (error == null) {
        break missingId;
      }
      // Wrapping happens only after the presence check, so a missing error view is reported under
      // its own id.
      ErrorBinding errorBinding = ErrorBinding.bind(error);

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      EpoxyRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refresh;
      SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // Reached only when all six lookups have succeeded; the cast throws ClassCastException if
      // the root is not a RelativeLayout.
      return new FragmentChannelBlocksBinding((RelativeLayout) rootView, backButton, errorBinding,
          progressBar, recyclerView, refreshLayout);
    }
    // getResourceName turns the numeric id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
