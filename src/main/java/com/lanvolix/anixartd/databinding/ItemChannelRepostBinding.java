/*
 * Wraps the item_channel_repost layout in a typed holder so callers reach its avatar, title and
 * subscriber count text without repeated lookups. Either inflate overload inflates the layout and
 * passes the root to bind. bind finds each required child, throws if one is absent, and otherwise
 * builds the holder with every reference set once. The content field holds the root itself cast to
 * LinearLayout, so content and rootView refer to the same view.
 */
package com.lanvolix.anixartd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvolix.anixartd.R;

public final class ItemChannelRepostBinding implements ViewBinding {
   @NonNull
   public final LinearLayout rootView;
   @NonNull
   public final AppCompatImageView avatar;
   @NonNull
   public final LinearLayout content;
   @NonNull
   public final TextView subscribers;
   @NonNull
   public final TextView title;

   /**
    * Stores the views that bind found; the subscriberCount argument goes into the subscribers
    * field.
    */
   public ItemChannelRepostBinding(@NonNull LinearLayout _rootView, @NonNull AppCompatImageView avatar, @NonNull LinearLayout content, @NonNull TextView subscriberCount, @NonNull TextView title) {
      this.rootView = _rootView;
      this.avatar = avatar;
      this.content = content;
      this.subscribers = subscriberCount;
      this.title = title;
   }

   @NonNull
   @Override
   public final View getRoot() {
      return this.rootView;
   }

   @NonNull
   public static ItemChannelRepostBinding bind(@NonNull View rootView) {
      // id is set before every lookup, so when a lookup returns null the fall-through below
      // reports that view. For example, if avatar is found but pin is absent, id ends as R.id.pin.
      int id = R.id.avatar;
      AppCompatImageView avatar = (AppCompatImageView)ViewBindings.findChildViewById(rootView, R.id.avatar);
      if (avatar != null) {
         LinearLayout content = (LinearLayout)rootView;
         id = R.id.pin;
         // The pin must be present for bind to succeed, but it is only checked and never passed to
         // the constructor.
         AppCompatImageView pin = (AppCompatImageView)ViewBindings.findChildViewById(rootView, R.id.pin);
         if (pin != null) {
            id = R.id.subscriberCount;
            TextView subscriberCount = (TextView)ViewBindings.findChildViewById(rootView, R.id.subscriberCount);
            if (subscriberCount != null) {
               id = R.id.title;
               TextView title = (TextView)ViewBindings.findChildViewById(rootView, R.id.title);
               if (title != null) {
                  return new ItemChannelRepostBinding((LinearLayout)rootView, avatar, content, subscriberCount, title);
               }
            }
         }
      }

      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }

   @NonNull
   public static ItemChannelRepostBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, (ViewGroup)null, false);
   }

   @NonNull
   public static ItemChannelRepostBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
      // Passing parent with attachToRoot false sizes the root with the parent's layout params
      // without attaching it; addView then needs a non-null parent when attachToParent is true.
      View root = inflater.inflate(R.layout.item_channel_repost, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }

      return bind(root);
   }
}
