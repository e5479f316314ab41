/*
 * Binds the item_profile_badge_empty layout, whose root is a LinearLayout. bind checks that views
 * with the IDs empty and suggestion exist but keeps neither, so the binding exposes only the root.
 * inflate creates the view detached, adds it to the parent if asked, then calls bind.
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

public final class ItemProfileBadgeEmptyBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootView;

    public ItemProfileBadgeEmptyBinding(@NonNull LinearLayout linearLayout) {
        this.rootView = linearLayout;
    }

    @NonNull
    public static ItemProfileBadgeEmptyBinding bind(@NonNull View view) {
        int i = R.id.empty;
        // The lookup result serves only as a presence check; if it is null, control falls to the
        // throw with i still holding R.id.empty.
        if (((TextView) ViewBindings.findChildViewById(view, i)) != null) {
            i = R.id.suggestion;
            // The second check runs only after empty is found; if suggestion is missing, the error
            // names suggestion.
            if (((TextView) ViewBindings.findChildViewById(view, i)) != null) {
                return new ItemProfileBadgeEmptyBinding((LinearLayout) view);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static ItemProfileBadgeEmptyBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemProfileBadgeEmptyBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // Inflating detached keeps the returned view the LinearLayout root that bind casts. When z
        // is true, viewGroup must be non-null for the addView below.
        View viewInflate = layoutInflater.inflate(R.layout.item_profile_badge_empty, viewGroup, false);
        if (z) {
            viewGroup.addView(viewInflate);
        }
        return bind(viewInflate);
    }
}
