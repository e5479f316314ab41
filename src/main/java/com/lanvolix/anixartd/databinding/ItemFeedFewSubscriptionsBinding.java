/*
 * Binds the item_feed_few_subscriptions layout: a LinearLayout root holding a description text, a
 * Lottie animation view and a title text. Both inflate overloads end in bind. bind looks up the
 * three children in order and builds the binding only when all are present; otherwise it throws
 * with the first missing id.
 */
package com.lanvolix.anixartd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.lanvolix.anixartd.R;

public final class ItemFeedFewSubscriptionsBinding implements ViewBinding {
    public final LinearLayout rootView;

    public final TextView description;

    /**
     * Looked up under R.id.image and cast to LottieAnimationView, so that id must name a Lottie
     * view in the layout or bind throws ClassCastException.
     */
    public final LottieAnimationView animation;

    public final TextView title;

    public ItemFeedFewSubscriptionsBinding(LinearLayout rootView, TextView description, LottieAnimationView animation, TextView title) {
        this.rootView = rootView;
        this.description = description;
        this.animation = animation;
        this.title = title;
    }

    public static ItemFeedFewSubscriptionsBinding bind(View view) {
        // The order of checks is description, image, title. If description and image exist but
        // title doesn't, id has just been set to R.id.title and the message names it.
        int id = R.id.description;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, id);
        if (textView != null) {
            id = R.id.image;
            LottieAnimationView lottieAnimationView = (LottieAnimationView) ViewBindings.findChildViewById(view, id);
            if (lottieAnimationView != null) {
                id = R.id.title;
                TextView textView2 = (TextView) ViewBindings.findChildViewById(view, id);
                if (textView2 != null) {
                    return new ItemFeedFewSubscriptionsBinding((LinearLayout) view, textView, lottieAnimationView, textView2);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static ItemFeedFewSubscriptionsBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.item_feed_few_subscriptions, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }

    public static ItemFeedFewSubscriptionsBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }
}
