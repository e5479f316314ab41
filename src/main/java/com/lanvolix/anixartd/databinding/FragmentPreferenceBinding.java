/*
 * Binds the preference screen layout. inflate builds R.layout.fragment_preference, and bind
 * resolves the back button, fragment container, progress bar, result layout and title into a
 * holder. getRoot returns the root CoordinatorLayout, kept in the rootLayout field. bind also
 * demands an appbar and a search layout but stores neither. Any missing id ends bind with a
 * NullPointerException naming it.
 */
package com.lanvolix.anixartd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.lanvolix.anixartd.R;

public final class FragmentPreferenceBinding implements ViewBinding {
  /**
   * The field is named rootLayout, not rootView. getRoot returns it, and the constructor fills it
   * from its rootView argument.
   */
  @NonNull
  public final CoordinatorLayout rootLayout;

  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout resultLayout;

  @NonNull
  public final AppCompatTextView titleView;

  public FragmentPreferenceBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ImageButton backButton, @NonNull FrameLayout fragmentContainer,
      @NonNull ProgressBar progressBar, @NonNull RelativeLayout resultLayout,
      @NonNull AppCompatTextView titleView) {
    this.rootLayout = rootView;
    this.backButton = backButton;
    this.fragmentContainer = fragmentContainer;
    this.progressBar = progressBar;
    this.resultLayout = resultLayout;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootLayout;
  }

  @NonNull
  public static FragmentPreferenceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPreferenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives the root its layout params, but attaching is always deferred, so bind
    // receives the inflated root itself.
    View root = inflater.inflate(R.layout.fragment_preference, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPreferenceBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // A null from any of the seven lookups breaks to the throw. Reaching the return means every
    // child was found.
    missingId: {
      id = R.id.appbar;
      // The appbar is fetched only to prove it exists. The constructor never receives it.
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.back;
      ImageButton backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.fragment_container;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.resultLayout;
      RelativeLayout resultLayout = ViewBindings.findChildViewById(rootView, id);
      if (resultLayout == null) {
        break missingId;
      }

      id = R.id.search_linearLayout;
      // Like the appbar, the search layout is only checked for presence, yet its absence still
      // aborts the bind.
      LinearLayout searchLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchLinearLayout == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // The root is cast only here, after all seven lookups pass. A root of the wrong type
      // therefore shows up as ClassCastException only when every child is present.
      return new FragmentPreferenceBinding((CoordinatorLayout) rootView, backButton,
          fragmentContainer, progressBar, resultLayout, titleView);
    }
    // id holds the failed lookup. If the title is missing, for instance, the message ends with the
    // resource name for R.id.title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
