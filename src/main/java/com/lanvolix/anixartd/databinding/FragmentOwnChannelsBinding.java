/*
 * Binds the own-channels list layout to typed fields. inflate builds
 * R.layout.fragment_own_channels and hands its root to bind. bind requires the error, progress,
 * list and refresh views, wraps the error view in ErrorBinding and returns the holder. The root
 * must be a NestedScrollingCoordinatorLayout, and the progress and list ids are the camelCase
 * progressBar and recyclerView.
 */
package com.lanvolix.anixartd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.lanvolix.anixartd.R;
import com.lanvolix.anixartd.ui.NestedScrollingCoordinatorLayout;

public final class FragmentOwnChannelsBinding implements ViewBinding {
  @NonNull
  public final NestedScrollingCoordinatorLayout rootView;

  @NonNull
  public final ErrorBinding errorBinding;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final EpoxyRecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  public FragmentOwnChannelsBinding(@NonNull NestedScrollingCoordinatorLayout rootView,
      @NonNull ErrorBinding errorBinding, @NonNull ProgressBar progressBar,
      @NonNull EpoxyRecyclerView recyclerView, @NonNull SwipeRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.errorBinding = errorBinding;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOwnChannelsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOwnChannelsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. The inflated view is never attached here, so the
    // returned View is the layout's own root, as bind needs for its cast.
    View root = inflater.inflate(R.layout.fragment_own_channels, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOwnChannelsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Any null lookup breaks to the throw after this block. The return inside runs only when all
    // four children are found.
    missingId: {
      // The cast comes before any lookup, so a layout whose root is of another type fails at once
      // with ClassCastException instead of a missing-id error.
      NestedScrollingCoordinatorLayout coordinatorLayout = (NestedScrollingCoordinatorLayout) rootView;
      id = R.id.error;
      View error = ViewBindings.findChildViewById(rootView, id);
      if (error == null) {
        break missingId;
      }
      // The holder keeps the ErrorBinding made from the error view rather than the View itself.
      ErrorBinding errorBinding = ErrorBinding.bind(error);

      // These ids are progressBar and recyclerView, not the snake_case forms, so the layout must
      // declare exactly these names.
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

      return new FragmentOwnChannelsBinding(coordinatorLayout,
          errorBinding, progressBar, recyclerView, refreshLayout);
    }
    // id names the lookup that failed. With no refresh view, the message ends with the resource
    // name of R.id.refresh.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
