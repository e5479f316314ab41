/*
 * Gives typed access to the view_image_viewer layout, a FrameLayout root holding an image pager
 * and transition views. inflate creates the root detached, optionally adds it to parent, and
 * passes it to bind. bind checks that five descendants exist in a fixed order and throws naming
 * the first that is missing. The binding it returns exposes only the background view and the root.
 */
package com.lanvolix.anixartd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.stfalcon.imageviewer.common.pager.MultiTouchViewPager;
import com.stfalcon.imageviewer.viewer.view.TransitionImageContainer;
import com.lanvolix.anixartd.R;

public final class ViewImageViewerBinding implements ViewBinding {
   public final FrameLayout rootLayout;

   /**
    * Found by the backgroundView id under the root.
    */
   public final View backgroundView;

   /**
    * Takes backgroundView first and rootLayout second, the reverse of the field declaration order;
    * callers must pass arguments in this order.
    */
   public ViewImageViewerBinding(final View backgroundView, final FrameLayout rootLayout) {
      this.rootLayout = rootLayout;
      this.backgroundView = backgroundView;
   }

   public static ViewImageViewerBinding bind(final View rootView) {
      // Order of lookups: backgroundView, dismissContainer, imagesPager, transitionImageContainer,
      // transitionImageView; id tracks the current one.
      int id = R.id.backgroundView;
      View backgroundView = ViewBindings.findChildViewById(rootView, id);
      if (backgroundView != null) {
         id = R.id.dismissContainer;
         FrameLayout dismissContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
         if (dismissContainer != null) {
            id = R.id.imagesPager;
            // imagesPager and transitionImageContainer come from the image-viewer library; a view
            // with these ids of another class fails the cast with ClassCastException.
            MultiTouchViewPager imagesPager = (MultiTouchViewPager) ViewBindings.findChildViewById(rootView, id);
            if (imagesPager != null) {
               // Cast after three lookups pass; a root that is not a FrameLayout throws
               // ClassCastException here.
               FrameLayout rootLayout = (FrameLayout) rootView;
               id = R.id.transitionImageContainer;
               TransitionImageContainer transitionImageContainer = (TransitionImageContainer) ViewBindings.findChildViewById(rootView, id);
               if (transitionImageContainer != null) {
                  id = R.id.transitionImageView;
                  ImageView transitionImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
                  if (transitionImageView != null) {
                     return new ViewImageViewerBinding(backgroundView, rootLayout);
                  }
               }
            }
         }
      }

      // For example, if only transitionImageView is absent, id was last set to it and the message
      // names it.
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
   }

   public static ViewImageViewerBinding inflate(final LayoutInflater inflater, final ViewGroup parent,
      final boolean attachToParent) {
      // attachToParent false with a later addView returns the layout root while parent still
      // supplies layout params.
      View root = inflater.inflate(R.layout.view_image_viewer, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }
      return bind(root);
   }

   public static ViewImageViewerBinding inflate(final LayoutInflater inflater) {
      // A null parent leaves the root detached and without parent-derived layout params.
      return inflate(inflater, null, false);
   }

   @Override
   public final View getRoot() {
      return rootLayout;
   }
}
