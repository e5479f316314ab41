/*
 * Wraps the permission-denied dialog layout, exposing only its LinearLayout root. bind requires
 * text views content and title, in that order, and throws naming the first one missing, but stores
 * neither of them.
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

public final class DialogPermissionDeniedBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    public DialogPermissionDeniedBinding(@NonNull LinearLayout linearLayout) {
        this.rootView = linearLayout;
    }

    /**
     * If content is absent the chain stops there and title is never searched, so only one failure
     * is reported at a time.
     */
    @NonNull
    public static DialogPermissionDeniedBinding bind(@NonNull View view) {
        // id of the view currently being looked up, reported if it is missing
        int id = R.id.content;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.content);
        if (textView != null) {
            id = R.id.title;
            TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.title);
            if (textView2 != null) {
                // The cast requires the layout's root to be a LinearLayout, otherwise
                // ClassCastException is thrown.
                return new DialogPermissionDeniedBinding((LinearLayout) view);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static DialogPermissionDeniedBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * viewGroup supplies layout params to the inflater even with z false; with z true it must be
     * non-null, since addView is called on it.
     */
    @NonNull
    public static DialogPermissionDeniedBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.dialog_permission_denied, viewGroup, false);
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
