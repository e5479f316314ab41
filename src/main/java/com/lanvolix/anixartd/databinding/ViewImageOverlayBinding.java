/*
 * Gives typed access to the view_image_overlay layout after it has been inflated straight into a
 * caller-supplied parent, which then serves as the binding's root. inflate requires a non-null
 * parent, inflates into it, and binds on that parent. bind requires a set of descendants,
 * including a download ImageButton, a count TextView and a Toolbar, and throws naming the first
 * one it cannot find.
 */
package com.lanvolix.anixartd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvolix.anixartd.R;

public final class ViewImageOverlayBinding implements ViewBinding {
   /**
    * Typed as a plain View because it is whatever parent was passed to inflate, not a view created
    * by the layout.
    */
   public final View rootView;

   public final ImageButton downloadButton;

   public final TextView imageCountText;

   public final Toolbar toolbar;

   public ViewImageOverlayBinding(final View rootView, final ImageButton downloadButton,
      final TextView imageCountText, final Toolbar toolbar) {
      this.rootView = rootView;
      this.downloadButton = downloadButton;
      this.imageCountText = imageCountText;
      this.toolbar = toolbar;
   }

   /**
    * Lookups run in order btnDownload, imageCountText, search_linearLayout, toolbar; each must
    * succeed before the next.
    */
   public static ViewImageOverlayBinding bind(final View rootView) {
      int id = R.id.btnDownload;
      ImageButton downloadButton = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (downloadButton != null) {
         id = R.id.imageCountText;
         TextView imageCountText = (TextView) ViewBindings.findChildViewById(rootView, id);
         if (imageCountText != null) {
            id = R.id.search_linearLayout;
            LinearLayout topBar = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (topBar != null) {
               id = R.id.toolbar;
               Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
               if (toolbar != null) {
                  return new ViewImageOverlayBinding(rootView, downloadButton, imageCountText, toolbar);
               }
            }
         }
      }

      // id holds the last id tried, so the message names the first absent view; for example, a
      // missing toolbar gives a message with toolbar's resource name.
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
   }

   /**
    * The only inflate overload, and it needs a parent: two-argument LayoutInflater.inflate
    * attaches the layout to parent, and bind then searches the parent's whole subtree, including
    * anything else parent already held.
    */
   public static ViewImageOverlayBinding inflate(final LayoutInflater inflater, final ViewGroup parent) {
      if (parent != null) {
         inflater.inflate(R.layout.view_image_overlay, parent);
         return bind(parent);
      } else {
         // A null parent throws NullPointerException with message "parent" before any inflation.
         throw new NullPointerException("parent");
      }
   }

   @Override
   public final View getRoot() {
      return rootView;
   }
}
