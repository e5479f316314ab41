/*
 * Gives typed access to the release_stats layout, a LinearLayout root containing a CardView plus
 * count TextViews, marker Views and nested LinearLayouts grouped by status prefix. inflate builds
 * the root detached, optionally adds it to parent, and calls bind. bind runs a fixed chain of
 * seventeen descendant lookups, each gated on the previous one succeeding. The first missing view
 * stops the chain and throws with that view's resource name; only a complete set yields a binding.
 */
package com.lanvolix.anixartd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvolix.anixartd.R;

public final class ReleaseStatsBinding implements ViewBinding {
   /**
    * rootLayout and statsContainer both hold the inflated root LinearLayout; getRoot returns
    * rootLayout.
    */
   public final LinearLayout rootLayout;

   /**
    * Each prefix (completed, dropped, holdOn, plan, watching) has a count TextView and a plain
    * View. Only completed and watching also have a LinearLayout field, and plan has a second
    * count, planAnnounceCount.
    */
   public final TextView completedCount;

   public final LinearLayout completedLayout;

   public final View completedView;

   public final TextView droppedCount;

   public final View droppedView;

   public final TextView holdOnCount;

   public final View holdOnView;

   public final TextView planAnnounceCount;

   public final TextView planCount;

   public final View planView;

   /**
    * statsAnnounceLayout and statsRegularLayout are separate LinearLayouts found below the root;
    * the binding holds both at once.
    */
   public final LinearLayout statsAnnounceLayout;

   public final LinearLayout statsContainer;

   public final LinearLayout statsLine;

   public final LinearLayout statsRegularLayout;

   /**
    * The only CardView here; a view with this id of another type fails the cast with
    * ClassCastException instead of the missing-view exception.
    */
   public final CardView statsView;

   public final TextView watchingCount;

   public final LinearLayout watchingLayout;

   public final View watchingView;

   /**
    * Parameters follow the field order exactly and are stored without checks; bind is the path
    * that ensures none is null.
    */
   public ReleaseStatsBinding(final LinearLayout rootLayout, final TextView completedCount, final LinearLayout completedLayout,
      final View completedView, final TextView droppedCount, final View droppedView, final TextView holdOnCount, final View holdOnView,
      final TextView planAnnounceCount, final TextView planCount, final View planView, final LinearLayout statsAnnounceLayout,
      final LinearLayout statsContainer, final LinearLayout statsLine, final LinearLayout statsRegularLayout, final CardView statsView,
      final TextView watchingCount, final LinearLayout watchingLayout, final View watchingView) {
      this.rootLayout = rootLayout;
      this.completedCount = completedCount;
      this.completedLayout = completedLayout;
      this.completedView = completedView;
      this.droppedCount = droppedCount;
      this.droppedView = droppedView;
      this.holdOnCount = holdOnCount;
      this.holdOnView = holdOnView;
      this.planAnnounceCount = planAnnounceCount;
      this.planCount = planCount;
      this.planView = planView;
      this.statsAnnounceLayout = statsAnnounceLayout;
      this.statsContainer = statsContainer;
      this.statsLine = statsLine;
      this.statsRegularLayout = statsRegularLayout;
      this.statsView = statsView;
      this.watchingCount = watchingCount;
      this.watchingLayout = watchingLayout;
      this.watchingView = watchingView;
   }

   public static ReleaseStatsBinding bind(final View rootView) {
      // Lookups run in a fixed order and each must be non-null before the next starts; id always
      // holds the id of the lookup just tried, which the final throw relies on.
      int id = R.id.completedCount;
      TextView completedCount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (completedCount != null) {
         id = R.id.completedLayout;
         LinearLayout completedLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
         if (completedLayout != null) {
            id = R.id.completedView;
            View completedView = ViewBindings.findChildViewById(rootView, id);
            if (completedView != null) {
               id = R.id.droppedCount;
               TextView droppedCount = (TextView) ViewBindings.findChildViewById(rootView, id);
               if (droppedCount != null) {
                  id = R.id.droppedView;
                  View droppedView = ViewBindings.findChildViewById(rootView, id);
                  if (droppedView != null) {
                     id = R.id.holdOnCount;
                     TextView holdOnCount = (TextView) ViewBindings.findChildViewById(rootView, id);
                     if (holdOnCount != null) {
                        id = R.id.holdOnView;
                        View holdOnView = ViewBindings.findChildViewById(rootView, id);
                        if (holdOnView != null) {
                           id = R.id.planAnnounceCount;
                           TextView planAnnounceCount = (TextView) ViewBindings.findChildViewById(rootView, id);
                           if (planAnnounceCount != null) {
                              id = R.id.planCount;
                              TextView planCount = (TextView) ViewBindings.findChildViewById(rootView, id);
                              if (planCount != null) {
                                 id = R.id.planView;
                                 View planView = ViewBindings.findChildViewById(rootView, id);
                                 if (planView != null) {
                                    id = R.id.statsAnnounceLayout;
                                    LinearLayout statsAnnounceLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                    if (statsAnnounceLayout != null) {
                                       // The root is cast to LinearLayout mid-chain, so a
                                       // non-LinearLayout root throws ClassCastException only
                                       // after the first eleven lookups have passed.
                                       LinearLayout statsContainer = (LinearLayout) rootView;
                                       id = R.id.statsLine;
                                       LinearLayout statsLine = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                       if (statsLine != null) {
                                          id = R.id.statsRegularLayout;
                                          LinearLayout statsRegularLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                          if (statsRegularLayout != null) {
                                             id = R.id.statsView;
                                             CardView statsView = (CardView) ViewBindings.findChildViewById(rootView, id);
                                             if (statsView != null) {
                                                id = R.id.watchingCount;
                                                TextView watchingCount = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                if (watchingCount != null) {
                                                   id = R.id.watchingLayout;
                                                   LinearLayout watchingLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                                   if (watchingLayout != null) {
                                                      id = R.id.watchingView;
                                                      View watchingView = ViewBindings.findChildViewById(rootView, id);
                                                      if (watchingView != null) {
                                                         // rootLayout and statsContainer both receive the
                                                         // root here, the first through a second cast of
                                                         // rootView.
                                                         return new ReleaseStatsBinding((LinearLayout) rootView, completedCount, completedLayout, completedView, droppedCount, droppedView, holdOnCount, holdOnView, planAnnounceCount, planCount, planView, statsAnnounceLayout, statsContainer, statsLine, statsRegularLayout, statsView, watchingCount, watchingLayout, watchingView);
                                                      }
                                                   }
                                                }
                                             }
                                          }
                                       }
                                    }
                                 }
                              }
                           }
                        }
                     }
                  }
               }
            }
         }
      }

      // Reached only when a lookup returned null. For example, if every view exists except
      // statsLine, id was last set at the statsLine step, so the message names statsLine and the
      // six later lookups never run.
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
   }

   public static ReleaseStatsBinding inflate(final LayoutInflater inflater, final ViewGroup parent,
      final boolean attachToParent) {
      // attachToParent false with a later addView returns the layout root while parent still
      // supplies layout params.
      View root = inflater.inflate(R.layout.release_stats, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }
      return bind(root);
   }

   public static ReleaseStatsBinding inflate(final LayoutInflater inflater) {
      // A null parent leaves the root detached and without parent-derived layout params.
      return inflate(inflater, null, false);
   }

   @Override
   public final View getRoot() {
      return rootLayout;
   }
}
