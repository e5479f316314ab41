/*
 * Inflates R.layout.bottom_sheet_choose_items and holds typed references to its RelativeLayout
 * root and seven children. The children are apply and reset buttons, their LinearLayout container,
 * an EpoxyRecyclerView, a TextInputLayout with its ClearOnBackTextInputEditText, and a title
 * TextView. The inflate overloads delegate to bind, which finds every child by id in a fixed order
 * and fails on the first missing one. A returned instance therefore has every field non-null. It
 * stores nothing but these references.
 */
package com.lanvolix.anixartd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;
import com.lanvolix.anixartd.R;
import com.lanvolix.anixartd.ui.view.ClearOnBackTextInputEditText;

public final class BottomSheetChooseItemsBinding implements ViewBinding {
  @NonNull
  public final MaterialButton applyButton;

  @NonNull
  public final LinearLayout buttonsLayout;

  @NonNull
  public final EpoxyRecyclerView recyclerView;

  @NonNull
  public final MaterialButton resetButton;

  @NonNull
  public final TextInputLayout searchLayout;

  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ClearOnBackTextInputEditText searchEdit;

  @NonNull
  public final TextView titleText;

  /**
   * Only assigns fields; no view is looked up or validated here, so values passed directly bypass
   * the checks bind performs.
   */
  public BottomSheetChooseItemsBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialButton applyButton, @NonNull MaterialButton resetButton,
      @NonNull LinearLayout buttonsLayout, @NonNull EpoxyRecyclerView recyclerView,
      @NonNull TextInputLayout searchLayout, @NonNull ClearOnBackTextInputEditText searchEdit,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.applyButton = applyButton;
    this.resetButton = resetButton;
    this.buttonsLayout = buttonsLayout;
    this.recyclerView = recyclerView;
    this.searchLayout = searchLayout;
    this.searchEdit = searchEdit;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetChooseItemsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attaching, so the root's layout_* attributes are not
    // applied against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetChooseItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never handed to the inflater; addView below does the attaching, and it
    // requires parent to be non-null when the flag is true.
    View root = inflater.inflate(R.layout.bottom_sheet_choose_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetChooseItemsBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // Each lookup overwrites id before searching, so a break leaves id naming the view that
    // failed. With both searchLayout and title absent, searchLayout is reported.
    missingId: {
      id = R.id.btnApply;
      MaterialButton applyButton = ViewBindings.findChildViewById(rootView, id);
      if (applyButton == null) {
        break missingId;
      }

      id = R.id.btnReset;
      MaterialButton resetButton = ViewBindings.findChildViewById(rootView, id);
      if (resetButton == null) {
        break missingId;
      }

      id = R.id.buttonsLayout;
      LinearLayout buttonsLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonsLayout == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      EpoxyRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.searchLayout;
      TextInputLayout searchLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchLayout == null) {
        break missingId;
      }

      // findChildViewById is generic, so the type check happens on this assignment. A view with
      // this id but of another class throws ClassCastException rather than reaching the
      // missing-view path.
      id = R.id.tSearch;
      ClearOnBackTextInputEditText searchEdit = ViewBindings.findChildViewById(rootView, id);
      if (searchEdit == null) {
        break missingId;
      }

      id = R.id.title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // Reached only when all seven views were found; the cast fails with ClassCastException if
      // the root is not a RelativeLayout.
      return new BottomSheetChooseItemsBinding((RelativeLayout) rootView, applyButton, resetButton,
          buttonsLayout, recyclerView, searchLayout, searchEdit, titleText);
    }
    // Converts the id of the first missing view into its full resource name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
