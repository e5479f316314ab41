/*
 * Wraps the item_update_available layout and holds only its LinearLayout root; bind does no child
 * lookups.
 */
package com.lanvolix.anixartd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.lanvolix.anixartd.R;

public final class ItemUpdateAvailableBinding implements ViewBinding {
    public final LinearLayout rootView;

    public ItemUpdateAvailableBinding(LinearLayout rootView) {
        this.rootView = rootView;
    }

    public static ItemUpdateAvailableBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater never attaches; when attachToParent is true the view is added with addView,
     * which needs a non-null parent.
     */
    public static ItemUpdateAvailableBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.item_update_available, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static ItemUpdateAvailableBinding bind(View rootView) {
        // A null root throws a NullPointerException with the message "rootView" before the
        // LinearLayout cast, which fails for any other root type.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new ItemUpdateAvailableBinding((LinearLayout) rootView);
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
