/*
 * Binds the custom_tab_info layout: a LinearLayout root holding a LottieAnimationView and a
 * MaterialButton. inflate builds the view and passes its root to bind. bind finds the two children
 * by id and throws a NullPointerException naming the first one absent.
 */
package com.lanvolix.anixartd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.lanvolix.anixartd.R;

public final class CustomTabInfoBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final MaterialButton button;

  /**
   * The same object as rootView; no lookup is made for it.
   */
  @NonNull
  public final LinearLayout rootLayout;

  public CustomTabInfoBinding(@NonNull LinearLayout rootView,
      @NonNull LottieAnimationView animationView, @NonNull MaterialButton button,
      @NonNull LinearLayout rootLayout) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.button = button;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomTabInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomTabInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with false so bind gets the layout root; parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.custom_tab_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomTabInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.animation_view;
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.button;
      MaterialButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      // Taking the root as rootLayout leaves id unchanged, and a root that is not a LinearLayout
      // throws ClassCastException here, after both lookups have passed.
      LinearLayout rootLayout = (LinearLayout) rootView;

      return new CustomTabInfoBinding((LinearLayout) rootView, animationView, button, rootLayout);
    }
    // Example: with no button in the layout, animation_view is found and the second lookup fails,
    // so the message ends with the full resource name of R.id.button.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
