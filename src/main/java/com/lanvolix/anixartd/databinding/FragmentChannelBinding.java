/*
 * Wraps an inflated channel screen in one object that holds typed references to its views, so
 * callers read fields instead of searching the tree. Both inflate methods build the view tree from
 * the fragment_channel layout and pass its root to bind. bind looks up each required child by id,
 * wraps the error child in its own ErrorBinding, and then either builds the binding or throws an
 * exception naming the first id it could not find. Every field is set once in the constructor.
 */
package com.lanvolix.anixartd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.lanvolix.anixartd.R;

public final class FragmentChannelBinding implements ViewBinding {
  /**
   * Top view of the layout, which getRoot returns; bind fills it by casting the inflated root to
   * FrameLayout.
   */
  public final FrameLayout root;

  public final LinearLayout channelNotFound;

  /**
   * Bound from the channelNotFoundBack id, not from an id named backButton.
   */
  public final Button backButton;

  /**
   * Bound from the channelNotFoundMessage id.
   */
  public final TextView messageText;

  public final ErrorBinding errorBinding;

  public final ProgressBar progressBar;

  public final EpoxyRecyclerView recyclerView;

  /**
   * Bound from the refresh id.
   */
  public final SwipeRefreshLayout refreshLayout;

  public FragmentChannelBinding(FrameLayout root, LinearLayout channelNotFound,
      Button backButton, TextView messageText,
      ErrorBinding errorBinding, ProgressBar progressBar,
      EpoxyRecyclerView recyclerView, SwipeRefreshLayout refreshLayout) {
    this.root = root;
    this.channelNotFound = channelNotFound;
    this.backButton = backButton;
    this.messageText = messageText;
    this.errorBinding = errorBinding;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  public final View getRoot() {
    return root;
  }

  public static FragmentChannelBinding inflate(LayoutInflater inflater) {
    // Inflates with no parent, so the view gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  public static FragmentChannelBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the layout's own root, which bind needs; with true
    // the inflater would return the parent instead. A non-null parent still supplies the layout
    // params.
    View root = inflater.inflate(R.layout.fragment_channel, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentChannelBinding bind(View rootView) {
    // Each required child is looked up in turn; the id of the first missing one is reported.
    int id;
    missingId: {
      // id is assigned before each lookup so that a break reports the view that was just searched
      // for.
      id = R.id.channelNotFound;
      LinearLayout channelNotFound = ViewBindings.findChildViewById(rootView, id);
      if (channelNotFound == null) {
        break missingId;
      }

      id = R.id.channelNotFoundBack;
      Button backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.channelNotFoundMessage;
      TextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      id = R.id.error;
      View error = ViewBindings.findChildViewById(rootView, id);
      if (error == null) {
        break missingId;
      }
      // ErrorBinding.bind runs only after error is known to be non-null; anything it throws is not
      // caught here.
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

      // The root must itself be a FrameLayout, or this cast throws ClassCastException.
      return new FragmentChannelBinding((FrameLayout) rootView, channelNotFound, backButton,
          messageText, errorBinding, progressBar, recyclerView, refreshLayout);
    }
    // Example: if recyclerView were absent, id still holds R.id.recyclerView here, so the message
    // ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
