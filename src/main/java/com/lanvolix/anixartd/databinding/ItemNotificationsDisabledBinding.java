/*
 * Binds the item_notifications_disabled layout, a LinearLayout root with one required Button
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

public final class ItemNotificationsDisabledBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final Button settings;

    public ItemNotificationsDisabledBinding(LinearLayout linearLayout, Button button) {
        this.rootView = linearLayout;
        this.settings = button;
    }

    public static ItemNotificationsDisabledBinding bind(View view) {
        // With a single required child, the missing-view message can name R.id.settings directly,
        // without tracking the id in a variable.
        Button button = (Button) ViewBindings.findChildViewById(view, R.id.settings);
        if (button != null) {
            LinearLayout linearLayout = (LinearLayout) view;
            return new ItemNotificationsDisabledBinding(linearLayout, button);
        }
        // This is reached only when settings is absent. The thrown message carries that id's
        // resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.settings)));
    }

    public static ItemNotificationsDisabledBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ItemNotificationsDisabledBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // Inflated with attachToRoot false so the row, not the parent, is passed to bind. It is
        // added to the parent only when z is true.
        View inflate = layoutInflater.inflate(R.layout.item_notifications_disabled, viewGroup, false);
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
