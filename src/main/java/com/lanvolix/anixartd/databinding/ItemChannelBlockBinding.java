/*
 * Binds the item_channel_block layout, a LinearLayout with text views for an expiry date and a
 * reason, each inside its own layout. inflate builds the tree, and bind resolves the four children
 * by ID. bind stops at the first missing child with an exception that names it.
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

public final class ItemChannelBlockBinding implements ViewBinding {
    public final TextView expireDate;
    public final LinearLayout expireDateLayout;
    public final TextView reason;
    public final LinearLayout reasonLayout;
    public final LinearLayout rootLayout;

    public ItemChannelBlockBinding(LinearLayout rootView, TextView expireDate, LinearLayout expireDateLayout, TextView reason, LinearLayout reasonLayout) {
        this.rootLayout = rootView;
        this.expireDate = expireDate;
        this.expireDateLayout = expireDateLayout;
        this.reason = reason;
        this.reasonLayout = reasonLayout;
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.rootLayout;
    }

    public static ItemChannelBlockBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemChannelBlockBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Never attached during inflation, because parent only supplies LayoutParams; the addView
        // below attaches the view when asked, and that needs a non-null parent.
        View root = inflater.inflate(R.layout.item_channel_block, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemChannelBlockBinding bind(View rootView) {
        // The cast happens before any lookup, so a root that is not a LinearLayout fails with
        // ClassCastException before any missing child can be reported.
        LinearLayout linearLayout = (LinearLayout) rootView;
        // i tracks the current ID; if reason is missing, for instance, the exception names reason
        // and not an ID checked earlier.
        int i = R.id.expireDate;
        TextView expireDate = (TextView) ViewBindings.findChildViewById(rootView, R.id.expireDate);
        if (expireDate != null) {
            i = R.id.expireDateLayout;
            LinearLayout expireDateLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.expireDateLayout);
            if (expireDateLayout != null) {
                i = R.id.reason;
                TextView reason = (TextView) ViewBindings.findChildViewById(rootView, R.id.reason);
                if (reason != null) {
                    i = R.id.reasonLayout;
                    LinearLayout reasonLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.reasonLayout);
                    if (reasonLayout != null) {
                        // All four children are stored, together with the root as rootLayout.
                        return new ItemChannelBlockBinding(linearLayout, expireDate, expireDateLayout, reason, reasonLayout);
                    }
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
