/*
 * Binds the discover_recommendations layout and exposes its show-all button and text, its
 * empty-state layout and its recycler. bind looks up six children in a fixed order and stops at
 * the first absent one. Two of them, the description and the title text, are required but not kept
 * as fields. The root LinearLayout fills both rootLayout and recommendationsContainer, and both
 * inflate overloads end in the same bind.
 */
package com.lanvolix.anixartd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.lanvolix.anixartd.R;

public final class DiscoverRecommendationsBinding implements ViewBinding {

    public final Button showAllButton;

    public final LinearLayout noRecommendationsLayout;

    public final TextView showAllText;

    public final LinearLayout recommendationsContainer;

    public final EpoxyRecyclerView recommendationsRecycler;

    public final LinearLayout rootLayout;

    public DiscoverRecommendationsBinding(LinearLayout linearLayout, Button button, LinearLayout linearLayout2, TextView textView, LinearLayout linearLayout3, EpoxyRecyclerView epoxyRecyclerView) {
        this.rootLayout = linearLayout;
        this.showAllButton = button;
        this.noRecommendationsLayout = linearLayout2;
        this.showAllText = textView;
        this.recommendationsContainer = linearLayout3;
        this.recommendationsRecycler = epoxyRecyclerView;
    }

    public static DiscoverRecommendationsBinding bind(View view) {
        // i is advanced to each ID just before its lookup, so on failure the message names the
        // first absent child. For example, with the button and empty-state layout present but
        // recommendation_desc absent, i holds recommendation_desc when the throw runs.
        int i = R.id.btn_recommendations_more;
        Button button = (Button) ViewBindings.findChildViewById(view, R.id.btn_recommendations_more);
        if (button != null) {
            i = R.id.no_recommendations_layout;
            LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.no_recommendations_layout);
            if (linearLayout2 != null) {
                i = R.id.recommendation_desc;
                // The description view is only checked for presence. Removing it from the layout
                // makes bind throw, even though no field refers to it.
                if (((TextView) ViewBindings.findChildViewById(view, R.id.recommendation_desc)) != null) {
                    i = R.id.recommendation_show_all;
                    TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.recommendation_show_all);
                    if (textView != null) {
                        i = R.id.recommendation_title;
                        if (((TextView) ViewBindings.findChildViewById(view, R.id.recommendation_title)) != null) {
                            // The root is cast only after five lookups succeed, so an absent child
                            // is reported before a wrong root type would be.
                            LinearLayout linearLayout3 = (LinearLayout) view;
                            i = R.id.recommendations_recycler_view;
                            EpoxyRecyclerView epoxyRecyclerView = (EpoxyRecyclerView) ViewBindings.findChildViewById(view, R.id.recommendations_recycler_view);
                            if (epoxyRecyclerView != null) {
                                // linearLayout3 is passed twice, which makes rootLayout and
                                // recommendationsContainer the same view.
                                return new DiscoverRecommendationsBinding(linearLayout3, button, linearLayout2, textView, linearLayout3, epoxyRecyclerView);
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(i));
    }

    public static DiscoverRecommendationsBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static DiscoverRecommendationsBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.discover_recommendations, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    public final View getRoot() {
        return this.rootLayout;
    }
}
