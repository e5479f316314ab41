/*
 * Wraps the discover_recommendations_skeleton layout, whose root LinearLayout is the only view it
 * exposes. No children are looked up, so bind places no demands on what the layout contains.
 */
package com.lanvolix.anixartd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.lanvolix.anixartd.R;

public final class DiscoverRecommendationsSkeletonBinding implements ViewBinding {

    public final LinearLayout rootLayout;

    public DiscoverRecommendationsSkeletonBinding(LinearLayout linearLayout) {
        this.rootLayout = linearLayout;
    }

    public static DiscoverRecommendationsSkeletonBinding bind(View view) {
        // A null view is rejected here. Without this check the cast would accept null, and the
        // binding would hold a null root that getRoot hands back.
        if (view != null) {
            return new DiscoverRecommendationsSkeletonBinding((LinearLayout) view);
        }
        throw new NullPointerException("rootView");
    }

    public static DiscoverRecommendationsSkeletonBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static DiscoverRecommendationsSkeletonBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.discover_recommendations_skeleton, viewGroup, false);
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
