/*
 * Binds the release badge preview layout, a FrameLayout holding a static icon and a Lottie
 * animated icon, to typed fields. inflate creates the views and passes them to bind, which
 * requires both children and otherwise throws naming the missing id.
 */
package com.lanvolix.anixartd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.lanvolix.anixartd.R;

public final class ViewReleaseBadgePreviewBinding implements ViewBinding {
   public final FrameLayout rootView;
   public final AppCompatImageView icon;
   public final LottieAnimationView iconAnim;

   public ViewReleaseBadgePreviewBinding(FrameLayout rootView, AppCompatImageView icon, LottieAnimationView iconAnim) {
      this.rootView = rootView;
      this.icon = icon;
      this.iconAnim = iconAnim;
   }

   public static ViewReleaseBadgePreviewBinding bind(View view) {
      // id tracks the latest lookup, so the exception below names the first child found missing.
      int id = R.id.icon;
      AppCompatImageView icon = (AppCompatImageView) ViewBindings.findChildViewById(view, id);
      if (icon != null) {
         id = R.id.icon_anim;
         LottieAnimationView iconAnim = (LottieAnimationView) ViewBindings.findChildViewById(view, id);
         if (iconAnim != null) {
            // The root must be a FrameLayout or this cast throws ClassCastException.
            return new ViewReleaseBadgePreviewBinding((FrameLayout) view, icon, iconAnim);
         }
      }

      String missingId = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }

   public static ViewReleaseBadgePreviewBinding inflate(LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   public static ViewReleaseBadgePreviewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      // Inflating with a parent but attachToParent false lets the inflater take layout parameters
      // from the parent, while addView below does the actual attaching.
      View view = inflater.inflate(R.layout.view_release_badge_preview, parent, false);
      if (attachToParent) {
         parent.addView(view);
      }
      return bind(view);
   }

   @Override
   public final View getRoot() {
      return rootView;
   }
}
