/*
 * Binds the item_imp_message layout: a RelativeLayout root holding a LinearLayout background and a
 * message TextView. The inflate overloads create the tree and then call bind, which searches for
 * both children before building the binding.
 */
package com.lanvolix.anixartd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvolix.anixartd.R;

public final class ItemImpMessageBinding implements ViewBinding {
    public final RelativeLayout rootView;

    /**
     * Found under R.id.impMessageBackground and cast to LinearLayout, so the layout must declare
     * that id on a LinearLayout.
     */
    public final LinearLayout impMessageBackground;

    public final TextView impMessageText;

    public ItemImpMessageBinding(RelativeLayout rootView, LinearLayout impMessageBackground, TextView impMessageText) {
        this.rootView = rootView;
        this.impMessageBackground = impMessageBackground;
        this.impMessageText = impMessageText;
    }

    public static ItemImpMessageBinding bind(View view) {
        // i plays the role id plays in the other bindings: it is set to each id before its search.
        // So on failure, for instance a missing impMessageText, the message names that id.
        int i = R.id.impMessageBackground;
        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, i);
        if (linearLayout != null) {
            i = R.id.impMessageText;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
            if (textView != null) {
                // The root cast comes after both lookups, so a missing child is reported before a
                // wrong root type.
                return new ItemImpMessageBinding((RelativeLayout) view, linearLayout, textView);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static ItemImpMessageBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.item_imp_message, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }

    public static ItemImpMessageBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }
}
