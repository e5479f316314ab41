/*
 * Binds the no_data_model layout and exposes its suggestion text under a LinearLayout root;
 * inflate builds the layout and passes its root to bind, which requires the suggestion view.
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

public final class NoDataModelBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView suggestion;

    public NoDataModelBinding(@NonNull LinearLayout rootView, @NonNull TextView suggestion) {
        this.rootView = rootView;
        this.suggestion = suggestion;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static NoDataModelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NoDataModelBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent gives layout parameters only; addView attaches afterwards and needs a
        // non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.no_data_model, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NoDataModelBinding bind(@NonNull View rootView) {
        // With a single required child, this bind throws directly instead of using a labeled
        // block, naming suggestion in the message.
        TextView suggestion = ViewBindings.findChildViewById(rootView, R.id.suggestion);
        if (suggestion == null) {
            String missingId = rootView.getResources().getResourceName(R.id.suggestion);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // The root must be a LinearLayout for the cast to succeed.
        return new NoDataModelBinding((LinearLayout) rootView, suggestion);
    }
}
