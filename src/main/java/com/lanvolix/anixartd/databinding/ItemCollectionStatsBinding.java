/*
 * Binds the item_collection_stats layout to its LinearLayout root and fifteen child views: six
 * TextViews, six plain Views, one MaterialButton and two LinearLayouts. bind looks up eighteen IDs
 * in a fixed nested order, and the first missing one stops the chain and is reported by name.
 * completedLayout, statsView and watchingLayout are only checked for presence and never stored.
 * Both inflate overloads end in bind, so a binding they return holds a full set of non-null
 * references from one view tree.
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

import com.google.android.material.button.MaterialButton;
import com.lanvolix.anixartd.R;

public final class ItemCollectionStatsBinding implements ViewBinding {
    /**
     * This is the view handed to bind, cast to LinearLayout rather than found by ID. getRoot
     * returns it.
     */
    public final LinearLayout rootLayout;
    public final TextView completedCount;
    /**
     * Fields typed as plain View accept any view class at their IDs, because their lookups apply
     * no cast. Only the TextView, LinearLayout and MaterialButton lookups can fail a cast.
     */
    public final View completedView;
    public final TextView count;
    public final TextView droppedCount;
    public final View droppedView;
    public final View emptyView;
    public final TextView holdOnCount;
    public final View holdOnView;
    public final TextView planCount;
    public final View planView;
    public final MaterialButton random;
    public final LinearLayout statsLine;
    public final LinearLayout statsRegularLayout;
    public final TextView watchingCount;
    public final View watchingView;

    /**
     * Assigns every reference unchecked. Only bind guarantees that each one is a non-null view
     * taken from the same root.
     */
    public ItemCollectionStatsBinding(LinearLayout rootLayout, TextView completedCount, View completedView, TextView count, TextView droppedCount, View droppedView, View emptyView, TextView holdOnCount, View holdOnView, TextView planCount, View planView, MaterialButton random, LinearLayout statsLine, LinearLayout statsRegularLayout, TextView watchingCount, View watchingView) {
        this.rootLayout = rootLayout;
        this.completedCount = completedCount;
        this.completedView = completedView;
        this.count = count;
        this.droppedCount = droppedCount;
        this.droppedView = droppedView;
        this.emptyView = emptyView;
        this.holdOnCount = holdOnCount;
        this.holdOnView = holdOnView;
        this.planCount = planCount;
        this.planView = planView;
        this.random = random;
        this.statsLine = statsLine;
        this.statsRegularLayout = statsRegularLayout;
        this.watchingCount = watchingCount;
        this.watchingView = watchingView;
    }

    @Override
    public final View getRoot() {
        return rootLayout;
    }

    /**
     * i is reassigned just before each lookup, so when any lookup yields null and the nesting
     * unwinds, i still identifies the view that was missing.
     */
    public static ItemCollectionStatsBinding bind(View rootView) {
        int i = R.id.completedCount;
        TextView completedCount = (TextView) ViewBindings.findChildViewById(rootView, i);
        if (completedCount != null) {
            i = R.id.completedLayout;
            // completedLayout must exist and be a LinearLayout, yet no field keeps it. Its absence
            // still makes bind throw.
            if (((LinearLayout) ViewBindings.findChildViewById(rootView, i)) != null) {
                i = R.id.completedView;
                // There is no cast here, so any view type at completedView is accepted.
                View completedView = ViewBindings.findChildViewById(rootView, i);
                if (completedView != null) {
                    i = R.id.count;
                    TextView count = (TextView) ViewBindings.findChildViewById(rootView, i);
                    if (count != null) {
                        i = R.id.droppedCount;
                        TextView droppedCount = (TextView) ViewBindings.findChildViewById(rootView, i);
                        if (droppedCount != null) {
                            i = R.id.droppedView;
                            View droppedView = ViewBindings.findChildViewById(rootView, i);
                            if (droppedView != null) {
                                i = R.id.emptyView;
                                View emptyView = ViewBindings.findChildViewById(rootView, i);
                                if (emptyView != null) {
                                    i = R.id.holdOnCount;
                                    TextView holdOnCount = (TextView) ViewBindings.findChildViewById(rootView, i);
                                    if (holdOnCount != null) {
                                        i = R.id.holdOnView;
                                        View holdOnView = ViewBindings.findChildViewById(rootView, i);
                                        if (holdOnView != null) {
                                            i = R.id.planCount;
                                            TextView planCount = (TextView) ViewBindings.findChildViewById(rootView, i);
                                            if (planCount != null) {
                                                i = R.id.planView;
                                                View planView = ViewBindings.findChildViewById(rootView, i);
                                                if (planView != null) {
                                                    i = R.id.random;
                                                    // random must be a MaterialButton. A view of another
                                                    // class at this ID fails the cast with
                                                    // ClassCastException instead of reaching the
                                                    // missing-view exception.
                                                    MaterialButton random = (MaterialButton) ViewBindings.findChildViewById(rootView, i);
                                                    if (random != null) {
                                                        i = R.id.statsLine;
                                                        LinearLayout statsLine = (LinearLayout) ViewBindings.findChildViewById(rootView, i);
                                                        if (statsLine != null) {
                                                            i = R.id.statsRegularLayout;
                                                            LinearLayout statsRegularLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, i);
                                                            if (statsRegularLayout != null) {
                                                                i = R.id.statsView;
                                                                // statsView is required as a CardView but is not
                                                                // stored. It is one of three lookups that exist only
                                                                // to validate the layout.
                                                                if (((CardView) ViewBindings.findChildViewById(rootView, i)) != null) {
                                                                    i = R.id.watchingCount;
                                                                    TextView watchingCount = (TextView) ViewBindings.findChildViewById(rootView, i);
                                                                    if (watchingCount != null) {
                                                                        i = R.id.watchingLayout;
                                                                        // watchingLayout is the last presence-only check. It
                                                                        // is not stored either, yet its absence still makes
                                                                        // bind throw.
                                                                        if (((LinearLayout) ViewBindings.findChildViewById(rootView, i)) != null) {
                                                                            i = R.id.watchingView;
                                                                            View watchingView = ViewBindings.findChildViewById(rootView, i);
                                                                            if (watchingView != null) {
                                                                                // Reached only after all eighteen lookups succeed.
                                                                                // The root is cast to LinearLayout only at this
                                                                                // point.
                                                                                return new ItemCollectionStatsBinding((LinearLayout) rootView, completedCount, completedView, count, droppedCount, droppedView, emptyView, holdOnCount, holdOnView, planCount, planView, random, statsLine, statsRegularLayout, watchingCount, watchingView);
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
        }
        // Example: if planView were absent, the lookups through planCount pass and i becomes
        // R.id.planView. The null result skips the remaining seven lookups, and the message ends
        // with planView's full package:id/name resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }

    public static ItemCollectionStatsBinding inflate(LayoutInflater inflater) {
        // With a null parent, the root's layout attributes get no parameters from a container
        // until the view is attached later.
        return inflate(inflater, null, false);
    }

    public static ItemCollectionStatsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach set to false lets the inflater derive layout parameters from
        // parent without adding the view. addView attaches it only when attachToParent is true,
        // and a null parent then throws.
        View view = inflater.inflate(R.layout.item_collection_stats, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }
}
