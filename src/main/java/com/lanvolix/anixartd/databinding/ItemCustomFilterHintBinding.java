/*
 * Binds the item_custom_filter_hint layout, which exposes no child views, only its LinearLayout
 * root. bind performs no id lookups, so it cannot fail on a missing child. Its only failures are a
 * null root or a root that is not a LinearLayout.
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

public final class ItemCustomFilterHintBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Refers to the same object as rootView, because bind derives both from the one argument.
   */
  @NonNull
  public final LinearLayout rootLayout;

  public ItemCustomFilterHintBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout rootLayout) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCustomFilterHintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCustomFilterHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind gets the layout root; attaching when attachToParent is true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_custom_filter_hint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCustomFilterHintBinding bind(@NonNull View rootView) {
    // Explicit null check, throwing NullPointerException with the message rootView, since no child
    // lookup would otherwise reject a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast fails with ClassCastException when the root is not a LinearLayout; both fields of
    // the result receive this same view.
    LinearLayout rootLayout = (LinearLayout) rootView;

    return new ItemCustomFilterHintBinding((LinearLayout) rootView, rootLayout);
  }
}
