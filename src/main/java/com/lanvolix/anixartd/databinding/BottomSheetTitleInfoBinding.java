/*
 * Holds typed references to the views of the bottom_sheet_title_info layout: a close button and
 * three groups (Ru, Original, Alt), each a LinearLayout with a TextView and an ImageView copy
 * control. Callers get an instance from either inflate overload or from bind on an existing view.
 * Both inflate overloads end in bind, which finds every required child by id in a fixed order. It
 * throws a NullPointerException naming the first one absent.
 */
package com.lanvolix.anixartd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.lanvolix.anixartd.R;

/**
 * Every field is final and set once in the constructor, so a binding never tracks views that are
 * added or replaced later.
 */
public final class BottomSheetTitleInfoBinding implements ViewBinding {
  /**
   * The same object that was passed to bind, cast to RelativeLayout; getRoot returns it.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final MaterialButton close;

  @NonNull
  public final ImageView copyTitleAlt;

  @NonNull
  public final ImageView copyTitleOriginal;

  @NonNull
  public final ImageView copyTitleRu;

  @NonNull
  public final TextView titleAlt;

  @NonNull
  public final LinearLayout titleAltLayout;

  @NonNull
  public final TextView titleOriginal;

  @NonNull
  public final LinearLayout titleOriginalLayout;

  @NonNull
  public final TextView titleRu;

  @NonNull
  public final LinearLayout titleRuLayout;

  /**
   * Stores the references as given without checking them; bind is the path that guarantees none is
   * null.
   */
  public BottomSheetTitleInfoBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialButton close, @NonNull ImageView copyTitleAlt,
      @NonNull ImageView copyTitleOriginal, @NonNull ImageView copyTitleRu,
      @NonNull TextView titleAlt, @NonNull LinearLayout titleAltLayout,
      @NonNull TextView titleOriginal, @NonNull LinearLayout titleOriginalLayout,
      @NonNull TextView titleRu, @NonNull LinearLayout titleRuLayout) {
    this.rootView = rootView;
    this.close = close;
    this.copyTitleAlt = copyTitleAlt;
    this.copyTitleOriginal = copyTitleOriginal;
    this.copyTitleRu = copyTitleRu;
    this.titleAlt = titleAlt;
    this.titleAltLayout = titleAltLayout;
    this.titleOriginal = titleOriginal;
    this.titleOriginalLayout = titleOriginalLayout;
    this.titleRu = titleRu;
    this.titleRuLayout = titleRuLayout;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflate(inflater, null, false): the view is created without parent layout params
   * and left unattached.
   */
  @NonNull
  public static BottomSheetTitleInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetTitleInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so the inflater uses parent only to build layout params and returns the
    // layout's own root rather than parent; attaching is done separately below.
    View root = inflater.inflate(R.layout.bottom_sheet_title_info, parent, false);
    // parent must be non-null when attachToParent is true, otherwise addView is called on null and
    // throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetTitleInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the first missing view can be reported.
    int id;
    // Any failed lookup breaks out of this labelled block to the error code below, with id still
    // holding the failing resource id; reaching the return inside means every lookup succeeded.
    missingId: {
      id = R.id.close;
      MaterialButton close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      // The container view is required to exist but is not stored in any field; removing it from
      // the layout would still make bind throw.
      id = R.id.container;
      CoordinatorLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.copy_title_alt;
      ImageView copyTitleAlt = ViewBindings.findChildViewById(rootView, id);
      if (copyTitleAlt == null) {
        break missingId;
      }

      id = R.id.copy_title_original;
      ImageView copyTitleOriginal = ViewBindings.findChildViewById(rootView, id);
      if (copyTitleOriginal == null) {
        break missingId;
      }

      id = R.id.copy_title_ru;
      ImageView copyTitleRu = ViewBindings.findChildViewById(rootView, id);
      if (copyTitleRu == null) {
        break missingId;
      }

      id = R.id.title_alt;
      TextView titleAlt = ViewBindings.findChildViewById(rootView, id);
      if (titleAlt == null) {
        break missingId;
      }

      id = R.id.title_alt_layout;
      LinearLayout titleAltLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleAltLayout == null) {
        break missingId;
      }

      id = R.id.title_original;
      TextView titleOriginal = ViewBindings.findChildViewById(rootView, id);
      if (titleOriginal == null) {
        break missingId;
      }

      id = R.id.title_original_layout;
      LinearLayout titleOriginalLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleOriginalLayout == null) {
        break missingId;
      }

      id = R.id.title_ru;
      TextView titleRu = ViewBindings.findChildViewById(rootView, id);
      if (titleRu == null) {
        break missingId;
      }

      id = R.id.title_ru_layout;
      LinearLayout titleRuLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleRuLayout == null) {
        break missingId;
      }

      // rootView must be a RelativeLayout, or this cast throws ClassCastException after all
      // lookups have passed.
      return new BottomSheetTitleInfoBinding((RelativeLayout) rootView, close, copyTitleAlt,
          copyTitleOriginal, copyTitleRu, titleAlt, titleAltLayout, titleOriginal,
          titleOriginalLayout, titleRu, titleRuLayout);
    }
    // Example: if title_alt is missing, the first five lookups pass and id is R.id.title_alt when
    // the break happens, so the message ends with its full resource name in package:id/title_alt
    // form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
