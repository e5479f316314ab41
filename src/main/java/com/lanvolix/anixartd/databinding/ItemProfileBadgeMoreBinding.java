/*
 * Binds item_profile_badge_more, whose root is a FrameLayout. Only the presence of ivArrow is
 * verified. The arrow itself is not stored, so callers get just the root through rootLayout or
 * getRoot. Inflation follows the same path as the other item bindings: detached first, then an
 * optional addView, then bind.
 */
package com.lanvolix.anixartd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvolix.anixartd.R;

public final class ItemProfileBadgeMoreBinding implements ViewBinding {

    @NonNull
    public final FrameLayout rootLayout;

    public ItemProfileBadgeMoreBinding(@NonNull FrameLayout frameLayout) {
        this.rootLayout = frameLayout;
    }

    @NonNull
    public static ItemProfileBadgeMoreBinding bind(@NonNull View view) {
        int i = R.id.ivArrow;
        // If ivArrow is missing, control falls to the throw with i still set to its ID.
        if (((ImageView) ViewBindings.findChildViewById(view, i)) != null) {
            return new ItemProfileBadgeMoreBinding((FrameLayout) view);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static ItemProfileBadgeMoreBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public final View getRoot() {
        return this.rootLayout;
    }

    @NonNull
    public static ItemProfileBadgeMoreBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // attachToRoot false keeps the returned view the FrameLayout root that bind casts.
        // Attaching is done below only when z is true, which needs a non-null viewGroup.
        View viewInflate = layoutInflater.inflate(R.layout.item_profile_badge_more, viewGroup, false);
        if (z) {
            viewGroup.addView(viewInflate);
        }
        return bind(viewInflate);
    }
}
