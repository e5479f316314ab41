/*
 * Wraps the item_release_history_compact layout, a LinearLayout root with four required children,
 * in typed fields. inflate builds the tree and passes it to bind. bind looks up poster, title,
 * episode and time in that order and constructs the object only when all four exist. getRoot
 * returns the root for display.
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

public final class ItemReleaseHistoryCompactBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final AppCompatImageView poster;

    @NonNull
    public final TextView title;

    @NonNull
    public final TextView episode;

    @NonNull
    public final TextView time;

    /**
     * Stores the four children and the root without checks, so a direct caller is responsible for
     * passing the right views.
     */
    public ItemReleaseHistoryCompactBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView poster, @NonNull TextView title, @NonNull TextView episode, @NonNull TextView time) {
        this.rootView = rootView;
        this.poster = poster;
        this.title = title;
        this.episode = episode;
        this.time = time;
    }

    @NonNull
    public static ItemReleaseHistoryCompactBinding bind(@NonNull View view) {
        // id tracks the lookup in progress; a null result leaves it naming the missing view.
        int id = R.id.poster;
        AppCompatImageView poster = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.poster);
        if (poster != null) {
            id = R.id.title;
            TextView title = (TextView) ViewBindings.findChildViewById(view, R.id.title);
            if (title != null) {
                id = R.id.episode;
                TextView episode = (TextView) ViewBindings.findChildViewById(view, R.id.episode);
                if (episode != null) {
                    id = R.id.time;
                    TextView time = (TextView) ViewBindings.findChildViewById(view, R.id.time);
                    if (time != null) {
                        // Runs only when all four lookups succeed. The root cast requires a
                        // LinearLayout at the top of the layout.
                        return new ItemReleaseHistoryCompactBinding((LinearLayout) view, poster, title, episode, time);
                    }
                }
            }
        }
        // Example: with poster and title present but episode missing, the message reads "Missing
        // required view with ID: <package>:id/episode".
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static ItemReleaseHistoryCompactBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ItemReleaseHistoryCompactBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // The view is never attached during inflation; viewGroup, if any, only provides layout
        // parameters.
        View inflate = layoutInflater.inflate(R.layout.item_release_history_compact, viewGroup, false);
        // When z is true, viewGroup must be non-null for addView.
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
