/*
 * Binds item_collection_compact, which carries the same collection fields as the full item except
 * for the card header and card view references. bind walks eight required children in order, stops
 * at the first null, and throws with its resource name. The inflate overloads inflate the layout
 * and delegate to bind. The card view and addToFav must be present for bind to succeed, but the
 * holder exposes only the six remaining children and the root.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvolix.anixartd.R;

public final class ItemCollectionCompactBinding implements ViewBinding {
   @NonNull
   public final LinearLayout rootView;
   @NonNull
   public final TextView commentCount;
   @NonNull
   public final TextView favCount;
   @NonNull
   public final AppCompatImageView favIcon;
   @NonNull
   public final AppCompatImageView image;
   @NonNull
   public final RelativeLayout privateCollection;
   @NonNull
   public final TextView title;

   public ItemCollectionCompactBinding(@NonNull LinearLayout _rootView, @NonNull TextView commentCount, @NonNull TextView favCount, @NonNull AppCompatImageView favIcon, @NonNull AppCompatImageView image, @NonNull RelativeLayout privateCollection, @NonNull TextView title) {
      this.rootView = _rootView;
      this.commentCount = commentCount;
      this.favCount = favCount;
      this.favIcon = favIcon;
      this.image = image;
      this.privateCollection = privateCollection;
      this.title = title;
   }

   @NonNull
   @Override
   public final View getRoot() {
      return this.rootView;
   }

   @NonNull
   public static ItemCollectionCompactBinding bind(@NonNull View rootView) {
      // Example: if every view except fav_icon is present, the chain passes addToFav, card_view,
      // comment_count and fav_count, then sets id to R.id.fav_icon, gets null, and falls through
      // to report fav_icon.
      int id = R.id.addToFav;
      RelativeLayout addToFav = (RelativeLayout)ViewBindings.findChildViewById(rootView, R.id.addToFav);
      if (addToFav != null) {
         id = R.id.card_view;
         // cardView is looked up only as a presence check; unlike in ItemCollectionBinding, it is
         // not handed to the constructor.
         CardView cardView = (CardView)ViewBindings.findChildViewById(rootView, R.id.card_view);
         if (cardView != null) {
            id = R.id.comment_count;
            TextView commentCount = (TextView)ViewBindings.findChildViewById(rootView, R.id.comment_count);
            if (commentCount != null) {
               id = R.id.fav_count;
               TextView favCount = (TextView)ViewBindings.findChildViewById(rootView, R.id.fav_count);
               if (favCount != null) {
                  id = R.id.fav_icon;
                  AppCompatImageView favIcon = (AppCompatImageView)ViewBindings.findChildViewById(rootView, R.id.fav_icon);
                  if (favIcon != null) {
                     id = R.id.image;
                     AppCompatImageView image = (AppCompatImageView)ViewBindings.findChildViewById(rootView, R.id.image);
                     if (image != null) {
                        id = R.id.privateCollection;
                        RelativeLayout privateCollection = (RelativeLayout)ViewBindings.findChildViewById(rootView, R.id.privateCollection);
                        if (privateCollection != null) {
                           id = R.id.title;
                           TextView title = (TextView)ViewBindings.findChildViewById(rootView, R.id.title);
                           if (title != null) {
                              // Constructor arguments follow the field order. The two count
                              // TextViews share a type, so swapping them here would not be caught
                              // by the compiler.
                              return new ItemCollectionCompactBinding((LinearLayout)rootView, commentCount, favCount, favIcon, image, privateCollection, title);
                           }
                        }
                     }
                  }
               }
            }
         }
      }

      // Runs only on the failure path. The NullPointerException carries the resource name rather
      // than the numeric id, so the log shows which view is absent.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }

   @NonNull
   public static ItemCollectionCompactBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, (ViewGroup)null, false);
   }

   @NonNull
   public static ItemCollectionCompactBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
      // attachToRoot stays false so the returned view is the layout root that bind expects;
      // attaching, when requested, happens by addView.
      View root = inflater.inflate(R.layout.item_collection_compact, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }

      return bind(root);
   }
}
