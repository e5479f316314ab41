/*
 * Wraps the item_release_badge_hint layout, whose LinearLayout root must contain an ImageView with
 * id close, in one typed object. Either inflate overload builds the view tree and passes it to
 * bind, which finds close and keeps both views. getRoot then returns the root so a caller can
 * place or reuse it.
 */
package com.lanvolix.anixartd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvolix.anixartd.R;

public final class ItemReleaseBadgeHintBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ImageView close;

    public ItemReleaseBadgeHintBinding(@NonNull LinearLayout rootView, @NonNull ImageView close) {
        this.rootView = rootView;
        this.close = close;
    }

    @NonNull
    public static ItemReleaseBadgeHintBinding bind(@NonNull View view) {
        // id names the only view looked up, so a failed search reports close in the exception,
        // e.g. "Missing required view with ID: <package>:id/close".
        int id = R.id.close;
        ImageView close = (ImageView) ViewBindings.findChildViewById(view, R.id.close);
        if (close != null) {
            return new ItemReleaseBadgeHintBinding((LinearLayout) view, close);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static ItemReleaseBadgeHintBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ItemReleaseBadgeHintBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // Inflation always uses attachToRoot false. viewGroup, when given, only supplies layout
        // parameters; attaching is left to the z branch.
        View inflate = layoutInflater.inflate(R.layout.item_release_badge_hint, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }
}
