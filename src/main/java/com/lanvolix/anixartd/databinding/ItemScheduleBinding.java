/*
 * Gives typed access to the item_schedule layout. bind finds poster, title and episodes below the
 * root LinearLayout and keeps them together with the root. The inflate methods create the layout
 * and send it through bind, and getRoot returns the root that bind received.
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

public final class ItemScheduleBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final AppCompatImageView poster;

    @NonNull
    public final TextView title;

    @NonNull
    public final TextView episodes;

    public ItemScheduleBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView poster, @NonNull TextView title, @NonNull TextView episodes) {
        this.rootView = rootView;
        this.poster = poster;
        this.title = title;
        this.episodes = episodes;
    }

    @NonNull
    public static ItemScheduleBinding bind(@NonNull View view) {
        // id follows each lookup, so the message names the first missing view. For example, with
        // poster present and title absent, id is R.id.title when the throw is reached.
        int id = R.id.poster;
        AppCompatImageView poster = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.poster);
        if (poster != null) {
            id = R.id.title;
            TextView title = (TextView) ViewBindings.findChildViewById(view, R.id.title);
            if (title != null) {
                id = R.id.episodes;
                TextView episodes = (TextView) ViewBindings.findChildViewById(view, R.id.episodes);
                if (episodes != null) {
                    // The root cast throws ClassCastException if the layout's root is not a
                    // LinearLayout.
                    return new ItemScheduleBinding((LinearLayout) view, poster, title, episodes);
                }
            }
        }
        // getResourceName gives the saved id's full package:id/name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static ItemScheduleBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ItemScheduleBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // attachToRoot stays false so that bind gets the item rather than the parent. Attaching
        // happens next, by hand, and needs a non-null viewGroup when z is true.
        View inflate = layoutInflater.inflate(R.layout.item_schedule, viewGroup, false);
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
