/*
 * Binds the item_bookmarks_empty layout, exposing two TextViews, empty and suggestion, and a
 * Button filterResetButton under a LinearLayout root. bind looks the three up in that order and
 * throws on the first one not found, naming its resource. inflate builds the view tree and passes
 * the root to bind.
 */
package com.lanvolix.anixartd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvolix.anixartd.R;

public final class ItemBookmarksEmptyBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final TextView empty;
    @NonNull
    public final Button filterResetButton;
    @NonNull
    public final TextView suggestion;

    public ItemBookmarksEmptyBinding(@NonNull LinearLayout rootView, @NonNull TextView empty, @NonNull Button filterResetButton, @NonNull TextView suggestion) {
        this.rootLayout = rootView;
        this.empty = empty;
        this.filterResetButton = filterResetButton;
        this.suggestion = suggestion;
    }

    @NonNull
    public static ItemBookmarksEmptyBinding bind(@NonNull View rootView) {
        // id records the ID being looked up so the single throw below names the right view.
        // Example: if empty is found but filter_reset is not, suggestion is never searched and the
        // message names filter_reset.
        int id = R.id.empty;
        TextView empty = (TextView)ViewBindings.findChildViewById(rootView, id);
        if (empty != null) {
            id = R.id.filter_reset;
            Button filterResetButton = (Button)ViewBindings.findChildViewById(rootView, id);
            if (filterResetButton != null) {
                id = R.id.suggestion;
                TextView suggestion = (TextView)ViewBindings.findChildViewById(rootView, id);
                if (suggestion != null) {
                    return new ItemBookmarksEmptyBinding((LinearLayout)rootView, empty, filterResetButton, suggestion);
                }
            }
        }

        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ItemBookmarksEmptyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, (ViewGroup)null, false);
    }

    @NonNull
    public static ItemBookmarksEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToRoot) {
        // The root is inflated unattached so it is what bind receives. When attachToRoot is true
        // it is added to parent by hand, which must then be non-null.
        View root = inflater.inflate(R.layout.item_bookmarks_empty, parent, false);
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
