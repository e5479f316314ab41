/*
 * Binds the item_release_stream_platform layout, a LinearLayout root with an icon and a primary
 * text. bind requires three child ids to be present but keeps only two of them in fields, so a
 * layout missing any of the three fails to bind. The inflate overloads funnel into bind just as
 * the other item bindings do.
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

import com.lanvolix.anixartd.R;

public final class ItemReleaseStreamPlatformBinding implements ViewBinding {
    public final LinearLayout rootLayout;

    public final AppCompatImageView icon;

    public final TextView primaryText;

    public ItemReleaseStreamPlatformBinding(LinearLayout rootView, AppCompatImageView icon,
            TextView primaryText) {
        this.rootLayout = rootView;
        this.icon = icon;
        this.primaryText = primaryText;
    }

    @Override
    public final View getRoot() {
        return rootLayout;
    }

    public static ItemReleaseStreamPlatformBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemReleaseStreamPlatformBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // The inflater is told not to attach, so it returns the inflated root; the parent only
        // provides layout params. attachToParent true requires a non-null parent.
        View root = inflater.inflate(R.layout.item_release_stream_platform, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up icon, primaryText and viewCountIcon in that order. It stops at the first one that
     * is absent.
     */
    public static ItemReleaseStreamPlatformBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.icon;
            AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }

            id = R.id.primaryText;
            TextView primaryText = ViewBindings.findChildViewById(rootView, id);
            if (primaryText == null) {
                break missingId;
            }

            // viewCountIcon must exist for bind to succeed, even though no field keeps it.
            id = R.id.viewCountIcon;
            AppCompatImageView viewCountIcon = ViewBindings.findChildViewById(rootView, id);
            if (viewCountIcon == null) {
                break missingId;
            }

            // The cast requires a LinearLayout root.
            return new ItemReleaseStreamPlatformBinding((LinearLayout) rootView, icon, primaryText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
