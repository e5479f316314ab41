/*
 * Wraps the item_profile_role_badge layout, a RelativeLayout holding a dot image and a name text.
 * inflate creates the layout and passes it to bind. bind requires both children and throws an
 * exception naming the first one it cannot find.
 */
package com.lanvolix.anixartd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvolix.anixartd.R;

public final class ItemProfileRoleBadgeBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final ImageView dot;

    @NonNull
    public final TextView name;

    public ItemProfileRoleBadgeBinding(@NonNull RelativeLayout relativeLayout, @NonNull ImageView imageView,
            @NonNull TextView textView) {
        this.rootView = relativeLayout;
        this.dot = imageView;
        this.name = textView;
    }

    @NonNull
    public static ItemProfileRoleBadgeBinding bind(@NonNull View view) {
        // i tracks the id being looked up. If dot is missing, the message names dot. If dot is
        // present but name is missing, it names name instead.
        int i = R.id.dot;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.dot);
        if (imageView != null) {
            i = R.id.name;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.name);
            if (textView != null) {
                // The root is cast to RelativeLayout, so binding a view of another type throws a
                // ClassCastException.
                return new ItemProfileRoleBadgeBinding((RelativeLayout) view, imageView, textView);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static ItemProfileRoleBadgeBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemProfileRoleBadgeBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // The view is not attached during inflation, so the returned view is the layout root that
        // bind expects. When z is true, viewGroup must be non-null so the view can be added
        // afterwards.
        View inflate = layoutInflater.inflate(R.layout.item_profile_role_badge, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
