/*
 * Gives typed access to the release_screenshots layout, whose LinearLayout root must contain an
 * EpoxyRecyclerView. inflate creates the root detached, optionally adds it to parent, and hands it
 * to bind. bind resolves the recycler and either returns a binding or throws naming the missing
 * id.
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

public final class ReleaseScreenshotsBinding implements ViewBinding {
   public final LinearLayout rootLayout;

   /**
    * Same object as rootLayout, the inflated root.
    */
   public final LinearLayout screenshotsContainer;

   public final EpoxyRecyclerView screenshotsRecycler;

   public ReleaseScreenshotsBinding(final LinearLayout rootLayout, final LinearLayout screenshotsContainer,
      final EpoxyRecyclerView screenshotsRecycler) {
      this.rootLayout = rootLayout;
      this.screenshotsContainer = screenshotsContainer;
      this.screenshotsRecycler = screenshotsRecycler;
   }

   public static ReleaseScreenshotsBinding bind(final View rootView) {
      // The cast throws ClassCastException before the recycler lookup if the root is not a
      // LinearLayout.
      LinearLayout screenshotsContainer = (LinearLayout) rootView;
      int id = R.id.screenshots_recycler_view;
      EpoxyRecyclerView screenshotsRecycler = (EpoxyRecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (screenshotsRecycler != null) {
         return new ReleaseScreenshotsBinding((LinearLayout) rootView, screenshotsContainer, screenshotsRecycler);
      } else {
         // Reached only when screenshots_recycler_view is not found under the root; the message
         // carries that id's resource name.
         throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
      }
   }

   public static ReleaseScreenshotsBinding inflate(final LayoutInflater inflater, final ViewGroup parent,
      final boolean attachToParent) {
      // attachToParent false here, followed by addView, returns the layout root rather than parent
      // while still letting parent supply layout params.
      View root = inflater.inflate(R.layout.release_screenshots, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }
      return bind(root);
   }

   public static ReleaseScreenshotsBinding inflate(final LayoutInflater inflater) {
      // A null parent leaves the root detached and without parent-derived layout params.
      return inflate(inflater, null, false);
   }

   @Override
   public final View getRoot() {
      return rootLayout;
   }
}
