/*
 * Binds the item_empty layout: a LinearLayout root holding two required TextViews, the one with id
 * empty (kept in SingleMapperAlt) and suggestion. Both inflate overloads build the view tree and
 * pass its root to bind. bind looks up each child by id and either returns a binding holding all
 * three views or throws a NullPointerException naming the first id it could not find.
 */
package com.lanvolix.anixartd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvolix.anixartd.R;

public final class ItemEmptyBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final TextView SingleMapperAlt;
    @NonNull
    public final TextView suggestion;

    public ItemEmptyBinding(@NonNull LinearLayout rootView, @NonNull TextView empty, @NonNull TextView suggestion) {
        this.rootView = rootView;
        this.SingleMapperAlt = empty;
        this.suggestion = suggestion;
    }

    @NonNull
    @Override
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemEmptyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToParent false makes the call return the layout's own root rather
        // than parent, while parent still supplies layout params. The root is added by hand below,
        // so parent must be non-null whenever attachToParent is true.
        View root = inflater.inflate(R.layout.item_empty, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemEmptyBinding bind(@NonNull View rootView) {
        // On the first missing child view, break out with its id for the error below.
        int id;
        // id is set before each lookup, so a break leaves it naming the view that was not found.
        // For example, if empty resolves but suggestion does not, id is R.id.suggestion.
        missingId: {
            id = R.id.empty;
            TextView empty = ViewBindings.findChildViewById(rootView, R.id.empty);
            if (empty == null) {
                break missingId;
            }

            id = R.id.suggestion;
            TextView suggestion = ViewBindings.findChildViewById(rootView, R.id.suggestion);
            if (suggestion == null) {
                break missingId;
            }

            return new ItemEmptyBinding((LinearLayout) rootView, empty, suggestion);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
