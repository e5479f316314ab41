/*
 * Gives typed access to the release_video_banners layout: a LinearLayout root with three TextViews
 * and an EpoxyRecyclerView. inflate creates the root detached, optionally adds it to parent, and
 * passes it to bind. bind resolves the children one after another and throws on the first that is
 * missing, so a binding always has every field non-null.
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

public final class ReleaseVideoBannersBinding implements ViewBinding {
   /**
    * rootLayout and bannersContainer hold the same root LinearLayout.
    */
   public final LinearLayout rootLayout;

   public final TextView appealText;

   public final TextView appealHintText;

   public final TextView showAllButton;

   public final LinearLayout bannersContainer;

   public final EpoxyRecyclerView bannersRecycler;

   public ReleaseVideoBannersBinding(final LinearLayout rootLayout, final TextView appealText, final TextView appealHintText,
      final TextView showAllButton, final LinearLayout bannersContainer, final EpoxyRecyclerView bannersRecycler) {
      this.rootLayout = rootLayout;
      this.appealText = appealText;
      this.appealHintText = appealHintText;
      this.showAllButton = showAllButton;
      this.bannersContainer = bannersContainer;
      this.bannersRecycler = bannersRecycler;
   }

   public static ReleaseVideoBannersBinding bind(final View rootView) {
      // Order of lookups: video_appeal, video_appeal_hint, video_banner_show_all, then
      // video_banners_recycler_view; id tracks the current one for the error message.
      int id = R.id.video_appeal;
      TextView appealText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (appealText != null) {
         id = R.id.video_appeal_hint;
         TextView appealHintText = (TextView) ViewBindings.findChildViewById(rootView, id);
         if (appealHintText != null) {
            id = R.id.video_banner_show_all;
            TextView showAllButton = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (showAllButton != null) {
               // The root is cast only after the three TextViews are found, so a root of another
               // type throws ClassCastException at this point rather than earlier.
               LinearLayout bannersContainer = (LinearLayout) rootView;
               id = R.id.video_banners_recycler_view;
               EpoxyRecyclerView bannersRecycler = (EpoxyRecyclerView) ViewBindings.findChildViewById(rootView, id);
               if (bannersRecycler != null) {
                  return new ReleaseVideoBannersBinding((LinearLayout) rootView, appealText, appealHintText, showAllButton, bannersContainer, bannersRecycler);
               }
            }
         }
      }

      // For example, if only video_appeal_hint is absent, id still holds that id and the message
      // names it; the show-all and recycler lookups never run.
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
   }

   public static ReleaseVideoBannersBinding inflate(final LayoutInflater inflater, final ViewGroup parent,
      final boolean attachToParent) {
      // Parent, if given, supplies layout params for the root; attachment happens only through the
      // addView below.
      View root = inflater.inflate(R.layout.release_video_banners, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }
      return bind(root);
   }

   public static ReleaseVideoBannersBinding inflate(final LayoutInflater inflater) {
      // Null parent: the root stays detached and gets no parent layout params.
      return inflate(inflater, null, false);
   }

   @Override
   public final View getRoot() {
      return rootLayout;
   }
}
