/*
 * Gives typed access to the views of the release_recommended layout, so callers use fields instead
 * of searching by id. inflate builds the layout detached, optionally adds it to a parent, then
 * passes the root to bind. bind casts that root to LinearLayout and looks up the one required
 * child, an EpoxyRecyclerView, throwing if it is absent.
 */
package com.lanvolix.anixartd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.lanvolix.anixartd.R;

public final class ReleaseRecommendedBinding implements ViewBinding {
   /**
    * rootLayout and recommendedContainer hold the same object, the inflated root LinearLayout,
    * under two names.
    */
   public final LinearLayout rootLayout;

   public final LinearLayout recommendedContainer;

   public final EpoxyRecyclerView recommendedRecycler;

   public ReleaseRecommendedBinding(final LinearLayout rootLayout, final LinearLayout recommendedContainer, final EpoxyRecyclerView recommendedRecycler) {
      this.rootLayout = rootLayout;
      this.recommendedContainer = recommendedContainer;
      this.recommendedRecycler = recommendedRecycler;
   }

   public static ReleaseRecommendedBinding bind(final View rootView) {
      LinearLayout recommendedContainer = (LinearLayout) rootView;
      int id = R.id.recommended_recycler_view;
      EpoxyRecyclerView recommendedRecycler = (EpoxyRecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recommendedRecycler != null) {
         return new ReleaseRecommendedBinding((LinearLayout) rootView, recommendedContainer, recommendedRecycler);
      } else {
         // Reached only when the recycler lookup returns null; the message carries the full
         // resource name of recommended_recycler_view.
         throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
      }
   }

   public static ReleaseRecommendedBinding inflate(final LayoutInflater inflater, final ViewGroup parent, final boolean attachToParent) {
      // Passing parent with attachToParent false lets parent supply layout params while the
      // returned view stays the layout root, so bind always receives the root itself and never the
      // parent.
      View root = inflater.inflate(R.layout.release_recommended, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }
      return bind(root);
   }

   public static ReleaseRecommendedBinding inflate(final LayoutInflater inflater) {
      // With a null parent the root gets no layout params from a parent and is never attached
      // anywhere.
      return inflate(inflater, null, false);
   }

   @Override
   public final View getRoot() {
      return rootLayout;
   }
}
