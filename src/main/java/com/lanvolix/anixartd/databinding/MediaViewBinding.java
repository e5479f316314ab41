/*
 * Binds the media_view layout and keeps references to the explicitOverlay layout, the gifLabel and
 * play frames, the MediaImageView and the moreOverlay text, all under a FrameLayout root.
 * Instances come from an inflate overload, which inflates the layout and forwards its root to
 * bind, or from bind on an existing view. bind looks up six children, shimmerLayout included, and
 * throws naming the first one that is absent.
 */
package com.lanvolix.anixartd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.lanvolix.anixartd.R;
import com.lanvolix.anixartd.ui.view.media.MediaImageView;

public final class MediaViewBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final LinearLayout explicitOverlay;

    @NonNull
    public final FrameLayout gifLabel;

    @NonNull
    public final MediaImageView imageView;

    @NonNull
    public final TextView moreOverlay;

    @NonNull
    public final FrameLayout play;

    public MediaViewBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout explicitOverlay,
            @NonNull FrameLayout gifLabel, @NonNull MediaImageView imageView,
            @NonNull TextView moreOverlay, @NonNull FrameLayout play) {
        this.rootView = rootView;
        this.explicitOverlay = explicitOverlay;
        this.gifLabel = gifLabel;
        this.imageView = imageView;
        this.moreOverlay = moreOverlay;
        this.play = play;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static MediaViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MediaViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout parameters only; the explicit addView attaches the root when
        // asked and needs a non-null parent then.
        View root = inflater.inflate(R.layout.media_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MediaViewBinding bind(@NonNull View rootView) {
        // id of the first required view that is missing
        int id;
        // Each child is found with ViewBindings.findChildViewById, which searches below the root
        // rather than the root itself. A null result stores its id and breaks out of this block to
        // the throw.
        missingId: {
            LinearLayout explicitOverlay = ViewBindings.findChildViewById(rootView, R.id.explicitOverlay);
            if (explicitOverlay == null) {
                id = R.id.explicitOverlay;
                break missingId;
            }
            FrameLayout gifLabel = ViewBindings.findChildViewById(rootView, R.id.gifLabel);
            if (gifLabel == null) {
                id = R.id.gifLabel;
                break missingId;
            }
            MediaImageView imageView = ViewBindings.findChildViewById(rootView, R.id.imageView);
            if (imageView == null) {
                id = R.id.imageView;
                break missingId;
            }
            TextView moreOverlay = ViewBindings.findChildViewById(rootView, R.id.moreOverlay);
            if (moreOverlay == null) {
                id = R.id.moreOverlay;
                break missingId;
            }
            FrameLayout play = ViewBindings.findChildViewById(rootView, R.id.play);
            if (play == null) {
                id = R.id.play;
                break missingId;
            }
            // shimmerLayout has to exist for binding to succeed, yet the constructor receives no
            // reference to it. Because it is checked last, it is reported only when the other five
            // are present.
            ShimmerFrameLayout shimmerLayout = ViewBindings.findChildViewById(rootView, R.id.shimmerLayout);
            if (shimmerLayout == null) {
                id = R.id.shimmerLayout;
                break missingId;
            }
            // Casting needs the root to be a FrameLayout; another root type raises a
            // ClassCastException.
            return new MediaViewBinding((FrameLayout) rootView, explicitOverlay, gifLabel, imageView,
                    moreOverlay, play);
        }
        // Reached only via a break; the resource name of the id makes the message identify the
        // missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
