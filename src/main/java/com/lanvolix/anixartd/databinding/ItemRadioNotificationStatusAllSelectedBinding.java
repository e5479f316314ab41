/*
 * Wraps the item_radio_notification_status_all_selected layout in a binding that holds only its
 * LinearLayout root. The inflate overloads inflate the layout and pass it to bind, which checks
 * for no children. bind only rejects a null view and casts the root to LinearLayout.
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

public final class ItemRadioNotificationStatusAllSelectedBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootLayout;

  public ItemRadioNotificationStatusAllSelectedBinding(@NonNull LinearLayout rootView) {
    this.rootLayout = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ItemRadioNotificationStatusAllSelectedBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRadioNotificationStatusAllSelectedBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params here; the view is added to it only through addView when
    // attachToParent is true, so that case requires a parent.
    View root = inflater.inflate(R.layout.item_radio_notification_status_all_selected, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRadioNotificationStatusAllSelectedBinding bind(@NonNull View rootView) {
    // A null view stops creation with a NullPointerException carrying the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root must be a LinearLayout or the cast throws.
    return new ItemRadioNotificationStatusAllSelectedBinding((LinearLayout) rootView);
  }
}
