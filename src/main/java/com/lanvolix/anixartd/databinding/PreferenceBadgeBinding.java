/*
 * Checks that a preference-row layout contains eight expected children, and exposes only its
 * LinearLayout root. bind looks up four app IDs (the two badge icons, the badge summary layout and
 * icon_frame) and four framework IDs from android.R (icon, summary, title and widget_frame). It
 * then builds the binding from the root alone, so any code that needs those children has to look
 * them up on getRoot() itself.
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

import com.airbnb.lottie.LottieAnimationView;
import com.lanvolix.anixartd.R;

public final class PreferenceBadgeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Takes only the root; the children checked in bind are not passed in.
   */
  public PreferenceBadgeBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static PreferenceBadgeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PreferenceBadgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.preference_badge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PreferenceBadgeBinding bind(@NonNull View rootView) {
    // Look up each required child view; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.badge_icon_anim;
      // badge_icon_anim must be a LottieAnimationView from the Lottie library, or this cast throws
      // ClassCastException before any later ID is checked.
      LottieAnimationView badgeIconAnim = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (badgeIconAnim == null) {
        break missingId;
      }

      id = R.id.badge_icon_static;
      ImageView badgeIconStatic = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (badgeIconStatic == null) {
        break missingId;
      }

      id = R.id.badge_summary_layout;
      LinearLayout badgeSummaryLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (badgeSummaryLayout == null) {
        break missingId;
      }

      // From here the IDs switch between android.R and the app's R. On failure, getResourceName
      // reports the framework ones under the android package, for example android:id/icon.
      id = android.R.id.icon;
      ImageView icon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.icon_frame;
      LinearLayout iconFrame = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (iconFrame == null) {
        break missingId;
      }

      id = android.R.id.summary;
      TextView summary = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (summary == null) {
        break missingId;
      }

      id = android.R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = android.R.id.widget_frame;
      LinearLayout widgetFrame = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (widgetFrame == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed. The root cast throws ClassCastException if
      // the root is not a LinearLayout.
      return new PreferenceBadgeBinding((LinearLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
