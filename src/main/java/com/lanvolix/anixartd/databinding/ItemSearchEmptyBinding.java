/*
 * Binds an item_search_empty view and keeps only the root and its global search button. bind also
 * requires a suggestion TextView to exist but stores no reference to it, so callers cannot reach
 * that view through this binding.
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

public final class ItemSearchEmptyBinding implements ViewBinding {

    @NonNull
    public final Button globalSearchButton;

    @NonNull
    public final LinearLayout rootLayout;

    public ItemSearchEmptyBinding(@NonNull LinearLayout linearLayout, @NonNull Button button) {
        this.rootLayout = linearLayout;
        this.globalSearchButton = button;
    }

    @NonNull
    public static ItemSearchEmptyBinding bind(@NonNull View view) {
        int i = R.id.global_search;
        Button button = (Button) ViewBindings.findChildViewById(view, i);
        if (button != null) {
            i = R.id.suggestion;
            // The suggestion view is checked for presence only; if it is missing, i already holds
            // R.id.suggestion and the exception names it.
            if ((TextView) ViewBindings.findChildViewById(view, i) != null) {
                return new ItemSearchEmptyBinding((LinearLayout) view, button);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static ItemSearchEmptyBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ItemSearchEmptyBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // Inflates without attaching, so only the layout parameters come from viewGroup; when z is
        // true the view is added afterwards, which needs a non-null viewGroup.
        View inflate = layoutInflater.inflate(R.layout.item_search_empty, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public View getRoot() {
        return this.rootLayout;
    }
}
