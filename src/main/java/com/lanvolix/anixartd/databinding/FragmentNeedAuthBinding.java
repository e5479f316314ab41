/*
 * Holds references to the fragment_need_auth layout. bind requires both an animation view and a
 * registration button under a LinearLayout root, but keeps only the button. inflate hands off to
 * bind, which throws a NullPointerException naming the first id it cannot find.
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

public final class FragmentNeedAuthBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final MaterialButton regButton;

  public FragmentNeedAuthBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton regButton) {
    this.rootView = rootView;
    this.regButton = regButton;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNeedAuthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNeedAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_need_auth, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNeedAuthBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // animation_view must exist for bind to succeed, but no field stores it.
      id = R.id.animation_view;
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.reg_button;
      MaterialButton regButton = ViewBindings.findChildViewById(rootView, id);
      if (regButton == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout, and it runs only after both lookups have
      // succeeded.
      return new FragmentNeedAuthBinding((LinearLayout) rootView, regButton);
    }
    // id is whichever lookup failed first, checked in order: animation_view, then reg_button.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
