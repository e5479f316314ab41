/*
 * Binds item_article_repost, a LinearLayout root with six required child views that callers fill
 * with channel, date and badge content. bind checks the children one by one and throws an
 * exception naming the first ID it cannot find. inflate inflates the layout, optionally attaches
 * it, and then runs bind, so every binding returned has non-null fields.
 */
package com.lanvolix.anixartd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.lanvolix.anixartd.R;

public final class ItemArticleRepostBinding implements ViewBinding {

    public final LinearLayout root;

    public final AppCompatImageView channelAvatar;

    public final TextView channelTitle;

    public final AppCompatImageView channelVerified;

    public final TextView date;

    public final AppCompatImageView ivBadge;

    public final LottieAnimationView ivBadgeAnim;

    /**
     * When built by bind, this is always the same object as root, because bind passes the cast
     * view into both slots.
     */
    public final LinearLayout rootLayout;

    /**
     * The parameter order is root, channelAvatar, rootLayout, then the remaining views; it differs
     * from the field declaration order, and swapping same-typed arguments by mistake would still
     * compile.
     */
    public ItemArticleRepostBinding(LinearLayout linearLayout, AppCompatImageView appCompatImageView,
                                    LinearLayout linearLayout2, TextView textView, AppCompatImageView appCompatImageView2,
                                    TextView textView2, AppCompatImageView appCompatImageView3,
                                    LottieAnimationView lottieAnimationView) {
        this.root = linearLayout;
        this.channelAvatar = appCompatImageView;
        this.rootLayout = linearLayout2;
        this.channelTitle = textView;
        this.channelVerified = appCompatImageView2;
        this.date = textView2;
        this.ivBadge = appCompatImageView3;
        this.ivBadgeAnim = lottieAnimationView;
    }

    public static ItemArticleRepostBinding bind(View view) {
        int i;
        // i is updated before each lookup, so the exception below names the ID that was missing.
        i = R.id.channelAvatar;
        AppCompatImageView appCompatImageView = ViewBindings.findChildViewById(view, i);
        if (appCompatImageView != null) {
            // The cast runs only after channelAvatar is found, so a missing channelAvatar is
            // reported before a wrong root type could throw ClassCastException.
            LinearLayout linearLayout = (LinearLayout) view;
            i = R.id.channelTitle;
            TextView textView = ViewBindings.findChildViewById(view, i);
            if (textView != null) {
                i = R.id.channelVerified;
                AppCompatImageView appCompatImageView2 = ViewBindings.findChildViewById(view, i);
                if (appCompatImageView2 != null) {
                    i = R.id.date;
                    TextView textView2 = ViewBindings.findChildViewById(view, i);
                    if (textView2 != null) {
                        i = R.id.ivBadge;
                        AppCompatImageView appCompatImageView3 = ViewBindings.findChildViewById(view, i);
                        if (appCompatImageView3 != null) {
                            i = R.id.ivBadgeAnim;
                            LottieAnimationView lottieAnimationView = ViewBindings.findChildViewById(view, i);
                            if (lottieAnimationView != null) {
                                // Reached once all six lookups succeed; linearLayout fills both
                                // root and rootLayout.
                                return new ItemArticleRepostBinding(linearLayout, appCompatImageView,
                                        linearLayout, textView, appCompatImageView2, textView2,
                                        appCompatImageView3, lottieAnimationView);
                            }
                        }
                    }
                }
            }
        }
        // Worked case: with channelAvatar, channelTitle and channelVerified present but date
        // absent, i is R.id.date here and the message names that resource.
        String string = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(string));
    }

    public static ItemArticleRepostBinding inflate(LayoutInflater layoutInflater) {
        // Passes a null parent, so the root is neither attached nor given container LayoutParams.
        return inflate(layoutInflater, null, false);
    }

    @Override
    public final View getRoot() {
        return this.root;
    }

    public static ItemArticleRepostBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup,
                                                   boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.item_article_repost, viewGroup, false);
        // Attaching requires a non-null viewGroup; bind then runs on the already attached view.
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
