/*
 * Gives typed access to the item_search layout: a LinearLayout root holding one TextView with id
 * query. inflate creates the view and hands it to bind, which wraps the root and the TextView in
 * the holder.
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

public final class ItemSearchBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final TextView query;

    public ItemSearchBinding(@NonNull LinearLayout rootLayout, @NonNull TextView query) {
        this.rootLayout = rootLayout;
        this.query = query;
    }

    @NonNull
    public static ItemSearchBinding bind(@NonNull View view) {
        // Only one view is looked up, so a failure names query. The root must be a LinearLayout,
        // or the cast in the return throws.
        int id = R.id.query;
        TextView query = (TextView) ViewBindings.findChildViewById(view, R.id.query);
        if (query != null) {
            return new ItemSearchBinding((LinearLayout) view, query);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static ItemSearchBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ItemSearchBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // The item is inflated unattached so that bind gets the item itself. When z is true, the
        // view is then added to viewGroup, which must be non-null.
        View inflate = layoutInflater.inflate(R.layout.item_search, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootLayout;
    }
}
