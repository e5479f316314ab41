/*
 * Binds the item_watch_dynamics layout and holds typed references to its count and day text views
 * and its progress image under a RelativeLayout root. The inflate overloads inflate the layout and
 * hand its root to bind, which looks up all three children in a fixed order and throws on the
 * first that is missing.
 */
package com.lanvolix.anixartd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvolix.anixartd.R;

public final class ItemWatchDynamicsBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final TextView count;

    @NonNull
    public final TextView day;

    @NonNull
    public final AppCompatImageView progress;

    public ItemWatchDynamicsBinding(@NonNull RelativeLayout rootView, @NonNull TextView count,
            @NonNull TextView day, @NonNull AppCompatImageView progress) {
        this.rootView = rootView;
        this.count = count;
        this.day = day;
        this.progress = progress;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemWatchDynamicsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemWatchDynamicsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent with attachToParent false applies its layout parameters without
        // attaching; the addView below attaches instead and requires a non-null parent.
        View root = inflater.inflate(R.layout.item_watch_dynamics, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemWatchDynamicsBinding bind(@NonNull View rootView) {
        // id of the first required view that is missing
        int id;
        // Checks run in the order count, day, progress; if day and progress are both absent, for
        // example, the message names day.
        missingId: {
            TextView count = ViewBindings.findChildViewById(rootView, R.id.count);
            if (count == null) {
                id = R.id.count;
                break missingId;
            }
            TextView day = ViewBindings.findChildViewById(rootView, R.id.day);
            if (day == null) {
                id = R.id.day;
                break missingId;
            }
            AppCompatImageView progress = ViewBindings.findChildViewById(rootView, R.id.progress);
            if (progress == null) {
                id = R.id.progress;
                break missingId;
            }
            // The cast requires the inflated root to be a RelativeLayout.
            return new ItemWatchDynamicsBinding((RelativeLayout) rootView, count, day, progress);
        }
        // The resource name of the missing id becomes part of the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
