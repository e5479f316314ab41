/*
 * Binds the item_notifications_push_disabled layout, a LinearLayout root with one required Button
 * child, settings, kept as a field. inflate builds the view and delegates to bind, which looks up
 * settings and throws if it is absent.
 */
package com.lanvolix.anixartd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvolix.anixartd.R;

public final class ItemNotificationsPushDisabledBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final Button settings;

    public ItemNotificationsPushDisabledBinding(LinearLayout linearLayout, Button button) {
        this.rootView = linearLayout;
        this.settings = button;
    }

    public static ItemNotificationsPushDisabledBinding bind(View view) {
        // Only the settings id is required, so no tracking variable is needed for the error
        // message.
        Button button = (Button) ViewBindings.findChildViewById(view, R.id.settings);
        if (button != null) {
            LinearLayout linearLayout = (LinearLayout) view;
            return new ItemNotificationsPushDisabledBinding(linearLayout, button);
        }
        // This is reached only when settings is missing. The message names that id's resource
        // entry.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.settings)));
    }

    public static ItemNotificationsPushDisabledBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ItemNotificationsPushDisabledBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // attachToRoot is false so the returned view is the row itself. It is attached below only
        // when z is true, which requires a non-null parent.
        View inflate = layoutInflater.inflate(R.layout.item_notifications_push_disabled, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
