/*
 * Binds an item_source_hint view whose root is a ConstraintLayout and keeps a reference to the
 * close ImageView as closeIcon. Because there is only one required child, bind uses R.id.close
 * directly instead of tracking the failing ID in a variable.
 */
package com.lanvolix.anixartd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvolix.anixartd.R;

public final class ItemSourceHintBinding implements ViewBinding {

    /**
     * Looked up by R.id.close, not by an ID named closeIcon.
     */
    @NonNull
    public final ImageView closeIcon;

    @NonNull
    public final ConstraintLayout rootLayout;

    public ItemSourceHintBinding(@NonNull ConstraintLayout constraintLayout, @NonNull ImageView imageView) {
        this.rootLayout = constraintLayout;
        this.closeIcon = imageView;
    }

    @NonNull
    public static ItemSourceHintBinding bind(@NonNull View view) {
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.close);
        if (imageView != null) {
            return new ItemSourceHintBinding((ConstraintLayout) view, imageView);
        }
        // The close view is the only lookup that can fail here, so its resource name is always the
        // one in the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.close)));
    }

    @NonNull
    public static ItemSourceHintBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ItemSourceHintBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // Unattached inflation; when z is true the view is added afterwards, which needs a
        // non-null viewGroup.
        View inflate = layoutInflater.inflate(R.layout.item_source_hint, viewGroup, false);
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
