/*
 * Wraps the item_radio_view_type_status_list layout in a binding that keeps only its LinearLayout
 * root. Both inflate overloads reach bind, which does no child lookups and only checks for null
 * before casting the root.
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

public final class ItemRadioViewTypeStatusListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootLayout;

  public ItemRadioViewTypeStatusListBinding(@NonNull LinearLayout rootView) {
    this.rootLayout = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ItemRadioViewTypeStatusListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRadioViewTypeStatusListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout params while attachToRoot is false; addView joins the view
    // to the parent only when attachToParent is true, so parent must then be non-null.
    View root = inflater.inflate(R.layout.item_radio_view_type_status_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRadioViewTypeStatusListBinding bind(@NonNull View rootView) {
    // Rejects null with a NullPointerException whose message is rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root must be a LinearLayout for this cast to succeed.
    return new ItemRadioViewTypeStatusListBinding((LinearLayout) rootView);
  }
}
