/*
 * Binds the item_collection layout, a LinearLayout exposing an image, a title, two count texts, an
 * icon and a private-collection layout inside a card. inflate creates the tree and passes the root
 * to bind. bind requires nine children in a fixed order, stops at the first null, and throws with
 * that view's resource name. Once built, the holder's fields never change and each points into the
 * same inflated tree, so a caller can keep one holder per inflated item and update its views
 * directly.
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

public final class ItemCollectionBinding implements ViewBinding {
   @NonNull
   public final LinearLayout rootView;
   /**
    * cardHeader is typed as plain View, so callers get no subtype-specific methods from it.
    */
   @NonNull
   public final View cardHeader;
   @NonNull
   public final CardView cardView;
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

   public ItemCollectionBinding(@NonNull LinearLayout _rootView, @NonNull View cardHeader, @NonNull CardView cardView, @NonNull TextView commentCount, @NonNull TextView favCount, @NonNull AppCompatImageView favIcon, @NonNull AppCompatImageView image, @NonNull RelativeLayout privateCollection, @NonNull TextView title) {
      this.rootView = _rootView;
      this.cardHeader = cardHeader;
      this.cardView = cardView;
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
   public static ItemCollectionBinding bind(@NonNull View rootView) {
      // The lookup order decides which id the exception reports when several views are missing.
      // addToFav is checked first, so a tree lacking both addToFav and title reports addToFav.
      // addToFav must exist but is not passed to the constructor.
      int id = R.id.addToFav;
      RelativeLayout addToFav = (RelativeLayout)ViewBindings.findChildViewById(rootView, R.id.addToFav);
      if (addToFav != null) {
         id = R.id.card_header;
         // There is no cast here, so any view type with this id is accepted as the card header.
         View cardHeader = ViewBindings.findChildViewById(rootView, R.id.card_header);
         if (cardHeader != null) {
            id = R.id.card_view;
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
                                 // Reached only when all nine lookups returned non-null. The root
                                 // cast to LinearLayout can still throw ClassCastException if the
                                 // layout's root is another type.
                                 return new ItemCollectionBinding((LinearLayout)rootView, cardHeader, cardView, commentCount, favCount, favIcon, image, privateCollection, title);
                              }
                           }
                        }
                     }
                  }
               }
            }
         }
      }

      // id holds the last value assigned before a null lookup, so this names exactly the view that
      // stopped the chain.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }

   @NonNull
   public static ItemCollectionBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, (ViewGroup)null, false);
   }

   @NonNull
   public static ItemCollectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
      // With attachToRoot false the inflater returns the item root; any attaching is done
      // separately so bind always gets that root.
      View root = inflater.inflate(R.layout.item_collection, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }

      return bind(root);
   }
}
