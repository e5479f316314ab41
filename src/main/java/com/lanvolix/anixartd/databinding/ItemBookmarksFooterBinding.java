/*
 * Binds the item_bookmarks_footer layout, holding the LinearLayout root, a Button
 * globalSearchButton found under R.id.global_search, and a container field. Only the button is
 * looked up. inflate passes the inflated root to bind.
 */
package com.lanvolix.anixartd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvolix.anixartd.R;

public final class ItemBookmarksFooterBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final Button globalSearchButton;
    @NonNull
    public final LinearLayout container;

    public ItemBookmarksFooterBinding(@NonNull LinearLayout rootView, @NonNull Button globalSearchButton, @NonNull LinearLayout container) {
        this.rootLayout = rootView;
        this.globalSearchButton = globalSearchButton;
        this.container = container;
    }

    @NonNull
    public static ItemBookmarksFooterBinding bind(@NonNull View rootView) {
        Button globalSearchButton = (Button)ViewBindings.findChildViewById(rootView, R.id.global_search);
        if (globalSearchButton == null) {
            String missingId = rootView.getResources().getResourceName(R.id.global_search);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        } else {
            // The root is cast twice and passed for both rootLayout and container. A root that is
            // not a LinearLayout throws ClassCastException.
            return new ItemBookmarksFooterBinding((LinearLayout)rootView, globalSearchButton, (LinearLayout)rootView);
        }
    }

    @NonNull
    public static ItemBookmarksFooterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, (ViewGroup)null, false);
    }

    @NonNull
    public static ItemBookmarksFooterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToRoot) {
        // Inflated with attach false so the returned binding wraps the inflated root. With
        // attachToRoot true the root is added to parent afterward, so parent must not be null.
        View root = inflater.inflate(R.layout.item_bookmarks_footer, parent, false);
        if (attachToRoot) {
            parent.addView(root);
        }

        return bind(root);
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootLayout;
    }
}
