/*
 * Checks that a parent view holds the crop overlay, progress bar and image view of the
 * crop_image_view layout, and binds to that parent itself rather than to a separate root. The
 * three children are required but not kept, so the binding exposes only rootView.
 */
package com.lanvolix.anixartd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.canhub.cropper.CropOverlayView;
import com.lanvolix.anixartd.R;

public final class CropImageViewBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  public CropImageViewBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  /**
   * parent is required: the explicit check throws NullPointerException with message parent. The
   * layout is inflated directly into parent, and parent, not the inflated view, is what bind
   * receives.
   */
  @NonNull
  public static CropImageViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.crop_image_view, parent);
    return bind(parent);
  }

  @NonNull
  public static CropImageViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the first missing view can be reported.
    int id;
    // Lookups run in the order overlay, progress bar, image; the first one absent is the one
    // reported, and all three are discarded on success.
    missingId: {
      id = R.id.CropOverlayView;
      CropOverlayView CropOverlayView = ViewBindings.findChildViewById(rootView, id);
      if (CropOverlayView == null) {
        break missingId;
      }

      id = R.id.CropProgressBar;
      ProgressBar CropProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (CropProgressBar == null) {
        break missingId;
      }

      id = R.id.ImageView_image;
      ImageView ImageView_image = ViewBindings.findChildViewById(rootView, id);
      if (ImageView_image == null) {
        break missingId;
      }

      return new CropImageViewBinding(rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
