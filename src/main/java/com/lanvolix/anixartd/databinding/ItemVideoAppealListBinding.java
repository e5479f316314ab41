/*
 * Binds one entry of the item_video_appeal_list layout: a delete button, category, dot, hosting
 * icon, image, name, release title and timestamp. The inflate overloads build the tree and call
 * bind. bind resolves nine children by id in a fixed order and throws, naming the first missing
 * one. It keeps eight of them in final fields, with the root in rootLayout. The card_view child
 * must exist but is not stored.
 */
package com.lanvolix.anixartd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvolix.anixartd.R;

public final class ItemVideoAppealListBinding implements ViewBinding {
    /**
     * Holds the root passed in as rootView; getRoot returns this field.
     */
    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final Button deleteButton;
    @NonNull
    public final TextView category;
    @NonNull
    public final TextView dot;
    @NonNull
    public final ImageView hostingIcon;
    @NonNull
    public final AppCompatImageView image;
    @NonNull
    public final TextView name;
    @NonNull
    public final TextView releaseTitle;
    @NonNull
    public final TextView timestamp;

    /**
     * bind passes the arguments by position, so this parameter order must stay in step with the
     * call in bind.
     */
    public ItemVideoAppealListBinding(@NonNull LinearLayout rootView, @NonNull Button deleteButton,
            @NonNull TextView category, @NonNull TextView dot, @NonNull ImageView hostingIcon,
            @NonNull AppCompatImageView image, @NonNull TextView name,
            @NonNull TextView releaseTitle, @NonNull TextView timestamp) {
        this.rootLayout = rootView;
        this.deleteButton = deleteButton;
        this.category = category;
        this.dot = dot;
        this.hostingIcon = hostingIcon;
        this.image = image;
        this.name = name;
        this.releaseTitle = releaseTitle;
        this.timestamp = timestamp;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ItemVideoAppealListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemVideoAppealListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is sized for parent but attached only when attachToParent is true, and that
        // case needs a non-null parent.
        View root = inflater.inflate(R.layout.item_video_appeal_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemVideoAppealListBinding bind(@NonNull View rootView) {
        int id;
        // id is set before each lookup, so a break leaves it naming the first missing view.
        // Lookups after that one are skipped.
        missingId: {
            // The field is deleteButton but the layout id is btn_delete; releaseTitle similarly
            // comes from release_title.
            id = com.lanvolix.anixartd.R.id.btn_delete;
            Button deleteButton = ViewBindings.findChildViewById(rootView, id);
            if (deleteButton == null) {
                break missingId;
            }

            // card_view is checked for presence only; it is not passed on to the constructor.
            id = com.lanvolix.anixartd.R.id.card_view;
            CardView cardView = ViewBindings.findChildViewById(rootView, id);
            if (cardView == null) {
                break missingId;
            }

            id = com.lanvolix.anixartd.R.id.category;
            TextView category = ViewBindings.findChildViewById(rootView, id);
            if (category == null) {
                break missingId;
            }

            id = com.lanvolix.anixartd.R.id.dot;
            TextView dot = ViewBindings.findChildViewById(rootView, id);
            if (dot == null) {
                break missingId;
            }

            id = com.lanvolix.anixartd.R.id.hostingIcon;
            ImageView hostingIcon = ViewBindings.findChildViewById(rootView, id);
            if (hostingIcon == null) {
                break missingId;
            }

            id = com.lanvolix.anixartd.R.id.image;
            AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }

            id = com.lanvolix.anixartd.R.id.name;
            TextView name = ViewBindings.findChildViewById(rootView, id);
            if (name == null) {
                break missingId;
            }

            id = com.lanvolix.anixartd.R.id.release_title;
            TextView releaseTitle = ViewBindings.findChildViewById(rootView, id);
            if (releaseTitle == null) {
                break missingId;
            }

            id = com.lanvolix.anixartd.R.id.timestamp;
            TextView timestamp = ViewBindings.findChildViewById(rootView, id);
            if (timestamp == null) {
                break missingId;
            }

            // Reached only when all nine lookups succeed; the cast throws ClassCastException if
            // the root is not a LinearLayout.
            return new ItemVideoAppealListBinding((LinearLayout) rootView, deleteButton, category, dot,
                    hostingIcon, image, name, releaseTitle, timestamp);
        }
        // Example: with btn_delete present and card_view missing, id holds R.id.card_view. The
        // message then ends with its resource name in package:id/card_view form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
