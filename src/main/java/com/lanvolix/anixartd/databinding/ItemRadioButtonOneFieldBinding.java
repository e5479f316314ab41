/*
 * Wraps the item_radio_button_one_field layout in a binding that keeps only its LinearLayout root.
 * Both inflate overloads end in bind, which is also the entry point for a view that is already
 * inflated. bind checks that the radio button and title children exist, so a layout lacking either
 * fails when the binding is made rather than later.
 */
package com.lanvolix.anixartd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvolix.anixartd.R;

public final class ItemRadioButtonOneFieldBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootLayout;

  /**
   * Stores the root as given with no child checks; bind is the path that verifies the children
   * before calling this.
   */
  public ItemRadioButtonOneFieldBinding(@NonNull LinearLayout rootView) {
    this.rootLayout = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ItemRadioButtonOneFieldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRadioButtonOneFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater take layout params from the parent
    // without adding the view; addView below attaches it only on request, so parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_radio_button_one_field, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRadioButtonOneFieldBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before its check, so after a break id holds the first missing child, and
    // the exception message ends with that child's resource name.
    missingId: {
      id = R.id.radio_button_one_field_rb;
      RadioButton RadioButtonOneFieldRb = ViewBindings.findChildViewById(rootView, id);
      if (RadioButtonOneFieldRb == null) {
        break missingId;
      }

      id = R.id.radio_button_one_field_title;
      TextView RadioButtonOneFieldTitle = ViewBindings.findChildViewById(rootView, id);
      if (RadioButtonOneFieldTitle == null) {
        break missingId;
      }

      // Only the root is kept; the lookups above serve to confirm the children are present, and
      // the cast requires the layout root to be a LinearLayout.
      return new ItemRadioButtonOneFieldBinding((LinearLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
