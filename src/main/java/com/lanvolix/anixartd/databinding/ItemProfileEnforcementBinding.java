/*
 * Collects references to the views of a profile enforcement item, including the appeal and details
 * buttons, the date, message and reason texts, and the icon views, for callers that fill and wire
 * them. bind checks ten child ids in order, keeps seven of them in fields and returns the binding,
 * or throws naming the first id that is absent. The border overlay, image and image card must
 * exist but are not exposed as fields. inflate creates the layout, optionally adds it to a parent,
 * and binds the result.
 */
package com.lanvolix.anixartd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvolix.anixartd.R;

public final class ItemProfileEnforcementBinding implements ViewBinding {
   @NonNull
   public final LinearLayout rootView;
   @NonNull
   public final Button appeal;
   @NonNull
   public final TextView date;
   @NonNull
   public final Button details;
   @NonNull
   public final AppCompatImageView icon;
   @NonNull
   public final FrameLayout iconOverlay;
   @NonNull
   public final TextView message;
   @NonNull
   public final TextView reason;

   public ItemProfileEnforcementBinding(@NonNull LinearLayout rootView, @NonNull Button appeal, @NonNull TextView date, @NonNull Button details, @NonNull AppCompatImageView icon, @NonNull FrameLayout iconOverlay, @NonNull TextView message, @NonNull TextView reason) {
      this.rootView = rootView;
      this.appeal = appeal;
      this.date = date;
      this.details = details;
      this.icon = icon;
      this.iconOverlay = iconOverlay;
      this.message = message;
      this.reason = reason;
   }

   @NonNull
   public static ItemProfileEnforcementBinding bind(@NonNull View view) {
      // id is reassigned before each lookup, so the throw after the nesting reports the id that
      // failed. For example, a layout lacking R.id.date stops there with id equal to R.id.date.
      int id = R.id.appeal;
      Button appeal = (Button)ViewBindings.findChildViewById(view, id);
      if (appeal != null) {
         id = R.id.border_overlay;
         // Only presence is tested here: the result is cast to FrameLayout and dropped. Removing
         // border_overlay from the layout still makes bind throw, even though no field refers to
         // it.
         if ((FrameLayout)ViewBindings.findChildViewById(view, id) != null) {
            id = R.id.date;
            TextView date = (TextView)ViewBindings.findChildViewById(view, id);
            if (date != null) {
               id = R.id.details;
               Button details = (Button)ViewBindings.findChildViewById(view, id);
               if (details != null) {
                  id = R.id.icon;
                  AppCompatImageView icon = (AppCompatImageView)ViewBindings.findChildViewById(view, id);
                  if (icon != null) {
                     id = R.id.icon_overlay;
                     FrameLayout iconOverlay = (FrameLayout)ViewBindings.findChildViewById(view, id);
                     if (iconOverlay != null) {
                        id = R.id.image;
                        // image and image_card are likewise required but discarded. A view with
                        // the right id but another class fails the cast with ClassCastException.
                        if ((AppCompatImageView)ViewBindings.findChildViewById(view, id) != null) {
                           id = R.id.image_card;
                           if ((CardView)ViewBindings.findChildViewById(view, id) != null) {
                              id = R.id.message;
                              TextView message = (TextView)ViewBindings.findChildViewById(view, id);
                              if (message != null) {
                                 id = R.id.reason;
                                 TextView reason = (TextView)ViewBindings.findChildViewById(view, id);
                                 if (reason != null) {
                                    // The root passed to bind must itself be a LinearLayout for
                                    // this cast to succeed.
                                    LinearLayout rootView = (LinearLayout)view;
                                    return new ItemProfileEnforcementBinding(rootView, appeal, date, details, icon, iconOverlay, message, reason);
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

      String resourceName = view.getResources().getResourceName(id);
      // Reached on any failed lookup. The message carries the full resource name obtained from
      // getResourceName.
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   @NonNull
   public static ItemProfileEnforcementBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, (ViewGroup)null, false);
   }

   @NonNull
   public static ItemProfileEnforcementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
      // false keeps the inflater from attaching, so it returns the inflated root. A given parent
      // still supplies layout params.
      View view = inflater.inflate(R.layout.item_profile_enforcement, parent, false);
      if (attachToParent) {
         // Needs a non-null parent whenever attachToParent is true. The view is attached before
         // bind runs.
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
