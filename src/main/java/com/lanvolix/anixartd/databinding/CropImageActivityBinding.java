/*
 * Binds the crop_image_activity layout: a LinearLayout root with a CropImageView and five
 * ImageButtons for cancel, done, horizontal flip, vertical flip and rotate. Either inflate
 * overload builds the view and passes its root to bind. bind looks up the six ids in order and
 * stores every one. It throws a NullPointerException that names the first id not found.
 */
package com.lanvolix.anixartd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.canhub.cropper.CropImageView;
import com.lanvolix.anixartd.R;

/**
 * Holds only view references and adds no listeners or cropping behaviour of its own.
 */
public final class CropImageActivityBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageButton cancelButton;

  @NonNull
  public final CropImageView cropImageView;

  @NonNull
  public final ImageButton doneButton;

  @NonNull
  public final ImageButton flipHorizontallyButton;

  @NonNull
  public final ImageButton flipVerticallyButton;

  @NonNull
  public final ImageButton rotateButton;

  /**
   * Assigns each argument to the field of the same name, with no null checks; bind is what ensures
   * non-null values.
   */
  public CropImageActivityBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton cancelButton, @NonNull CropImageView cropImageView,
      @NonNull ImageButton doneButton, @NonNull ImageButton flipHorizontallyButton,
      @NonNull ImageButton flipVerticallyButton, @NonNull ImageButton rotateButton) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.cropImageView = cropImageView;
    this.doneButton = doneButton;
    this.flipHorizontallyButton = flipHorizontallyButton;
    this.flipVerticallyButton = flipVerticallyButton;
    this.rotateButton = rotateButton;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflate with a null parent and attachToParent false, which gives a detached
   * view.
   */
  @NonNull
  public static CropImageActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CropImageActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the layout root as the returned view, so bind searches the right tree; when
    // attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.crop_image_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CropImageActivityBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the first missing view can be reported.
    int id;
    // Each failed lookup jumps past the return to the error lines, with id still set to the id
    // that failed.
    missingId: {
      id = R.id.cancelButton;
      ImageButton cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.cropImageView;
      CropImageView cropImageView = ViewBindings.findChildViewById(rootView, id);
      if (cropImageView == null) {
        break missingId;
      }

      id = R.id.doneButton;
      ImageButton doneButton = ViewBindings.findChildViewById(rootView, id);
      if (doneButton == null) {
        break missingId;
      }

      id = R.id.flipHorizontallyButton;
      ImageButton flipHorizontallyButton = ViewBindings.findChildViewById(rootView, id);
      if (flipHorizontallyButton == null) {
        break missingId;
      }

      id = R.id.flipVerticallyButton;
      ImageButton flipVerticallyButton = ViewBindings.findChildViewById(rootView, id);
      if (flipVerticallyButton == null) {
        break missingId;
      }

      id = R.id.rotateButton;
      ImageButton rotateButton = ViewBindings.findChildViewById(rootView, id);
      if (rotateButton == null) {
        break missingId;
      }

      // A root that is not a LinearLayout passes all six lookups and then throws
      // ClassCastException here.
      return new CropImageActivityBinding((LinearLayout) rootView, cancelButton, cropImageView,
          doneButton, flipHorizontallyButton, flipVerticallyButton, rotateButton);
    }
    // getResourceName turns the numeric id into its full package:id/name form, so a missing
    // doneButton is reported by name rather than as a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
