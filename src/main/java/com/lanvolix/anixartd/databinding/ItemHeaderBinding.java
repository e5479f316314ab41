/*
 * Binds the item_header layout: a LinearLayout root with a header text and a Lottie animation
 * view. The inflate overloads build the view tree and pass it to bind, which checks both children
 * before constructing the binding.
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

public final class ItemHeaderBinding implements ViewBinding {
    public final LinearLayout rootView;

    public final TextView header;

    /**
     * Filled from R.id.isToday, not an id named todayIndicator.
     */
    public final LottieAnimationView todayIndicator;

    public ItemHeaderBinding(LinearLayout rootView, TextView header, LottieAnimationView todayIndicator) {
        this.rootView = rootView;
        this.header = header;
        this.todayIndicator = todayIndicator;
    }

    public static ItemHeaderBinding bind(View view) {
        // header is searched first and isToday second. id is updated before each search, so the
        // exception names the first id that is missing; for example, R.id.header when neither
        // exists.
        int id = R.id.header;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, id);
        if (textView != null) {
            id = R.id.isToday;
            LottieAnimationView lottieAnimationView = (LottieAnimationView) ViewBindings.findChildViewById(view, id);
            if (lottieAnimationView != null) {
                return new ItemHeaderBinding((LinearLayout) view, textView, lottieAnimationView);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static ItemHeaderBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.item_header, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }

    /**
     * Inflates with a null parent and no attach, leaving the caller to add the root later.
     */
    public static ItemHeaderBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }
}
