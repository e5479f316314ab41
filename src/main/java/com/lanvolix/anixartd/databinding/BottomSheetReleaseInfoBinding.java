/*
 * Wraps the release-info bottom sheet layout in typed references to its child views. An instance
 * comes from inflate, which builds the layout and hands its root to bind, or from bind directly on
 * a root that is already inflated. bind looks up each required child by id in a fixed order and
 * stops at the first one absent, throwing a NullPointerException that names that id. Otherwise
 * every field is non-null for the life of the binding. The root must be a RelativeLayout, or the
 * final cast fails.
 */
package com.lanvolix.anixartd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.lanvolix.anixartd.R;

public final class BottomSheetReleaseInfoBinding implements ViewBinding {
    /**
     * The layout's top-level view, returned by getRoot; every other field is a descendant of it.
     */
    public final RelativeLayout rootView;

    public final LinearLayout addToFavorite;

    public final LinearLayout addToList;

    public final MaterialButton close;

    public final TextView dot;

    public final TextView episodes;

    public final TextView grade;

    public final LinearLayout ratingLayout;

    public final LinearLayout removeFromFavorite;

    public final LinearLayout removeFromHistory;

    public final TextView title;

    public final TextView tvList;

    /**
     * Stores the views as given, without checks. Several arguments share the TextView or
     * LinearLayout type, so swapping two of them still compiles and silently points a field at the
     * wrong view. bind passes them in exactly this order.
     */
    public BottomSheetReleaseInfoBinding(
            RelativeLayout rootView,
            LinearLayout addToFavorite,
            LinearLayout addToList,
            MaterialButton close,
            TextView dot,
            TextView episodes,
            TextView grade,
            LinearLayout ratingLayout,
            LinearLayout removeFromFavorite,
            LinearLayout removeFromHistory,
            TextView title,
            TextView tvList
    ) {
        this.rootView = rootView;
        this.addToFavorite = addToFavorite;
        this.addToList = addToList;
        this.close = close;
        this.dot = dot;
        this.episodes = episodes;
        this.grade = grade;
        this.ratingLayout = ratingLayout;
        this.removeFromFavorite = removeFromFavorite;
        this.removeFromHistory = removeFromHistory;
        this.title = title;
        this.tvList = tvList;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no layout parameters from a container and stays
     * detached.
     */
    public static BottomSheetReleaseInfoBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static BottomSheetReleaseInfoBinding inflate(
            LayoutInflater inflater,
            ViewGroup parent,
            boolean attachToParent
    ) {
        // attachToRoot is always false here, even when attaching is requested. The parent, if
        // given, only supplies layout parameters, and addView below does the attaching, so bind
        // receives the inflated root rather than the parent. A true flag with a null parent throws
        // at addView.
        View root = inflater.inflate(R.layout.bottom_sheet_release_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static BottomSheetReleaseInfoBinding bind(View rootView) {
        // Holds the id of the lookup in progress, so after a break it names the first missing
        // child.
        int id;
        // Each failed lookup breaks out of this block to the throw below; only the return inside
        // it leaves normally.
        missingId:
        {
            id = R.id.addToFavorite;
            LinearLayout addToFavorite = (LinearLayout) ViewBindings.findChildViewById(rootView,
                    R.id.addToFavorite);
            if (addToFavorite == null) {
                break missingId;
            }

            id = R.id.addToList;
            LinearLayout addToList = (LinearLayout) ViewBindings.findChildViewById(rootView,
                    R.id.addToList);
            if (addToList == null) {
                break missingId;
            }

            id = R.id.close;
            MaterialButton close = (MaterialButton) ViewBindings.findChildViewById(rootView,
                    R.id.close);
            if (close == null) {
                break missingId;
            }

            // A missing container fails binding like any other child, even though the binding has
            // no container field.
            id = R.id.container;
            CoordinatorLayout container = (CoordinatorLayout) ViewBindings.findChildViewById(rootView,
                    R.id.container);
            if (container == null) {
                break missingId;
            }

            id = R.id.dot;
            TextView dot = (TextView) ViewBindings.findChildViewById(rootView, R.id.dot);
            if (dot == null) {
                break missingId;
            }

            id = R.id.episodes;
            TextView episodes = (TextView) ViewBindings.findChildViewById(rootView, R.id.episodes);
            if (episodes == null) {
                break missingId;
            }

            id = R.id.grade;
            TextView grade = (TextView) ViewBindings.findChildViewById(rootView, R.id.grade);
            if (grade == null) {
                break missingId;
            }

            id = R.id.rating_layout;
            LinearLayout ratingLayout = (LinearLayout) ViewBindings.findChildViewById(rootView,
                    R.id.rating_layout);
            if (ratingLayout == null) {
                break missingId;
            }

            id = R.id.removeFromFavorite;
            LinearLayout removeFromFavorite = (LinearLayout) ViewBindings.findChildViewById(rootView,
                    R.id.removeFromFavorite);
            if (removeFromFavorite == null) {
                break missingId;
            }

            id = R.id.removeFromHistory;
            LinearLayout removeFromHistory = (LinearLayout) ViewBindings.findChildViewById(rootView,
                    R.id.removeFromHistory);
            if (removeFromHistory == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = (TextView) ViewBindings.findChildViewById(rootView, R.id.title);
            if (title == null) {
                break missingId;
            }

            id = R.id.tvList;
            TextView tvList = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvList);
            if (tvList == null) {
                break missingId;
            }

            // Reached only when every lookup succeeded. The cast requires the layout's root to be
            // a RelativeLayout; any other root type throws ClassCastException here instead of the
            // missing-view error.
            return new BottomSheetReleaseInfoBinding((RelativeLayout) rootView, addToFavorite,
                    addToList, close, dot, episodes, grade, ratingLayout, removeFromFavorite,
                    removeFromHistory, title, tvList);
        }
        // getResourceName gives the package:type/entry form, so a layout without addToList reports
        // a name ending in :id/addToList.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
