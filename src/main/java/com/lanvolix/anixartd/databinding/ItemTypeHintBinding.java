/*
 * Binds the item_type_hint layout, whose root is a ConstraintLayout and whose single exposed child
 * is the close image view. bind finds that child by id and throws, naming it, if it is absent.
 * Otherwise it returns a binding holding both views.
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

public final class ItemTypeHintBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView close;

    public ItemTypeHintBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView close) {
        this.rootView = rootView;
        this.close = close;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemTypeHintBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemTypeHintBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Builds the tree sized for parent without attaching it; when attachToParent is true,
        // parent must be non-null for addView.
        View root = inflater.inflate(R.layout.item_type_hint, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemTypeHintBinding bind(@NonNull View rootView) {
        int id;
        // There is one lookup, so on a break id can only hold R.id.close.
        missingId: {
            id = com.lanvolix.anixartd.R.id.close;
            ImageView close = ViewBindings.findChildViewById(rootView, id);
            if (close == null) {
                break missingId;
            }

            // Unlike the LinearLayout-based bindings, this cast needs the root to be a
            // ConstraintLayout, or it throws ClassCastException.
            return new ItemTypeHintBinding((ConstraintLayout) rootView, close);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
