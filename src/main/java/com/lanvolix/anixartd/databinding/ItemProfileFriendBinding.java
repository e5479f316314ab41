/*
 * Holds references to the views of a friend list row: the avatar, an online indicator, a static
 * and an animated badge, login and subtitle texts, a verified mark, and a message area with a
 * separate message icon. bind looks up nine child ids in a fixed order and builds the binding only
 * when every one is found. Otherwise it throws with the first missing id. The two inflate
 * overloads differ only in whether a parent is given, and both hand the inflated root to bind.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.lanvolix.anixartd.R;

public final class ItemProfileFriendBinding implements ViewBinding {
   @NonNull
   public final LinearLayout rootView;
   @NonNull
   public final AppCompatImageView avatar;
   @NonNull
   public final AppCompatImageView isOnline;
   @NonNull
   public final AppCompatImageView ivBadge;
   @NonNull
   public final LottieAnimationView ivBadgeAnim;
   @NonNull
   public final TextView login;
   @NonNull
   public final RelativeLayout message;
   @NonNull
   public final AppCompatImageView messageIcon;
   @NonNull
   public final TextView subtitle;
   @NonNull
   public final AppCompatImageView verified;

   /**
    * Plain assignment with no checks. bind is the caller that makes sure every argument is
    * non-null.
    */
   public ItemProfileFriendBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView avatar, @NonNull AppCompatImageView isOnline, @NonNull AppCompatImageView ivBadge, @NonNull LottieAnimationView ivBadgeAnim, @NonNull TextView login, @NonNull RelativeLayout message, @NonNull AppCompatImageView messageIcon, @NonNull TextView subtitle, @NonNull AppCompatImageView verified) {
      this.rootView = rootView;
      this.avatar = avatar;
      this.isOnline = isOnline;
      this.ivBadge = ivBadge;
      this.ivBadgeAnim = ivBadgeAnim;
      this.login = login;
      this.message = message;
      this.messageIcon = messageIcon;
      this.subtitle = subtitle;
      this.verified = verified;
   }

   @NonNull
   public static ItemProfileFriendBinding bind(@NonNull View view) {
      // id is reassigned before every lookup, which lets the final throw name the failing view.
      // With avatar and isOnline present but ivBadge absent, the message names R.id.ivBadge.
      int id = R.id.avatar;
      AppCompatImageView avatar = (AppCompatImageView)ViewBindings.findChildViewById(view, id);
      if (avatar != null) {
         id = R.id.isOnline;
         AppCompatImageView isOnline = (AppCompatImageView)ViewBindings.findChildViewById(view, id);
         if (isOnline != null) {
            id = R.id.ivBadge;
            AppCompatImageView ivBadge = (AppCompatImageView)ViewBindings.findChildViewById(view, id);
            if (ivBadge != null) {
               id = R.id.ivBadgeAnim;
               // The animated badge is a Lottie animation view. The cast fails with
               // ClassCastException if the layout puts another view class under this id.
               LottieAnimationView ivBadgeAnim = (LottieAnimationView)ViewBindings.findChildViewById(view, id);
               if (ivBadgeAnim != null) {
                  id = R.id.login;
                  TextView login = (TextView)ViewBindings.findChildViewById(view, id);
                  if (login != null) {
                     id = R.id.message;
                     // message is looked up as a RelativeLayout, while message_icon below is a
                     // separate image view with its own id. Both are required.
                     RelativeLayout message = (RelativeLayout)ViewBindings.findChildViewById(view, id);
                     if (message != null) {
                        id = R.id.message_icon;
                        AppCompatImageView messageIcon = (AppCompatImageView)ViewBindings.findChildViewById(view, id);
                        if (messageIcon != null) {
                           id = R.id.subtitle;
                           TextView subtitle = (TextView)ViewBindings.findChildViewById(view, id);
                           if (subtitle != null) {
                              id = R.id.verified;
                              AppCompatImageView verified = (AppCompatImageView)ViewBindings.findChildViewById(view, id);
                              if (verified != null) {
                                 // Cast of the root: bind accepts only a view whose class is
                                 // LinearLayout or a subclass of it.
                                 LinearLayout rootView = (LinearLayout)view;
                                 return new ItemProfileFriendBinding(rootView, avatar, isOnline, ivBadge, ivBadgeAnim, login, message, messageIcon, subtitle, verified);
                              }
                           }
                        }
                     }
                  }
               }
            }
         }
      }

      String resourceName = view.getResources().getResourceName(id);
      // Any null lookup falls through the nesting to this single throw.
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   @NonNull
   public static ItemProfileFriendBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, (ViewGroup)null, false);
   }

   @NonNull
   public static ItemProfileFriendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
      // Inflating with attachToRoot false returns the item root itself, which bind needs. Adding
      // the view to the parent is handled on the next lines.
      View view = inflater.inflate(R.layout.item_profile_friend, parent, false);
      if (attachToParent) {
         // Requires parent to be non-null when attachToParent is true.
         parent.addView(view);
      }

      return bind(view);
   }

   @Override
   @NonNull
   public final View getRoot() {
      return this.rootView;
   }
}
