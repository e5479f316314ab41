/*
 * Binds item_episodes_updates: a LinearLayout root with two required TextViews, date (kept in
 * SingleMapperAlt) and message. Both inflate overloads create the tree and pass its root to bind.
 * bind casts the root, looks up the two children in order and throws a NullPointerException naming
 * the first one missing.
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

public final class ItemEpisodesUpdatesBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final TextView SingleMapperAlt;
    @NonNull
    public final TextView message;

    public ItemEpisodesUpdatesBinding(@NonNull LinearLayout rootView, @NonNull TextView date,
            @NonNull TextView message) {
        this.rootView = rootView;
        this.SingleMapperAlt = date;
        this.message = message;
    }

    @NonNull
    @Override
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemEpisodesUpdatesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemEpisodesUpdatesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // inflate returns the layout root because attachToParent is false; parent only supplies
        // layout params until addView attaches the root.
        View root = inflater.inflate(R.layout.item_episodes_updates, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemEpisodesUpdatesBinding bind(@NonNull View rootView) {
        // On the first missing child view, break out with its id for the error below.
        int id;
        // id is updated before each lookup, so the break leaves it naming the missing view. For
        // example, if date is found but message is not, the block exits with id equal to
        // R.id.message.
        missingId: {
            // The root is cast before any lookup, so a root that is not a LinearLayout fails with
            // ClassCastException even when both children exist. The lookups below still search the
            // uncast rootView.
            LinearLayout rootView1 = (LinearLayout) rootView;
            id = R.id.date;
            TextView date = ViewBindings.findChildViewById(rootView, R.id.date);
            if (date == null) {
                break missingId;
            }

            id = R.id.message;
            TextView message = ViewBindings.findChildViewById(rootView, R.id.message);
            if (message == null) {
                break missingId;
            }

            // Reached only when both date and message were found; the root cast was already done
            // at the top of the block.
            return new ItemEpisodesUpdatesBinding(rootView1, date, message);
        }
        // getResourceName turns the failing id into its full resource name for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
