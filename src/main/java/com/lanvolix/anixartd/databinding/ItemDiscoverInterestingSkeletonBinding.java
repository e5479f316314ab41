/*
 * Wraps the item_discover_interesting_skeleton layout, whose root is a ShimmerFrameLayout. No
 * children are looked up by id, so bind only checks and casts the root.
 */
package com.lanvolix.anixartd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.lanvolix.anixartd.R;

public final class ItemDiscoverInterestingSkeletonBinding implements ViewBinding {
    @NonNull
    public final ShimmerFrameLayout root;

    public ItemDiscoverInterestingSkeletonBinding(@NonNull ShimmerFrameLayout shimmerFrameLayout) {
        this.root = shimmerFrameLayout;
    }

    @NonNull
    public static ItemDiscoverInterestingSkeletonBinding bind(@NonNull View view) {
        // The only check bind makes: a null view throws with the message rootView, and a root of
        // any other class fails the cast with ClassCastException.
        if (view != null) {
            return new ItemDiscoverInterestingSkeletonBinding((ShimmerFrameLayout) view);
        }
        throw new NullPointerException("rootView");
    }

    @NonNull
    public static ItemDiscoverInterestingSkeletonBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ItemDiscoverInterestingSkeletonBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // A true z requires a non-null parent, because addView is called on it.
        View inflate = layoutInflater.inflate(R.layout.item_discover_interesting_skeleton, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    @Override
    public final View getRoot() {
        return this.root;
    }
}
