/*
 * Binds the item_custom_filter_hint_big layout: a RelativeLayout root with a MaterialButton and a
 * close ImageView. inflate builds the layout and passes it to bind, which looks up button and then
 * close. It returns an instance only when both exist, and otherwise throws a NullPointerException
 * naming the first missing id.
 */
package com.lanvolix.anixartd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.lanvolix.anixartd.R;

public final class ItemCustomFilterHintBigBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout, unlike the LinearLayout roots of the other bindings here, so bind
   * requires a RelativeLayout root.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final MaterialButton button;

  @NonNull
  public final ImageView close;

  /**
   * Argument order matches the call at the end of bind: root, then button, then close.
   */
  public ItemCustomFilterHintBigBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialButton button, @NonNull ImageView close) {
    this.rootLayout = rootView;
    this.button = button;
    this.close = close;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ItemCustomFilterHintBigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCustomFilterHintBigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the result is the layout root, not parent; the addView
    // step needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_custom_filter_hint_big, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCustomFilterHintBigBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // button is checked before close, so if both are missing the exception names button.
    missingId: {
      id = R.id.button;
      MaterialButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      RelativeLayout rootView2 = (RelativeLayout) rootView;

      // Built only after both lookups succeeded; passing a root of another type throws
      // ClassCastException here.
      return new ItemCustomFilterHintBigBinding((RelativeLayout) rootView, button, close);
    }
    // Resolves the id that failed into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
