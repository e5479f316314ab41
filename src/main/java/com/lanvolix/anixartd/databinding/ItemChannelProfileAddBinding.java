/*
 * Binds item_channel_profile_add, a LinearLayout holding an add layout and its text. inflate
 * builds the view tree, and bind resolves both children. If either child is absent, bind throws
 * with the missing ID's name.
 */
package com.lanvolix.anixartd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvolix.anixartd.R;

public final class ItemChannelProfileAddBinding implements ViewBinding {
    public final LinearLayout addLayout;
    public final TextView addText;
    public final LinearLayout rootLayout;

    public ItemChannelProfileAddBinding(LinearLayout rootView, LinearLayout addLayout, TextView addText) {
        this.rootLayout = rootView;
        this.addLayout = addLayout;
        this.addText = addText;
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.rootLayout;
    }

    public static ItemChannelProfileAddBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemChannelProfileAddBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // parent only supplies LayoutParams here; attaching is done by addView and requires a
        // non-null parent.
        View root = inflater.inflate(R.layout.item_channel_profile_add, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemChannelProfileAddBinding bind(View rootView) {
        // The ID named add fills the addLayout field; if it is missing, i still holds it and the
        // message names id/add.
        int i = R.id.add;
        LinearLayout addLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.add);
        if (addLayout != null) {
            i = R.id.addText;
            TextView addText = (TextView) ViewBindings.findChildViewById(rootView, R.id.addText);
            if (addText != null) {
                // The root cast happens only after both children are found, so a missing child is
                // reported before a wrong root type.
                return new ItemChannelProfileAddBinding((LinearLayout) rootView, addLayout, addText);
            }
        }
        String missingId = rootView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
