/*
 * Binds the speed-indicator layout and exposes its FitsSystemWindowRelativeLayout root and the
 * speed TextView. bind requires both speed_icon and speed_text to exist under the root but keeps
 * only the text view. The icon lookup makes a layout without that child fail when bind runs.
 */
package com.lanvolix.anixartd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvolix.anixartd.R;
import com.lanvolix.anixartd.utils.ui.insets.FitsSystemWindowRelativeLayout;

public final class PlaybackSpeedIndicatorBinding implements ViewBinding {
  @NonNull
  public final FitsSystemWindowRelativeLayout rootView;

  @NonNull
  public final TextView speedText;

  public PlaybackSpeedIndicatorBinding(@NonNull FitsSystemWindowRelativeLayout rootView,
      @NonNull TextView speedText) {
    this.rootView = rootView;
    this.speedText = speedText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static PlaybackSpeedIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlaybackSpeedIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and added to parent only when attachToParent is true, which
    // then requires a non-null parent.
    View root = inflater.inflate(R.layout.playback_speed_indicator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlaybackSpeedIndicatorBinding bind(@NonNull View rootView) {
    // Look up each required child view; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.speed_icon;
      // A missing speed_icon is reported before speed_text is even looked up, since the check
      // order fixes which ID the message names.
      ImageView speedIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (speedIcon == null) {
        break missingId;
      }

      id = R.id.speed_text;
      TextView speedText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (speedText == null) {
        break missingId;
      }

      return new PlaybackSpeedIndicatorBinding((FitsSystemWindowRelativeLayout) rootView,
          speedText);
    }
    // id is the ID of the lookup that broke out of the block, turned into its resource name for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
