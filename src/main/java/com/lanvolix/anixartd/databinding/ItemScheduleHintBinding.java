/*
 * Gives typed access to the item_schedule_hint layout, which has one looked-up child, close, below
 * a LinearLayout root. inflate creates the view and passes it to bind, and getRoot returns that
 * root.
 */
package com.lanvolix.anixartd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvolix.anixartd.R;

public final class ItemScheduleHintBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ImageView close;

    public ItemScheduleHintBinding(@NonNull LinearLayout rootView, @NonNull ImageView close) {
        this.rootView = rootView;
        this.close = close;
    }

    @NonNull
    public static ItemScheduleHintBinding bind(@NonNull View view) {
        // With a single lookup, id never changes, so a failure always names close.
        int id = R.id.close;
        ImageView close = (ImageView) ViewBindings.findChildViewById(view, R.id.close);
        if (close != null) {
            // Casts the root to LinearLayout; a root of another class throws ClassCastException
            // here.
            return new ItemScheduleHintBinding((LinearLayout) view, close);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static ItemScheduleHintBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ItemScheduleHintBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // Inflated unattached so that bind receives the item itself. When z is true, the view is
        // added to viewGroup before bind runs, and viewGroup must then be non-null.
        View inflate = layoutInflater.inflate(R.layout.item_schedule_hint, viewGroup, false);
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
