/*
 * Binds the profile badge screen layout to typed fields. inflate builds
 * R.layout.fragment_profile_badge and passes its root to bind. bind resolves thirteen children by
 * id and turns two included views into nested bindings: the error view into ErrorBinding and the
 * preview view into ViewProfileBadgePreviewBinding. Only when every child is found does bind build
 * the holder, whose getRoot is the root CoordinatorLayout. Otherwise it throws a
 * NullPointerException naming the first missing id.
 */
package com.lanvolix.anixartd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.google.android.material.appbar.AppBarLayout;
import com.lanvolix.anixartd.R;

public final class FragmentProfileBadgeBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  /**
   * Unlike the other fields filled from the appbar lookup, this one is kept, so callers can reach
   * the app bar directly.
   */
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final FrameLayout contentContainer;

  @NonNull
  public final TextView doneView;

  @NonNull
  public final ErrorBinding errorBinding;

  @NonNull
  public final ImageButton moreButton;

  /**
   * Holds the nested binding made from the preview view, not the view itself, so the preview's own
   * children are reached through it.
   */
  @NonNull
  public final ViewProfileBadgePreviewBinding previewBinding;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final EpoxyRecyclerView recyclerView;

  /**
   * The refresh layout and both lists are separate fields. recyclerView and sectionRecyclerView
   * come from distinct ids, recycler_view and section_recycler_view.
   */
  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final EpoxyRecyclerView sectionRecyclerView;

  /**
   * Typed as plain View, so bind accepts any view class under the separator id.
   */
  @NonNull
  public final View separatorView;

  /**
   * Filled from the id tvTitle, which differs from the field name. Renaming either side needs the
   * other kept in step.
   */
  @NonNull
  public final AppCompatTextView titleTextView;

  public FragmentProfileBadgeBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull ImageButton backButton,
      @NonNull FrameLayout contentContainer, @NonNull TextView doneView,
      @NonNull ErrorBinding errorBinding, @NonNull ImageButton moreButton,
      @NonNull ViewProfileBadgePreviewBinding previewBinding, @NonNull ProgressBar progressBar,
      @NonNull EpoxyRecyclerView recyclerView, @NonNull SwipeRefreshLayout refreshLayout,
      @NonNull EpoxyRecyclerView sectionRecyclerView, @NonNull View separatorView,
      @NonNull AppCompatTextView titleTextView) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.backButton = backButton;
    this.contentContainer = contentContainer;
    this.doneView = doneView;
    this.errorBinding = errorBinding;
    this.moreButton = moreButton;
    this.previewBinding = previewBinding;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.sectionRecyclerView = sectionRecyclerView;
    this.separatorView = separatorView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfileBadgeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileBadgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater make layout params for the root. Attachment is always
    // deferred to the addView below, so bind gets the inflated root itself.
    View root = inflater.inflate(R.layout.fragment_profile_badge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfileBadgeBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Each null result breaks to the throw below. With thirteen lookups in alphabetical id order,
    // only the first missing one in that order is reported.
    missingId: {
      id = R.id.appbar;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.back;
      ImageButton backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      // The cast sits after the appbar and back lookups, so their absence is reported before a
      // wrong root type would raise ClassCastException here.
      CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;

      id = R.id.content;
      FrameLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      id = R.id.done;
      TextView doneView = ViewBindings.findChildViewById(rootView, id);
      if (doneView == null) {
        break missingId;
      }

      id = R.id.error;
      View error = ViewBindings.findChildViewById(rootView, id);
      if (error == null) {
        break missingId;
      }
      // The error child is found as a plain View and then bound, so the holder exposes
      // ErrorBinding.
      ErrorBinding errorBinding = ErrorBinding.bind(error);

      id = R.id.more;
      ImageButton moreButton = ViewBindings.findChildViewById(rootView, id);
      if (moreButton == null) {
        break missingId;
      }

      id = R.id.preview;
      View preview = ViewBindings.findChildViewById(rootView, id);
      if (preview == null) {
        break missingId;
      }
      // The preview child is bound the same way. The view is required to exist before its nested
      // binding is made.
      ViewProfileBadgePreviewBinding previewBinding = ViewProfileBadgePreviewBinding.bind(preview);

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

      id = R.id.section_recycler_view;
      EpoxyRecyclerView sectionRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (sectionRecyclerView == null) {
        break missingId;
      }

      id = R.id.separator;
      View separatorView = ViewBindings.findChildViewById(rootView, id);
      if (separatorView == null) {
        break missingId;
      }

      // The title is the last lookup, so a successful tvTitle lookup means every earlier one also
      // succeeded.
      id = R.id.tvTitle;
      AppCompatTextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      return new FragmentProfileBadgeBinding(coordinatorLayout, appBarLayout,
          backButton, contentContainer, doneView, errorBinding, moreButton, previewBinding,
          progressBar, recyclerView, refreshLayout, sectionRecyclerView, separatorView,
          titleTextView);
    }
    // id still holds the lookup that failed. If the separator is missing, the message ends with
    // the resource name for R.id.separator.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
