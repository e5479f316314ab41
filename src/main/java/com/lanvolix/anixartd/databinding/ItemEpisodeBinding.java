/*
 * Binds the item_episode row layout: a LinearLayout root plus eight child views it exposes as
 * fields, made up of RelativeLayouts, a FrameLayout and TextViews. inflate builds the tree and
 * passes its root to bind. bind looks up children by id in a fixed order and constructs the
 * binding only when every lookup resolves. Some field names differ from their ids: the download
 * view is held in SingleMapperAlt and filler_layout in filler.
 */
package com.lanvolix.anixartd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvolix.anixartd.R;

public final class ItemEpisodeBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    /**
     * Holds the view with id download.
     */
    @NonNull
    public final RelativeLayout SingleMapperAlt;
    @NonNull
    public final RelativeLayout filler;
    /**
     * Holds the view with id mark_quality.
     */
    @NonNull
    public final FrameLayout markQuality;
    @NonNull
    public final RelativeLayout more;
    @NonNull
    public final TextView primaryText;
    /**
     * Holds the view with id quality_text.
     */
    @NonNull
    public final TextView qualityText;
    @NonNull
    public final TextView secondaryText;
    @NonNull
    public final RelativeLayout watchedLayout;

    /**
     * Constructor parameters are stored in the field of matching position. download goes to
     * SingleMapperAlt and fillerLayout to filler; the rest keep their names.
     */
    public ItemEpisodeBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout download,
            @NonNull RelativeLayout fillerLayout, @NonNull FrameLayout markQuality,
            @NonNull RelativeLayout more, @NonNull TextView primaryText,
            @NonNull TextView qualityText, @NonNull TextView secondaryText,
            @NonNull RelativeLayout watchedLayout) {
        this.rootView = rootView;
        this.SingleMapperAlt = download;
        this.filler = fillerLayout;
        this.markQuality = markQuality;
        this.more = more;
        this.primaryText = primaryText;
        this.qualityText = qualityText;
        this.secondaryText = secondaryText;
        this.watchedLayout = watchedLayout;
    }

    @NonNull
    @Override
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemEpisodeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemEpisodeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is passed as false so the returned view is the layout root that bind
        // expects. Attaching is done by addView below, which needs a non-null parent.
        View root = inflater.inflate(R.layout.item_episode, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemEpisodeBinding bind(@NonNull View rootView) {
        // On the first missing child view, break out with its id for the error below.
        int id;
        // The labelled block lets every lookup share one error path. id is assigned just before
        // each lookup, so when one returns null the break exits with id naming that view. Example:
        // if download and filler_layout resolve but mark_quality does not, id equals
        // R.id.mark_quality when the block exits, and the message names mark_quality.
        missingId: {
            id = R.id.download;
            RelativeLayout download = ViewBindings.findChildViewById(rootView, R.id.download);
            if (download == null) {
                break missingId;
            }

            id = R.id.filler_layout;
            RelativeLayout fillerLayout = ViewBindings.findChildViewById(rootView, R.id.filler_layout);
            if (fillerLayout == null) {
                break missingId;
            }

            id = R.id.mark_quality;
            FrameLayout markQuality = ViewBindings.findChildViewById(rootView, R.id.mark_quality);
            if (markQuality == null) {
                break missingId;
            }

            id = R.id.more;
            RelativeLayout more = ViewBindings.findChildViewById(rootView, R.id.more);
            if (more == null) {
                break missingId;
            }

            id = R.id.primaryText;
            TextView primaryText = ViewBindings.findChildViewById(rootView, R.id.primaryText);
            if (primaryText == null) {
                break missingId;
            }

            id = R.id.quality_text;
            TextView qualityText = ViewBindings.findChildViewById(rootView, R.id.quality_text);
            if (qualityText == null) {
                break missingId;
            }

            id = R.id.secondaryText;
            TextView secondaryText = ViewBindings.findChildViewById(rootView, R.id.secondaryText);
            if (secondaryText == null) {
                break missingId;
            }

            id = R.id.watched;
            AppCompatImageView watched = ViewBindings.findChildViewById(rootView, R.id.watched);
            if (watched == null) {
                break missingId;
            }

            id = R.id.watched_layout;
            RelativeLayout watchedLayout = ViewBindings.findChildViewById(rootView, R.id.watched_layout);
            if (watchedLayout == null) {
                break missingId;
            }

            // This is reached only when every lookup above found its view. The root cast requires
            // the layout root to be a LinearLayout.
            return new ItemEpisodeBinding((LinearLayout) rootView, download, fillerLayout,
                    markQuality, more, primaryText, qualityText, secondaryText,
                    watchedLayout);
        }
        // getResourceName converts the failing int id into its full resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
