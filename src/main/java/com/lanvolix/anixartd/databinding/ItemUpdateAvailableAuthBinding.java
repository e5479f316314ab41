/*
 * Wraps the item_update_available_auth layout, whose RelativeLayout root also serves as the
 * content layout, so no child lookup is needed.
 */
package com.lanvolix.anixartd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;

import com.lanvolix.anixartd.R;

public final class ItemUpdateAvailableAuthBinding implements ViewBinding {
    public final RelativeLayout rootView;

    /**
     * Always the same object as rootView, since bind passes the one cast root for both fields.
     */
    public final RelativeLayout contentLayout;

    public ItemUpdateAvailableAuthBinding(RelativeLayout rootView, RelativeLayout contentLayout) {
        this.rootView = rootView;
        this.contentLayout = contentLayout;
    }

    public static ItemUpdateAvailableAuthBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Attaching uses addView on parent, so parent must be non-null when attachToParent is true.
     */
    public static ItemUpdateAvailableAuthBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.item_update_available_auth, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static ItemUpdateAvailableAuthBinding bind(View rootView) {
        // A null root throws a NullPointerException with the message "rootView"; a root of another
        // type fails the RelativeLayout cast.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        RelativeLayout rootViewRelativeLayout = (RelativeLayout) rootView;
        return new ItemUpdateAvailableAuthBinding(rootViewRelativeLayout, rootViewRelativeLayout);
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
