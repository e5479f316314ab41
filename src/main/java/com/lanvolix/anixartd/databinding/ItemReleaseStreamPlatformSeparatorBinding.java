/*
 * Binds item_release_stream_platform_separator, a layout whose root is a LinearLayout and whose
 * children are not exposed. bind performs no child lookups.
 */
package com.lanvolix.anixartd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.lanvolix.anixartd.R;

public final class ItemReleaseStreamPlatformSeparatorBinding implements ViewBinding {
    public final LinearLayout rootView;

    public ItemReleaseStreamPlatformSeparatorBinding(LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

    public static ItemReleaseStreamPlatformSeparatorBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemReleaseStreamPlatformSeparatorBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Not attaching during inflation keeps the returned view equal to the layout root.
        View root = inflater.inflate(R.layout.item_release_stream_platform_separator, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemReleaseStreamPlatformSeparatorBinding bind(View rootView) {
        // With no child lookups in this bind, this check and the cast below are its only
        // validation. A null root fails with the message "rootView".
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root that is not a LinearLayout throws a ClassCastException.
        return new ItemReleaseStreamPlatformSeparatorBinding((LinearLayout) rootView);
    }
}
