/*
 * Wraps the item_radio_button_one_field_card layout in a binding that keeps only its LinearLayout
 * root. The inflate overloads feed the new view into bind, and bind requires three children whose
 * ids carry the radio_button_two_fields_card prefix: the chevron, the icon and the title. Creation
 * stops with a NullPointerException naming the first of these that the layout lacks.
 */
package com.lanvolix.anixartd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvolix.anixartd.R;

public final class ItemRadioButtonOneFieldCardBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootLayout;

  public ItemRadioButtonOneFieldCardBinding(@NonNull LinearLayout rootView) {
    this.rootLayout = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ItemRadioButtonOneFieldCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRadioButtonOneFieldCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params while attachToRoot stays false; the view joins the parent
    // only through addView when attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_radio_button_one_field_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRadioButtonOneFieldCardBinding bind(@NonNull View rootView) {
    int id;
    // The checks run in order chevron, icon, title; id is set before each one, so if both the icon
    // and the title are absent the message names the icon.
    missingId: {
      id = R.id.radio_button_two_fields_card_chevron;
      ImageView RadioButtonTwoFieldsCardChevron = ViewBindings.findChildViewById(rootView, id);
      if (RadioButtonTwoFieldsCardChevron == null) {
        break missingId;
      }

      id = R.id.radio_button_two_fields_card_icon;
      ImageView RadioButtonTwoFieldsCardIcon = ViewBindings.findChildViewById(rootView, id);
      if (RadioButtonTwoFieldsCardIcon == null) {
        break missingId;
      }

      id = R.id.radio_button_two_fields_card_title;
      TextView RadioButtonTwoFieldsCardTitle = ViewBindings.findChildViewById(rootView, id);
      if (RadioButtonTwoFieldsCardTitle == null) {
        break missingId;
      }

      // None of the found children is stored; the cast throws if the layout root is not a
      // LinearLayout.
      return new ItemRadioButtonOneFieldCardBinding((LinearLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
