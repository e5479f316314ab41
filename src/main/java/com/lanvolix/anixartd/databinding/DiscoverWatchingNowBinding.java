/*
 * Binds the discover_watching_now layout: a LinearLayout root holding a recycler and a show-all
 * text, both of which are required. inflate builds the tree detached, adds it to the parent only
 * on request, and then runs bind. The root is stored as both rootLayout and watchingNowContainer,
 * so the two fields refer to one view.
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

public final class DiscoverWatchingNowBinding implements ViewBinding {

    public final LinearLayout rootLayout;

    public final LinearLayout watchingNowContainer;

    public final EpoxyRecyclerView watchingNowRecycler;

    public final TextView watchingShowAllText;

    public DiscoverWatchingNowBinding(LinearLayout linearLayout, LinearLayout linearLayout2, EpoxyRecyclerView epoxyRecyclerView, TextView textView) {
        this.rootLayout = linearLayout;
        this.watchingNowContainer = linearLayout2;
        this.watchingNowRecycler = epoxyRecyclerView;
        this.watchingShowAllText = textView;
    }

    public static DiscoverWatchingNowBinding bind(View view) {
        LinearLayout linearLayout = (LinearLayout) view;
        // i moves to each ID just before its lookup. If the recycler is found but
        // watching_show_all is not, the message names watching_show_all.
        int i = R.id.watching_now_recycler_view;
        EpoxyRecyclerView epoxyRecyclerView = (EpoxyRecyclerView) ViewBindings.findChildViewById(view, R.id.watching_now_recycler_view);
        if (epoxyRecyclerView != null) {
            i = R.id.watching_show_all;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.watching_show_all);
            if (textView != null) {
                return new DiscoverWatchingNowBinding(linearLayout, linearLayout, epoxyRecyclerView, textView);
            }
        }
        // The message carries the full resource name of the failing ID rather than its integer
        // value.
        throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(i));
    }

    /**
     * This overload inflates with no parent, so the root gets no parent-derived layout params and
     * is never attached.
     */
    public static DiscoverWatchingNowBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static DiscoverWatchingNowBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.discover_watching_now, viewGroup, false);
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
