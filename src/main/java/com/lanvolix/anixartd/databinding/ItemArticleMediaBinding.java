/*
 * Wraps the item_article_media layout and finds its two LinearLayout rows and six MediaView slots
 * once, so callers use typed fields instead of repeated lookups. Either inflate overload creates
 * the view tree and passes it to bind. bind checks each required child in a fixed order and builds
 * the binding only when every one is found. A caller that already has an inflated root can call
 * bind directly.
 */
package com.lanvolix.anixartd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvolix.anixartd.R;
import com.lanvolix.anixartd.ui.view.media.MediaView;

public final class ItemArticleMediaBinding implements ViewBinding {
    /**
     * Root of the inflated layout, returned by getRoot; bind casts it to ConstraintLayout, so a
     * root of another type fails with a ClassCastException.
     */
    public final ConstraintLayout rootView;

    public final LinearLayout layoutOne;

    public final LinearLayout layoutTwo;

    public final MediaView mediaOne;

    public final MediaView mediaTwo;

    public final MediaView mediaThree;

    public final MediaView mediaFour;

    public final MediaView mediaFive;

    public final MediaView mediaSix;

    public ItemArticleMediaBinding(ConstraintLayout rootView, LinearLayout layoutOne, LinearLayout layoutTwo, MediaView mediaOne, MediaView mediaTwo, MediaView mediaThree, MediaView mediaFour, MediaView mediaFive, MediaView mediaSix) {
        this.rootView = rootView;
        this.layoutOne = layoutOne;
        this.layoutTwo = layoutTwo;
        this.mediaOne = mediaOne;
        this.mediaTwo = mediaTwo;
        this.mediaThree = mediaThree;
        this.mediaFour = mediaFour;
        this.mediaFive = mediaFive;
        this.mediaSix = mediaSix;
    }

    /**
     * Inflates with no parent, so the root gets no layout params from a container and is not
     * attached to one.
     */
    public static ItemArticleMediaBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater is always told not to attach, and attaching is done here with addView instead.
     * So parent must be non-null whenever attachToParent is true, or addView throws a
     * NullPointerException. When a parent is given, the inflater still uses it to build the root's
     * layout params.
     */
    public static ItemArticleMediaBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.item_article_media, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static ItemArticleMediaBinding bind(View rootView) {
        // Holds the ID being looked up, so after a failed check it names the first missing view.
        // For example, if layout_one and layout_two exist but media_one does not, the checks stop
        // with id set to media_one.
        int id;
        id = R.id.layout_one;
        LinearLayout layoutOne = ViewBindings.findChildViewById(rootView, R.id.layout_one);
        if (layoutOne != null) {
            id = R.id.layout_two;
            LinearLayout layoutTwo = ViewBindings.findChildViewById(rootView, R.id.layout_two);
            if (layoutTwo != null) {
                id = R.id.media_one;
                MediaView mediaOne = ViewBindings.findChildViewById(rootView, R.id.media_one);
                if (mediaOne != null) {
                    id = R.id.media_two;
                    MediaView mediaTwo = ViewBindings.findChildViewById(rootView, R.id.media_two);
                    if (mediaTwo != null) {
                        id = R.id.media_three;
                        MediaView mediaThree = ViewBindings.findChildViewById(rootView, R.id.media_three);
                        if (mediaThree != null) {
                            id = R.id.media_four;
                            MediaView mediaFour = ViewBindings.findChildViewById(rootView, R.id.media_four);
                            if (mediaFour != null) {
                                id = R.id.media_five;
                                MediaView mediaFive = ViewBindings.findChildViewById(rootView, R.id.media_five);
                                if (mediaFive != null) {
                                    id = R.id.media_six;
                                    MediaView mediaSix = ViewBindings.findChildViewById(rootView, R.id.media_six);
                                    if (mediaSix != null) {
                                        return new ItemArticleMediaBinding((ConstraintLayout) rootView, layoutOne, layoutTwo, mediaOne, mediaTwo, mediaThree, mediaFour, mediaFive, mediaSix);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the numeric ID into its full resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
