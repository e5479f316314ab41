/*
 * Binds the item_change_login_history layout, two TextViews, tvLogin and tvTime, under a
 * LinearLayout root. bind finds both by ID or throws naming the first one missing, and the inflate
 * methods build the view and pass it to bind.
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

public final class ItemChangeLoginHistoryBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final TextView tvLogin;
    @NonNull
    public final TextView tvTime;

    public ItemChangeLoginHistoryBinding(@NonNull LinearLayout rootView, @NonNull TextView tvLogin, @NonNull TextView tvTime) {
        this.rootLayout = rootView;
        this.tvLogin = tvLogin;
        this.tvTime = tvTime;
    }

    @NonNull
    public static ItemChangeLoginHistoryBinding bind(@NonNull View rootView) {
        // id is overwritten before each lookup, so if tvLogin is missing the message names
        // R.id.tvLogin and tvTime is never searched.
        int id = R.id.tvLogin;
        TextView tvLogin = (TextView)ViewBindings.findChildViewById(rootView, id);
        if (tvLogin != null) {
            id = R.id.tvTime;
            TextView tvTime = (TextView)ViewBindings.findChildViewById(rootView, id);
            if (tvTime != null) {
                // The root is cast to LinearLayout, so a root of any other class throws
                // ClassCastException even when both children were found.
                return new ItemChangeLoginHistoryBinding((LinearLayout)rootView, tvLogin, tvTime);
            }
        }

        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ItemChangeLoginHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, (ViewGroup)null, false);
    }

    @NonNull
    public static ItemChangeLoginHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToRoot) {
        // Inflated unattached so the binding wraps the inflated root. attachToRoot true adds it to
        // parent by hand and needs parent to be non-null.
        View root = inflater.inflate(R.layout.item_change_login_history, parent, false);
        if (attachToRoot) {
            parent.addView(root);
        }

        return bind(root);
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootLayout;
    }
}
