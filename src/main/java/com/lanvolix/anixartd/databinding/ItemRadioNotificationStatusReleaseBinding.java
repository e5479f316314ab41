/*
 * Wraps the item_radio_notification_status_release layout in a binding that keeps only its
 * LinearLayout root. Both inflate overloads lead to bind, which performs no child lookups. It
 * rejects a null view and casts the root to LinearLayout.
 */
package com.lanvolix.anixartd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanvolix.anixartd.R;

public final class ItemRadioNotificationStatusReleaseBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootLayout;

  public ItemRadioNotificationStatusReleaseBinding(@NonNull LinearLayout rootView) {
    this.rootLayout = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ItemRadioNotificationStatusReleaseBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRadioNotificationStatusReleaseBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the parent supplies layout params only; addView attaches the
    // view when attachToParent is true, and then parent cannot be null.
    View root = inflater.inflate(R.layout.item_radio_notification_status_release, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRadioNotificationStatusReleaseBinding bind(@NonNull View rootView) {
    // Null input ends with a NullPointerException whose message is rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws unless the layout root is a LinearLayout.
    return new ItemRadioNotificationStatusReleaseBinding((LinearLayout) rootView);
  }
}
