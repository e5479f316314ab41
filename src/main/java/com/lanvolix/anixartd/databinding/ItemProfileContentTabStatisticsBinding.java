/*
 * Gives typed, direct access to the views of the profile statistics tab item, so callers can set
 * counts, preference texts and the pie chart without repeated id lookups. Every instance is built
 * by bind, which either receives an already inflated view or is reached through inflate after the
 * layout resource has been inflated. bind looks up fourteen child ids in a fixed order and returns
 * a binding only when all of them are present. Otherwise it throws, naming the first missing id.
 * The fields are final, so a binding keeps the view references captured when bind ran.
 */
package com.lanvolix.anixartd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvolix.anixartd.R;

import lecho.lib.hellocharts.view.PieChartView;

public final class ItemProfileContentTabStatisticsBinding implements ViewBinding {
   /**
    * The view handed to bind, cast to LinearLayout. getRoot returns it, and every child lookup in
    * bind was made under it.
    */
   @NonNull
   public final LinearLayout rootView;
   /**
    * Pie chart view from the hellocharts library. bind stores whatever view carries R.id.chart
    * after casting it to this type.
    */
   @NonNull
   public final PieChartView chart;
   @NonNull
   public final TextView completedCount;
   @NonNull
   public final TextView droppedCount;
   @NonNull
   public final TextView holdOnCount;
   @NonNull
   public final TextView planCount;
   @NonNull
   public final LinearLayout preferencesLayout;
   @NonNull
   public final TextView preferredAudiencesText;
   @NonNull
   public final TextView preferredGenresText;
   @NonNull
   public final TextView preferredThemesText;
   @NonNull
   public final TextView watchedEpisodeCount;
   @NonNull
   public final LinearLayout watchedEpisodeCountLayout;
   @NonNull
   public final TextView watchedTime;
   @NonNull
   public final LinearLayout watchedTimeLayout;
   @NonNull
   public final TextView watchingCount;

   /**
    * Stores the references without checking them. The NonNull annotations are not enforced at run
    * time, so only a binding made by bind is known to hold no null field.
    */
   public ItemProfileContentTabStatisticsBinding(@NonNull LinearLayout rootView, @NonNull PieChartView chart, @NonNull TextView completedCount, @NonNull TextView droppedCount, @NonNull TextView holdOnCount, @NonNull TextView planCount, @NonNull LinearLayout preferencesLayout, @NonNull TextView preferredAudiencesText, @NonNull TextView preferredGenresText, @NonNull TextView preferredThemesText, @NonNull TextView watchedEpisodeCount, @NonNull LinearLayout watchedEpisodeCountLayout, @NonNull TextView watchedTime, @NonNull LinearLayout watchedTimeLayout, @NonNull TextView watchingCount) {
      this.rootView = rootView;
      this.chart = chart;
      this.completedCount = completedCount;
      this.droppedCount = droppedCount;
      this.holdOnCount = holdOnCount;
      this.planCount = planCount;
      this.preferencesLayout = preferencesLayout;
      this.preferredAudiencesText = preferredAudiencesText;
      this.preferredGenresText = preferredGenresText;
      this.preferredThemesText = preferredThemesText;
      this.watchedEpisodeCount = watchedEpisodeCount;
      this.watchedEpisodeCountLayout = watchedEpisodeCountLayout;
      this.watchedTime = watchedTime;
      this.watchedTimeLayout = watchedTimeLayout;
      this.watchingCount = watchingCount;
   }

   @NonNull
   public static ItemProfileContentTabStatisticsBinding bind(@NonNull View view) {
      // id always holds the id of the latest lookup, and each step assigns it before testing the
      // result, so when the nesting falls through it names the first view not found. Example: if
      // chart is found but completedCount is missing, id stays at R.id.completedCount and the
      // later lookups never run.
      int id = R.id.chart;
      // Each cast assumes the view with this id has the declared class. A view of another class
      // under the same id raises ClassCastException here rather than the missing-view error.
      PieChartView chart = (PieChartView)ViewBindings.findChildViewById(view, id);
      if (chart != null) {
         id = R.id.completedCount;
         TextView completedCount = (TextView)ViewBindings.findChildViewById(view, id);
         if (completedCount != null) {
            id = R.id.droppedCount;
            TextView droppedCount = (TextView)ViewBindings.findChildViewById(view, id);
            if (droppedCount != null) {
               id = R.id.holdOnCount;
               TextView holdOnCount = (TextView)ViewBindings.findChildViewById(view, id);
               if (holdOnCount != null) {
                  id = R.id.planCount;
                  TextView planCount = (TextView)ViewBindings.findChildViewById(view, id);
                  if (planCount != null) {
                     id = R.id.preferencesLayout;
                     LinearLayout preferencesLayout = (LinearLayout)ViewBindings.findChildViewById(view, id);
                     if (preferencesLayout != null) {
                        id = R.id.preferredAudiencesText;
                        TextView preferredAudiencesText = (TextView)ViewBindings.findChildViewById(view, id);
                        if (preferredAudiencesText != null) {
                           id = R.id.preferredGenresText;
                           TextView preferredGenresText = (TextView)ViewBindings.findChildViewById(view, id);
                           if (preferredGenresText != null) {
                              id = R.id.preferredThemesText;
                              TextView preferredThemesText = (TextView)ViewBindings.findChildViewById(view, id);
                              if (preferredThemesText != null) {
                                 id = R.id.watchedEpisodeCount;
                                 TextView watchedEpisodeCount = (TextView)ViewBindings.findChildViewById(view, id);
                                 if (watchedEpisodeCount != null) {
                                    id = R.id.watchedEpisodeCountLayout;
                                    LinearLayout watchedEpisodeCountLayout = (LinearLayout)ViewBindings.findChildViewById(view, id);
                                    if (watchedEpisodeCountLayout != null) {
                                       id = R.id.watchedTime;
                                       TextView watchedTime = (TextView)ViewBindings.findChildViewById(view, id);
                                       if (watchedTime != null) {
                                          id = R.id.watchedTimeLayout;
                                          LinearLayout watchedTimeLayout = (LinearLayout)ViewBindings.findChildViewById(view, id);
                                          if (watchedTimeLayout != null) {
                                             id = R.id.watchingCount;
                                             TextView watchingCount = (TextView)ViewBindings.findChildViewById(view, id);
                                             if (watchingCount != null) {
                                                // Reached only after all fourteen lookups succeed.
                                                // Casting view requires the bound root itself to be
                                                // a LinearLayout.
                                                return new ItemProfileContentTabStatisticsBinding((LinearLayout)view, chart, completedCount, droppedCount, holdOnCount, planCount, preferencesLayout, preferredAudiencesText, preferredGenresText, preferredThemesText, watchedEpisodeCount, watchedEpisodeCountLayout, watchedTime, watchedTimeLayout, watchingCount);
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

      // getResourceName converts the numeric id into its full resource name, so the message
      // identifies the layout entry rather than just an integer.
      String resourceName = view.getResources().getResourceName(id);
      // Failing at bind time surfaces a layout mismatch at once, instead of as a later null
      // dereference when a field is used.
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   @NonNull
   public static ItemProfileContentTabStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
      // With no parent, the inflated root receives no layout params from a container and is left
      // unattached.
      return inflate(inflater, (ViewGroup)null, false);
   }

   @NonNull
   public static ItemProfileContentTabStatisticsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
      // attachToRoot is false so the call returns the layout's own root rather than parent. A
      // parent, when given, still supplies layout params, and attaching is done separately below.
      View view = inflater.inflate(R.layout.item_profile_content_tab_statistics, parent, false);
      if (attachToParent) {
         // attachToParent true requires a non-null parent. The view is added before bind runs, so
         // if bind throws, the view remains attached.
         parent.addView(view);
      }

      return bind(view);
   }

   @Override
   @NonNull
   public final View getRoot() {
      // Returns the same LinearLayout captured by bind, typed as View to satisfy the ViewBinding
      // interface.
      return this.rootView;
   }
}
