/*
 * Binds the release-video bottom sheet layout to typed references for its close button, text
 * labels and action rows. inflate creates the layout and passes its root to bind, which looks up
 * thirteen children by id in a fixed order and throws a NullPointerException naming the first one
 * absent. Most field names drop the release_video_ prefix of their ids. releaseTitle comes from
 * release_title and title from release_video_title, so the two titles are easy to confuse when
 * editing. A successful bind guarantees every field is non-null.
 */
package com.lanvolix.anixartd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.lanvolix.anixartd.R;

public final class BottomSheetReleaseVideoBinding implements ViewBinding {
    public final RelativeLayout rootView;

    public final MaterialButton close;

    /**
     * Bound to release_title, which is a different view from title below, bound to
     * release_video_title.
     */
    public final TextView releaseTitle;

    public final LinearLayout addToFavorite;

    public final TextView category;

    public final TextView dot;

    public final TextView login;

    public final LinearLayout openLink;

    public final LinearLayout openRelease;

    public final LinearLayout removeFromFavorite;

    public final TextView timestamp;

    public final TextView title;

    /**
     * Arguments are stored unchecked and in this order. Several share the TextView or LinearLayout
     * type, so a swapped pair compiles and binds fields to the wrong views.
     */
    public BottomSheetReleaseVideoBinding(
            RelativeLayout rootView,
            MaterialButton close,
            TextView releaseTitle,
            LinearLayout addToFavorite,
            TextView category,
            TextView dot,
            TextView login,
            LinearLayout openLink,
            LinearLayout openRelease,
            LinearLayout removeFromFavorite,
            TextView timestamp,
            TextView title
    ) {
        this.rootView = rootView;
        this.close = close;
        this.releaseTitle = releaseTitle;
        this.addToFavorite = addToFavorite;
        this.category = category;
        this.dot = dot;
        this.login = login;
        this.openLink = openLink;
        this.openRelease = openRelease;
        this.removeFromFavorite = removeFromFavorite;
        this.timestamp = timestamp;
        this.title = title;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

    public static BottomSheetReleaseVideoBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static BottomSheetReleaseVideoBinding inflate(
            LayoutInflater inflater,
            ViewGroup parent,
            boolean attachToParent
    ) {
        // Inflates with attachToRoot false, so the parent only contributes layout parameters.
        // addView then attaches when asked, and throws if the flag is true and parent is null.
        View root = inflater.inflate(R.layout.bottom_sheet_release_video, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static BottomSheetReleaseVideoBinding bind(View rootView) {
        // Updated before each lookup so that, after a break, it identifies the failing child.
        int id;
        missingId:
        {
            id = R.id.close;
            MaterialButton close = (MaterialButton) ViewBindings.findChildViewById(rootView,
                    R.id.close);
            if (close == null) {
                break missingId;
            }

            // The container and the copy-link row must both exist for bind to succeed, although no
            // field of the binding refers to either.
            id = R.id.container;
            CoordinatorLayout container = (CoordinatorLayout) ViewBindings.findChildViewById(rootView,
                    R.id.container);
            if (container == null) {
                break missingId;
            }

            id = R.id.release_title;
            TextView releaseTitle = (TextView) ViewBindings.findChildViewById(rootView,
                    R.id.release_title);
            if (releaseTitle == null) {
                break missingId;
            }

            id = R.id.release_video_add_to_favorite;
            LinearLayout addToFavorite = (LinearLayout) ViewBindings.findChildViewById(rootView,
                    R.id.release_video_add_to_favorite);
            if (addToFavorite == null) {
                break missingId;
            }

            id = R.id.release_video_category;
            TextView category = (TextView) ViewBindings.findChildViewById(rootView,
                    R.id.release_video_category);
            if (category == null) {
                break missingId;
            }

            id = R.id.release_video_copy_link;
            LinearLayout copyLink = (LinearLayout) ViewBindings.findChildViewById(rootView,
                    R.id.release_video_copy_link);
            if (copyLink == null) {
                break missingId;
            }

            id = R.id.release_video_dot;
            TextView dot = (TextView) ViewBindings.findChildViewById(rootView, R.id.release_video_dot);
            if (dot == null) {
                break missingId;
            }

            id = R.id.release_video_login;
            TextView login = (TextView) ViewBindings.findChildViewById(rootView,
                    R.id.release_video_login);
            if (login == null) {
                break missingId;
            }

            id = R.id.release_video_open_link;
            LinearLayout openLink = (LinearLayout) ViewBindings.findChildViewById(rootView,
                    R.id.release_video_open_link);
            if (openLink == null) {
                break missingId;
            }

            id = R.id.release_video_open_release;
            LinearLayout openRelease = (LinearLayout) ViewBindings.findChildViewById(rootView,
                    R.id.release_video_open_release);
            if (openRelease == null) {
                break missingId;
            }

            id = R.id.release_video_remove_from_favorite;
            LinearLayout removeFromFavorite = (LinearLayout) ViewBindings.findChildViewById(rootView,
                    R.id.release_video_remove_from_favorite);
            if (removeFromFavorite == null) {
                break missingId;
            }

            id = R.id.release_video_timestamp;
            TextView timestamp = (TextView) ViewBindings.findChildViewById(rootView,
                    R.id.release_video_timestamp);
            if (timestamp == null) {
                break missingId;
            }

            // The last check. This title is the release_video_title view, not the release_title
            // view held in releaseTitle.
            id = R.id.release_video_title;
            TextView title = (TextView) ViewBindings.findChildViewById(rootView,
                    R.id.release_video_title);
            if (title == null) {
                break missingId;
            }

            // Reached only after all thirteen lookups succeed; the cast requires a RelativeLayout
            // root.
            return new BottomSheetReleaseVideoBinding((RelativeLayout) rootView, close,
                    releaseTitle, addToFavorite, category, dot, login, openLink, openRelease,
                    removeFromFavorite, timestamp, title);
        }
        // Resolves the first missing id to its package:type/entry name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
