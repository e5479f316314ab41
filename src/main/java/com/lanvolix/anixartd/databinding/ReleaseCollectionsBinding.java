/*
 * Wraps the release_collections layout, a LinearLayout root with an add row, a count TextView and
 * a show-all row. bind looks up the three children by id, builds the binding only when all exist,
 * and stores the root twice, as rootField and as layout; the inflate overloads inflate the layout
 * and hand it to bind.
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

public final class ReleaseCollectionsBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootField;

    @NonNull
    public final LinearLayout addLayout;

    @NonNull
    public final TextView count;

    @NonNull
    public final LinearLayout layout;

    @NonNull
    public final LinearLayout showAllLayout;

    /**
     * Argument order differs from lookup order: the root and add row come first, then count, then
     * the root again as layout, then the show-all row.
     */
    public ReleaseCollectionsBinding(@NonNull LinearLayout linearLayout, @NonNull LinearLayout linearLayout2, @NonNull TextView textView, @NonNull LinearLayout linearLayout3, @NonNull LinearLayout linearLayout4) {
        this.rootField = linearLayout;
        this.addLayout = linearLayout2;
        this.count = textView;
        this.layout = linearLayout3;
        this.showAllLayout = linearLayout4;
    }

    @NonNull
    @Override
    public final View getRoot() {
        return this.rootField;
    }

    @NonNull
    public static ReleaseCollectionsBinding bind(@NonNull View view) {
        // Field names drop the collections_ prefix used by the ids; i tracks each id, so a missing
        // collections_show_all_layout, for example, is what the exception names.
        int i = R.id.collections_add_layout;
        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, i);
        if (linearLayout != null) {
            i = R.id.collections_count;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
            if (textView != null) {
                // Casting the root before the last lookup means a root of the wrong type throws
                // ClassCastException even if collections_show_all_layout is absent.
                LinearLayout linearLayout2 = (LinearLayout) view;
                i = R.id.collections_show_all_layout;
                LinearLayout linearLayout3 = (LinearLayout) ViewBindings.findChildViewById(view, i);
                if (linearLayout3 != null) {
                    return new ReleaseCollectionsBinding((LinearLayout) view, linearLayout, textView, linearLayout2, linearLayout3);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static ReleaseCollectionsBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ReleaseCollectionsBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // The parent only shapes layout params; the inflated LinearLayout root, not the parent, is
        // returned and bound.
        View inflate = layoutInflater.inflate(R.layout.release_collections, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
