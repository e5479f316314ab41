/*
 * Binds the app-icon preference layout. bind finds the radioGroup LinearLayout and the title
 * TextView under a FrameLayout root and hands all three to the constructor, whose fields callers
 * use afterwards. inflate only builds the tree from preference_app_icon and delegates to bind.
 */
package com.lanvolix.anixartd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvolix.anixartd.R;

public final class PreferenceAppIconBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * Typed as LinearLayout, so bind's cast requires the view under R.id.radioGroup to be a
   * LinearLayout or a subclass of it.
   */
  @NonNull
  public final LinearLayout radioGroup;

  @NonNull
  public final TextView titleText;

  public PreferenceAppIconBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout radioGroup,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.radioGroup = radioGroup;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static PreferenceAppIconBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PreferenceAppIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach rule matches the other bindings: the root is inflated detached and added with
    // addView only when attachToParent is true, in which case parent must be non-null.
    View root = inflater.inflate(R.layout.preference_app_icon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PreferenceAppIconBinding bind(@NonNull View rootView) {
    // Look up each required child view; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.radioGroup;
      LinearLayout radioGroup = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.title;
      TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The FrameLayout cast runs only after both children are found, so a root of another type
      // fails with ClassCastException, not with the missing-view message.
      return new PreferenceAppIconBinding((FrameLayout) rootView, radioGroup, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
