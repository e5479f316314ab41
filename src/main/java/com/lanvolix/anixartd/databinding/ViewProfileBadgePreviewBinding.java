/*
 * Binds the profile badge preview layout, a CardView with avatar, badge image, animated Lottie
 * badge, verified mark and login label, to typed fields. inflate builds the view tree and hands it
 * to bind, which looks up each required child by id and throws naming the first missing one.
 */
package com.lanvolix.anixartd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.lanvolix.anixartd.R;

public final class ViewProfileBadgePreviewBinding implements ViewBinding {
   public final CardView rootView;
   public final AppCompatImageView avatar;
   public final AppCompatImageView badge;
   public final LottieAnimationView badgeAnim;
   public final TextView login;
   public final AppCompatImageView verified;

   /**
    * Arguments take verified before login, unlike the field order, so positional callers must
    * follow this signature.
    */
   public ViewProfileBadgePreviewBinding(CardView rootView, AppCompatImageView avatar, AppCompatImageView badge, LottieAnimationView badgeAnim, AppCompatImageView verified, TextView login) {
      this.rootView = rootView;
      this.avatar = avatar;
      this.badge = badge;
      this.badgeAnim = badgeAnim;
      this.verified = verified;
      this.login = login;
   }

   public static ViewProfileBadgePreviewBinding bind(View view) {
      // id is reassigned before each lookup, so when a lookup returns null it still holds that
      // child's id for the error message below.
      int id = R.id.date;
      TextView date = (TextView) ViewBindings.findChildViewById(view, id);
      // The date and message views must exist for binding to succeed, yet neither is kept in a
      // field.
      if (date != null) {
         id = R.id.ivAvatar;
         AppCompatImageView avatar = (AppCompatImageView) ViewBindings.findChildViewById(view, id);
         if (avatar != null) {
            id = R.id.ivBadge;
            AppCompatImageView badge = (AppCompatImageView) ViewBindings.findChildViewById(view, id);
            if (badge != null) {
               id = R.id.ivBadgeAnim;
               LottieAnimationView badgeAnim = (LottieAnimationView) ViewBindings.findChildViewById(view, id);
               if (badgeAnim != null) {
                  id = R.id.ivVerified;
                  AppCompatImageView verified = (AppCompatImageView) ViewBindings.findChildViewById(view, id);
                  if (verified != null) {
                     id = R.id.message;
                     TextView message = (TextView) ViewBindings.findChildViewById(view, id);
                     if (message != null) {
                        id = R.id.tvLogin;
                        TextView login = (TextView) ViewBindings.findChildViewById(view, id);
                        if (login != null) {
                           // The root is cast to CardView, so a layout whose root is another type
                           // throws ClassCastException here.
                           return new ViewProfileBadgePreviewBinding((CardView) view, avatar, badge, badgeAnim, verified, login);
                        }
                     }
                  }
               }
            }
         }
      }

      // Reached only when some lookup returned null; the resolved resource name lets the exception
      // point to the exact missing child.
      String missingId = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }

   public static ViewProfileBadgePreviewBinding inflate(LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   public static ViewProfileBadgePreviewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      // The parent is passed only so the inflater can build layout parameters from it; attaching
      // is done separately below, and with attachToParent false the view stays detached.
      View view = inflater.inflate(R.layout.view_profile_badge_preview, parent, false);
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
