/*
 * Gives callers direct references to the views of a friend request row: the avatar, online and
 * badge indicators, the login text, two subtitle texts, a verified mark, and positive and negative
 * buttons. bind resolves ten child ids in a fixed sequence, stores all of them along with the
 * root, and throws with the name of the first id it cannot find. inflate produces the row from its
 * layout resource and then passes it through bind, attaching it to a parent first when asked.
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

public final class ItemProfileFriendRequestBinding implements ViewBinding {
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
   public final TextView subtitle;
   @NonNull
   public final TextView subtitle2;
   @NonNull
   public final AppCompatImageView verified;

   /**
    * Only assigns. The guarantee that no field is null comes from bind, which returns only after
    * every lookup has succeeded.
    */
   public ItemProfileFriendRequestBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView avatar, @NonNull Button btnNegative, @NonNull Button btnPositive, @NonNull AppCompatImageView isOnline, @NonNull AppCompatImageView ivBadge, @NonNull LottieAnimationView ivBadgeAnim, @NonNull TextView login, @NonNull TextView subtitle, @NonNull TextView subtitle2, @NonNull AppCompatImageView verified) {
      this.rootView = rootView;
      this.avatar = avatar;
      this.btnNegative = btnNegative;
      this.btnPositive = btnPositive;
      this.isOnline = isOnline;
      this.ivBadge = ivBadge;
      this.ivBadgeAnim = ivBadgeAnim;
      this.login = login;
      this.subtitle = subtitle;
      this.subtitle2 = subtitle2;
      this.verified = verified;
   }

   @NonNull
   public static ItemProfileFriendRequestBinding bind(@NonNull View view) {
      // The order of lookups decides which id is reported when several are missing. With both
      // subtitle and subtitle2 absent, only R.id.subtitle is named, because the nesting stops at
      // the first null.
      int id = R.id.avatar;
      AppCompatImageView avatar = (AppCompatImageView)ViewBindings.findChildViewById(view, id);
      if (avatar != null) {
         id = R.id.btnNegative;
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
                           id = R.id.subtitle;
                           TextView subtitle = (TextView)ViewBindings.findChildViewById(view, id);
                           if (subtitle != null) {
                              id = R.id.subtitle2;
                              // subtitle2 is a second, separate TextView with its own id, and it
                              // is required just like subtitle.
                              TextView subtitle2 = (TextView)ViewBindings.findChildViewById(view, id);
                              if (subtitle2 != null) {
                                 id = R.id.verified;
                                 AppCompatImageView verified = (AppCompatImageView)ViewBindings.findChildViewById(view, id);
                                 if (verified != null) {
                                    // The root view itself must be a LinearLayout. Otherwise this
                                    // cast throws ClassCastException even though all the children
                                    // were found.
                                    LinearLayout rootView = (LinearLayout)view;
                                    return new ItemProfileFriendRequestBinding(rootView, avatar, btnNegative, btnPositive, isOnline, ivBadge, ivBadgeAnim, login, subtitle, subtitle2, verified);
                                 }
                              }
                           }
                        }
                     }
                  }
               }
            }
         }
      }

      // At this point id is the last one assigned, which is the lookup that returned null.
      String resourceName = view.getResources().getResourceName(id);
      // The exception is a NullPointerException carrying the resource name, thrown at bind time
      // rather than leaving a null field.
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   @NonNull
   public static ItemProfileFriendRequestBinding inflate(@NonNull LayoutInflater inflater) {
      // Delegates with a null parent, giving a detached row that has no parent layout params.
      return inflate(inflater, (ViewGroup)null, false);
   }

   @NonNull
   public static ItemProfileFriendRequestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
      // attachToRoot false makes the inflater return the row root. Layout params still come from
      // parent when one is passed.
      View view = inflater.inflate(R.layout.item_profile_friend_request, parent, false);
      if (attachToParent) {
         // When attachToParent is true, parent must be non-null. Attaching happens before bind
         // runs.
         parent.addView(view);
      }

      return bind(view);
   }

   @Override
   @NonNull
   public final View getRoot() {
      // Returns the LinearLayout stored by bind.
      return this.rootView;
   }
}
