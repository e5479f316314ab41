/*
 * Binds the item_torlook_type layout. bind checks that an icon and two text views are present and
 * throws if any is missing. The returned binding holds only the LinearLayout root, so code that
 * needs those children must reach them through getRoot.
 */
package com.lanvolix.anixartd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvolix.anixartd.R;

public final class ItemTorlookTypeBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    public ItemTorlookTypeBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemTorlookTypeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemTorlookTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Builds the tree sized for parent without attaching it; with attachToParent true, parent
        // must be non-null for addView.
        View root = inflater.inflate(R.layout.item_torlook_type, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemTorlookTypeBinding bind(@NonNull View rootView) {
        int id;
        // id is set before each lookup in the order icon, primaryText, secondaryText, so the throw
        // below names the first one that is absent.
        missingId: {
            id = com.lanvolix.anixartd.R.id.icon;
            AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }

            id = com.lanvolix.anixartd.R.id.primaryText;
            TextView primaryText = ViewBindings.findChildViewById(rootView, id);
            if (primaryText == null) {
                break missingId;
            }

            id = com.lanvolix.anixartd.R.id.secondaryText;
            TextView secondaryText = ViewBindings.findChildViewById(rootView, id);
            if (secondaryText == null) {
                break missingId;
            }

            // Only the root goes into the binding; the three lookups act solely as presence
            // checks.
            return new ItemTorlookTypeBinding((LinearLayout) rootView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
