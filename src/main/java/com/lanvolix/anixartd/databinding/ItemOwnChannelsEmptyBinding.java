/*
 * Binds the item_own_channels_empty layout, a LinearLayout root that must contain an empty
 * TextView and a showAll MaterialButton. Only showAll is kept as a field. bind checks the two
 * children in order and builds the binding once both exist, and inflate creates the row and
 * delegates to bind.
 */
package com.lanvolix.anixartd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.lanvolix.anixartd.R;

public final class ItemOwnChannelsEmptyBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final MaterialButton showAll;

    public ItemOwnChannelsEmptyBinding(LinearLayout linearLayout, MaterialButton materialButton) {
        this.rootView = linearLayout;
        this.showAll = materialButton;
    }

    public static ItemOwnChannelsEmptyBinding bind(View view) {
        // i records the id being looked up, so the exception names the first missing child. For
        // example, if empty resolves but showAll does not, i holds R.id.showAll.
        int i = R.id.empty;
        // The empty TextView must exist for bind to succeed, but the binding keeps no reference to
        // it.
        if ((TextView) ViewBindings.findChildViewById(view, R.id.empty) != null) {
            i = R.id.showAll;
            MaterialButton materialButton = (MaterialButton) ViewBindings.findChildViewById(view, R.id.showAll);
            if (materialButton != null) {
                // This is reached only when both children are found. The root is cast and stored
                // as rootView.
                LinearLayout linearLayout = (LinearLayout) view;
                return new ItemOwnChannelsEmptyBinding(linearLayout, materialButton);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static ItemOwnChannelsEmptyBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ItemOwnChannelsEmptyBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // Inflated with attachToRoot false so the row itself reaches bind. It is added to the
        // parent only when z is true.
        View inflate = layoutInflater.inflate(R.layout.item_own_channels_empty, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
