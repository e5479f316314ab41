/*
 * Holds typed references to the filter button, subtitle and title inside the item_channels_title
 * layout. bind looks these up beneath the given root in that order and throws a
 * NullPointerException naming the first one that is missing. The inflate overloads create the
 * layout first and then call bind, so a holder has all three views set.
 */
package com.lanvolix.anixartd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvolix.anixartd.R;

public final class ItemChannelsTitleBinding implements ViewBinding {
   @NonNull
   public final LinearLayout rootView;
   @NonNull
   public final ImageButton filterButton;
   @NonNull
   public final TextView subtitle;
   @NonNull
   public final TextView title;

   public ItemChannelsTitleBinding(@NonNull LinearLayout _rootView, @NonNull ImageButton filterButton, @NonNull TextView subtitle, @NonNull TextView title) {
      this.rootView = _rootView;
      this.filterButton = filterButton;
      this.subtitle = subtitle;
      this.title = title;
   }

   @NonNull
   @Override
   public final View getRoot() {
      return this.rootView;
   }

   @NonNull
   public static ItemChannelsTitleBinding bind(@NonNull View rootView) {
      // ViewBindings.findChildViewById searches the root's children and their descendants, not the
      // root itself. It returns null if the root is not a ViewGroup, and in that case the message
      // names filter.
      int id = R.id.filter;
      ImageButton filterButton = (ImageButton)ViewBindings.findChildViewById(rootView, R.id.filter);
      if (filterButton != null) {
         id = R.id.subtitle;
         TextView subtitle = (TextView)ViewBindings.findChildViewById(rootView, R.id.subtitle);
         if (subtitle != null) {
            id = R.id.title;
            TextView title = (TextView)ViewBindings.findChildViewById(rootView, R.id.title);
            if (title != null) {
               // The root is cast to LinearLayout only after all lookups succeed, so a root of
               // another type fails here with ClassCastException rather than the missing-view
               // message.
               return new ItemChannelsTitleBinding((LinearLayout)rootView, filterButton, subtitle, title);
            }
         }
      }

      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }

   @NonNull
   public static ItemChannelsTitleBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, (ViewGroup)null, false);
   }

   @NonNull
   public static ItemChannelsTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
      View root = inflater.inflate(R.layout.item_channels_title, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }

      return bind(root);
   }
}
