/*
 * Wraps the item_error layout, a LinearLayout root with one required button whose id is repeat, in
 * typed fields. Both inflate overloads inflate the layout and pass its root to bind, which finds
 * the button and builds the binding; bind can also be called directly on a view inflated
 * elsewhere.
 */
package com.lanvolix.anixartd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvolix.anixartd.R;

public final class ItemErrorBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final AppCompatButton repeatButton;

    public ItemErrorBinding(@NonNull LinearLayout rootView, @NonNull AppCompatButton repeatButton) {
        this.rootView = rootView;
        this.repeatButton = repeatButton;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemErrorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemErrorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here; attaching is done by hand below, so parent
        // must be non-null whenever attachToParent is true.
        View root = inflater.inflate(R.layout.item_error, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemErrorBinding bind(@NonNull View rootView) {
        // The cast comes before the lookup, so a root that is not a LinearLayout fails with
        // ClassCastException even if the button exists.
        LinearLayout layout = (LinearLayout) rootView;
        int id;
        missingId: {
            id = R.id.repeat;
            AppCompatButton repeatButton = ViewBindings.findChildViewById(rootView, id);
            if (repeatButton == null) {
                break missingId;
            }

            return new ItemErrorBinding(layout, repeatButton);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
