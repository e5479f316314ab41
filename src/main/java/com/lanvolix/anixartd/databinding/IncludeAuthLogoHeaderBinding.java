/*
 * Binds the include_auth_logo_header layout, whose root must be a LinearLayout, and exposes only
 * that root. bind still requires the auth_app_name and auth_logo descendants and throws a
 * NullPointerException naming the first one that is missing.
 */
package com.lanvolix.anixartd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvolix.anixartd.R;

public final class IncludeAuthLogoHeaderBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootLayout;

    public IncludeAuthLogoHeaderBinding(@NonNull LinearLayout rootLayout) {
        this.rootLayout = rootLayout;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static IncludeAuthLogoHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * With attachToParent true, parent must be non-null since it receives addView; the inflater
     * only uses parent for layout params.
     */
    @NonNull
    public static IncludeAuthLogoHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.include_auth_logo_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The two lookups only guard the layout's shape. For example, if auth_logo is missing while
     * auth_app_name exists, id holds R.id.auth_logo when the block is left, and the message names
     * it.
     */
    @NonNull
    public static IncludeAuthLogoHeaderBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.auth_app_name;
            TextView authAppName = ViewBindings.findChildViewById(rootView, id);
            if (authAppName == null) {
                break missingId;
            }

            id = R.id.auth_logo;
            ImageView authLogo = ViewBindings.findChildViewById(rootView, id);
            if (authLogo == null) {
                break missingId;
            }

            // The root is cast only after both children are found, so a wrong root type surfaces
            // as ClassCastException.
            return new IncludeAuthLogoHeaderBinding((LinearLayout) rootView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
