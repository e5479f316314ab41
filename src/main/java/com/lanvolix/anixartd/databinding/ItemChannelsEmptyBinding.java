/*
 * Binds the item_channels_empty layout and exposes only its create button, while still requiring
 * the empty text, image and suggestion views to be present. inflate builds the view tree and
 * passes the root to bind. bind checks the four children in order and throws on the first one
 * missing; otherwise it wraps the root and the button.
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

import com.google.android.material.button.MaterialButton;
import com.lanvolix.anixartd.R;

public final class ItemChannelsEmptyBinding implements ViewBinding {
   @NonNull
   public final LinearLayout rootView;
   @NonNull
   public final MaterialButton createButton;

   public ItemChannelsEmptyBinding(@NonNull LinearLayout _rootView, @NonNull MaterialButton createButton) {
      this.rootView = _rootView;
      this.createButton = createButton;
   }

   @NonNull
   @Override
   public final View getRoot() {
      return this.rootView;
   }

   @NonNull
   public static ItemChannelsEmptyBinding bind(@NonNull View rootView) {
      // Each step records the id before its lookup, so the exception after the nested checks names
      // the view that was not found. The three views after create are verified but not stored.
      int id = R.id.create;
      MaterialButton createButton = (MaterialButton)ViewBindings.findChildViewById(rootView, R.id.create);
      if (createButton != null) {
         id = R.id.empty;
         TextView emptyText = (TextView)ViewBindings.findChildViewById(rootView, R.id.empty);
         if (emptyText != null) {
            id = R.id.image;
            ImageView image = (ImageView)ViewBindings.findChildViewById(rootView, R.id.image);
            if (image != null) {
               id = R.id.suggestion;
               TextView suggestion = (TextView)ViewBindings.findChildViewById(rootView, R.id.suggestion);
               if (suggestion != null) {
                  return new ItemChannelsEmptyBinding((LinearLayout)rootView, createButton);
               }
            }
         }
      }

      // getResourceName turns the numeric id into its resource name for the message; this line
      // runs only when some required view was null.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }

   @NonNull
   public static ItemChannelsEmptyBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, (ViewGroup)null, false);
   }

   @NonNull
   public static ItemChannelsEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
      // The root, not the parent, is returned from inflate here because attachToRoot is false, so
      // bind receives the layout's own root.
      View root = inflater.inflate(R.layout.item_channels_empty, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }

      return bind(root);
   }
}
