/*
 * Wraps the item_radio_button_two_fields layout in a binding that exposes its FrameLayout root and
 * the progress fill view. The inflate overloads pass the inflated view to bind. bind verifies
 * eight children: badge, description, download icon, icon, progress container, progress fill,
 * progress text and title. It builds the binding only when every lookup succeeds, and otherwise
 * throws a NullPointerException that names the first missing child.
 */
package com.lanvolix.anixartd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvolix.anixartd.R;

public final class ItemRadioButtonTwoFieldsBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootLayout;

  /**
   * Held as a plain View; it is the one child of the eight checked in bind that the binding keeps,
   * so callers reach it without another lookup.
   */
  @NonNull
  public final View progressFill;

  /**
   * Takes the fill view first and the root second, the reverse of the field order, so callers
   * passing the two must keep that order.
   */
  public ItemRadioButtonTwoFieldsBinding(@NonNull View progressFill,
      @NonNull FrameLayout rootView) {
    this.rootLayout = rootView;
    this.progressFill = progressFill;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ItemRadioButtonTwoFieldsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRadioButtonTwoFieldsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but attachToRoot false gives the view the parent's layout params
    // without adding it; addView runs only when attachToParent is true and then needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_radio_button_two_fields, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRadioButtonTwoFieldsBinding bind(@NonNull View rootView) {
    int id;
    // Each of the eight lookups assigns id before its null check, so the label break leaves id on
    // the failing child; for example, with only the progress text absent, the first five checks
    // pass, the fill check passes, and the message names the progress text.
    missingId: {
      id = R.id.radio_button_two_fields_badge;
      TextView RadioButtonTwoFieldsBadge = ViewBindings.findChildViewById(rootView, id);
      if (RadioButtonTwoFieldsBadge == null) {
        break missingId;
      }

      id = R.id.radio_button_two_fields_description;
      TextView RadioButtonTwoFieldsDescription = ViewBindings.findChildViewById(rootView, id);
      if (RadioButtonTwoFieldsDescription == null) {
        break missingId;
      }

      id = R.id.radio_button_two_fields_download_icon;
      AppCompatImageView RadioButtonTwoFieldsDownloadIcon = ViewBindings.findChildViewById(rootView, id);
      if (RadioButtonTwoFieldsDownloadIcon == null) {
        break missingId;
      }

      id = R.id.radio_button_two_fields_icon;
      ImageView RadioButtonTwoFieldsIcon = ViewBindings.findChildViewById(rootView, id);
      if (RadioButtonTwoFieldsIcon == null) {
        break missingId;
      }

      id = R.id.radio_button_two_fields_progress_container;
      FrameLayout RadioButtonTwoFieldsProgressContainer = ViewBindings.findChildViewById(rootView, id);
      if (RadioButtonTwoFieldsProgressContainer == null) {
        break missingId;
      }

      id = R.id.radio_button_two_fields_progress_fill;
      View progressFill = ViewBindings.findChildViewById(rootView, id);
      if (progressFill == null) {
        break missingId;
      }

      id = R.id.radio_button_two_fields_progress_text;
      TextView RadioButtonTwoFieldsProgressText = ViewBindings.findChildViewById(rootView, id);
      if (RadioButtonTwoFieldsProgressText == null) {
        break missingId;
      }

      id = R.id.radio_button_two_fields_title;
      TextView RadioButtonTwoFieldsTitle = ViewBindings.findChildViewById(rootView, id);
      if (RadioButtonTwoFieldsTitle == null) {
        break missingId;
      }

      // The root is cast to FrameLayout, so this binding requires a layout whose root is a
      // FrameLayout.
      return new ItemRadioButtonTwoFieldsBinding(progressFill, (FrameLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
