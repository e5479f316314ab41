/*
 * Binds the views of a friend recommendation row: the avatar, online, badge, login and verified
 * views also found in the other profile rows, plus a positive and a negative button. bind looks up
 * eight child ids in order. All of them must resolve for a binding to be returned, and the first
 * that does not is named in the thrown exception. inflate either creates a detached item or adds
 * it to the given parent before binding it.
 */
package com.lanvolix.anixartd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.lanvolix.anixartd.R;

public final class ItemProfileFriendRecommendationBinding implements ViewBinding {
   @NonNull
   public final LinearLayout rootView;
   @NonNull
   public final AppCompatImageView avatar;
   @NonNull
   public final Button btnNegative;
   @NonNull
   public final Button btnPositive;
   @NonNull
   public final AppCompatImageView isOnline;
   @NonNull
   public final AppCompatImageView ivBadge;
   @NonNull
   public final LottieAnimationView ivBadgeAnim;
   @NonNull
   public final TextView login;
   @NonNull
   public final AppCompatImageView verified;

   /**
    * Keeps each reference as given. Nothing is validated here, so null arguments from a caller
    * other than bind would be stored as they are.
    */
   public ItemProfileFriendRecommendationBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView avatar, @NonNull Button btnNegative, @NonNull Button btnPositive, @NonNull AppCompatImageView isOnline, @NonNull AppCompatImageView ivBadge, @NonNull LottieAnimationView ivBadgeAnim, @NonNull TextView login, @NonNull AppCompatImageView verified) {
      this.rootView = rootView;
      this.avatar = avatar;
      this.btnNegative = btnNegative;
      this.btnPositive = btnPositive;
      this.isOnline = isOnline;
      this.ivBadge = ivBadge;
      this.ivBadgeAnim = ivBadgeAnim;
      this.login = login;
      this.verified = verified;
   }

   @NonNull
   public static ItemProfileFriendRecommendationBinding bind(@NonNull View view) {
      // Lookups run in the order of the constructor parameters. Since id is updated before each
      // one, a layout lacking btnPositive ends with id equal to R.id.btnPositive and no later
      // lookup runs.
      int id = R.id.avatar;
      AppCompatImageView avatar = (AppCompatImageView)ViewBindings.findChildViewById(view, id);
      if (avatar != null) {
         id = R.id.btnNegative;
         // A view under this id that is not a Button fails the cast with ClassCastException before
         // the null check is reached.
         Button btnNegative = (Button)ViewBindings.findChildViewById(view, id);
         if (btnNegative != null) {
            id = R.id.btnPositive;
            Button btnPositive = (Button)ViewBindings.findChildViewById(view, id);
            if (btnPositive != null) {
               id = R.id.isOnline;
               AppCompatImageView isOnline = (AppCompatImageView)ViewBindings.findChildViewById(view, id);
               if (isOnline != null) {
                  id = R.id.ivBadge;
                  AppCompatImageView ivBadge = (AppCompatImageView)ViewBindings.findChildViewById(view, id);
                  if (ivBadge != null) {
                     id = R.id.ivBadgeAnim;
                     LottieAnimationView ivBadgeAnim = (LottieAnimationView)ViewBindings.findChildViewById(view, id);
                     if (ivBadgeAnim != null) {
                        id = R.id.login;
                        TextView login = (TextView)ViewBindings.findChildViewById(view, id);
                        if (login != null) {
                           id = R.id.verified;
                           AppCompatImageView verified = (AppCompatImageView)ViewBindings.findChildViewById(view, id);
                           if (verified != null) {
                              // The root passed to bind must be a LinearLayout. getRoot later
                              // returns this same object.
                              LinearLayout rootView = (LinearLayout)view;
                              return new ItemProfileFriendRecommendationBinding(rootView, avatar, btnNegative, btnPositive, isOnline, ivBadge, ivBadgeAnim, login, verified);
                           }
                        }
                     }
                  }
               }
            }
         }
      }

      String resourceName = view.getResources().getResourceName(id);
      // getResourceName resolves the last assigned id to its resource name for the message.
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   @NonNull
   public static ItemProfileFriendRecommendationBinding inflate(@NonNull LayoutInflater inflater) {
      // Same as calling the three-argument form with no parent and no attaching.
      return inflate(inflater, (ViewGroup)null, false);
   }

   @NonNull
   public static ItemProfileFriendRecommendationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
      // The inflater is told not to attach, so it returns the item's root, which is what bind
      // expects.
      View view = inflater.inflate(R.layout.item_profile_friend_recommendation, parent, false);
      if (attachToParent) {
         // attachToParent true needs a non-null parent. The row is added before bind runs, so a
         // bind failure leaves it in the parent.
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
