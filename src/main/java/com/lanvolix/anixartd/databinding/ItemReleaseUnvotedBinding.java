/*
 * Binds item_release_unvoted, a LinearLayout root with a MaterialButton and a RelativeLayout.
 * inflate creates the layout and passes it to bind, which requires both children by id and fails
 * on the first one it cannot find.
 */
package com.lanvolix.anixartd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.lanvolix.anixartd.R;

public final class ItemReleaseUnvotedBinding implements ViewBinding {
    public final LinearLayout rootView;

    public final MaterialButton btnUnvoted;

    public final RelativeLayout unvotedLayout;

    public ItemReleaseUnvotedBinding(LinearLayout rootView, MaterialButton btnUnvoted,
            RelativeLayout unvotedLayout) {
        this.rootView = rootView;
        this.btnUnvoted = btnUnvoted;
        this.unvotedLayout = unvotedLayout;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

    public static ItemReleaseUnvotedBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemReleaseUnvotedBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Inflated detached so the returned view is the layout root. attachToParent true needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.item_release_unvoted, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Tries btnUnvoted first, then unvotedLayout. If both are missing, only btnUnvoted is
     * reported.
     */
    public static ItemReleaseUnvotedBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.btnUnvoted;
            MaterialButton btnUnvoted = ViewBindings.findChildViewById(rootView, id);
            if (btnUnvoted == null) {
                break missingId;
            }

            id = R.id.unvotedLayout;
            RelativeLayout unvotedLayout = ViewBindings.findChildViewById(rootView, id);
            if (unvotedLayout == null) {
                break missingId;
            }

            // The root must be a LinearLayout, or the cast throws a ClassCastException.
            return new ItemReleaseUnvotedBinding((LinearLayout) rootView, btnUnvoted,
                    unvotedLayout);
        }
        // Turns the numeric id left in id into its full resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
