/*
 * Wraps the item_radio_notification_status_all layout in a binding that holds only its
 * LinearLayout root. Both inflate overloads end in bind, which checks no children; it only rejects
 * a null view and casts the root.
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

public final class ItemRadioNotificationStatusAllBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootLayout;

  public ItemRadioNotificationStatusAllBinding(@NonNull LinearLayout rootView) {
    this.rootLayout = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ItemRadioNotificationStatusAllBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRadioNotificationStatusAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives layout params without attaching; addView attaches only when attachToParent
    // is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_radio_notification_status_all, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRadioNotificationStatusAllBinding bind(@NonNull View rootView) {
    // A null view is rejected with a NullPointerException whose message is rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast fails if the root of the given view is not a LinearLayout.
    return new ItemRadioNotificationStatusAllBinding((LinearLayout) rootView);
  }
}
