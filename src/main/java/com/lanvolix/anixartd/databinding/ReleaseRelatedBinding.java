/*
 * Gives typed access to the release_related layout: a LinearLayout root holding an
 * EpoxyRecyclerView and a show-all TextView. inflate creates the root detached, optionally adds it
 * to parent, then bind looks up both children in order and throws if either is absent. getRoot
 * returns the inflated root.
 */
package com.lanvolix.anixartd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.lanvolix.anixartd.R;

public final class ReleaseRelatedBinding implements ViewBinding {
   public final LinearLayout rootLayout;

   /**
    * Same object as rootLayout; bind casts rootView once for each name.
    */
   public final LinearLayout relatedContainer;

   public final EpoxyRecyclerView relatedRecycler;

   public final TextView showAllButton;

   public ReleaseRelatedBinding(final LinearLayout rootLayout, final LinearLayout relatedContainer,
      final EpoxyRecyclerView relatedRecycler, final TextView showAllButton) {
      this.rootLayout = rootLayout;
      this.relatedContainer = relatedContainer;
      this.relatedRecycler = relatedRecycler;
      this.showAllButton = showAllButton;
   }

   public static ReleaseRelatedBinding bind(final View rootView) {
      // The cast throws ClassCastException before any child lookup if the layout's root is not a
      // LinearLayout.
      LinearLayout relatedContainer = (LinearLayout) rootView;
      int id = R.id.related_recycler_view;
      EpoxyRecyclerView relatedRecycler = (EpoxyRecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (relatedRecycler != null) {
         // id is overwritten before each lookup so the shared throw below names the first view
         // that was missing; if the recycler is absent, the message names related_recycler_view
         // and the show-all lookup never runs.
         id = R.id.related_show_all;
         TextView showAllButton = (TextView) ViewBindings.findChildViewById(rootView, id);
         if (showAllButton != null) {
            return new ReleaseRelatedBinding((LinearLayout) rootView, relatedContainer, relatedRecycler, showAllButton);
         }
      }

      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
   }

   public static ReleaseRelatedBinding inflate(final LayoutInflater inflater, final ViewGroup parent, final boolean attachToParent) {
      View root = inflater.inflate(R.layout.release_related, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }
      return bind(root);
   }

   /**
    * With a null parent the root gets no layout params from a parent and is never attached.
    */
   public static ReleaseRelatedBinding inflate(final LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   @Override
   public final View getRoot() {
      return rootLayout;
   }
}
