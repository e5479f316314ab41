/*
 * Wraps the item_radio_view_type_status_card layout in a binding that keeps only its LinearLayout
 * root. The inflate overloads pass the new view to bind, which looks up no children; it only
 * guards against null and casts the root.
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

public final class ItemRadioViewTypeStatusCardBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootLayout;

  public ItemRadioViewTypeStatusCardBinding(@NonNull LinearLayout rootView) {
    this.rootLayout = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ItemRadioViewTypeStatusCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRadioViewTypeStatusCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout params without attaching the view; attaching happens by addView
    // only when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_radio_view_type_status_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRadioViewTypeStatusCardBinding bind(@NonNull View rootView) {
    // A null view produces a NullPointerException with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast requires the layout root to be a LinearLayout.
    return new ItemRadioViewTypeStatusCardBinding((LinearLayout) rootView);
  }
}
