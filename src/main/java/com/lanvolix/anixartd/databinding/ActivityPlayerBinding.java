/*
 * Binds the activity_player layout: a FrameLayout root with a media3 PlayerView and two included
 * indicator layouts, for seeking and for playback speed. Each indicator is wrapped in its own
 * nested binding. bind resolves the two includes first, then the player view, and throws with the
 * resource name of the first one missing.
 */
package com.lanvolix.anixartd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.media3.ui.PlayerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvolix.anixartd.R;

public final class ActivityPlayerBinding implements ViewBinding {
    /**
     * Nested binding built from the child with id seek_indicators.
     */
    public final PlaybackSeekIndicatorsBinding seekIndicators;
    /**
     * Nested binding built from the child with id speed_indicator.
     */
    public final PlaybackSpeedIndicatorBinding speedIndicator;
    public final FrameLayout rootLayout;
    public final PlayerView videoView;

    public ActivityPlayerBinding(FrameLayout frameLayout, PlaybackSeekIndicatorsBinding playbackSeekIndicatorsBinding, PlaybackSpeedIndicatorBinding playbackSpeedIndicatorBinding, PlayerView playerView) {
        this.rootLayout = frameLayout;
        this.seekIndicators = playbackSeekIndicatorsBinding;
        this.speedIndicator = playbackSpeedIndicatorBinding;
        this.videoView = playerView;
    }

    public static ActivityPlayerBinding bind(View view) {
        int i = R.id.seek_indicators;
        View seekIndicatorsView = ViewBindings.findChildViewById(view, R.id.seek_indicators);
        if (seekIndicatorsView != null) {
            // The nested binding is created as soon as the include is found, so errors inside it
            // surface before speed_indicator is checked.
            PlaybackSeekIndicatorsBinding bind = PlaybackSeekIndicatorsBinding.bind(seekIndicatorsView);
            i = R.id.speed_indicator;
            View speedIndicatorView = ViewBindings.findChildViewById(view, R.id.speed_indicator);
            if (speedIndicatorView != null) {
                // Like the seek indicators, this nested bind may throw for its own missing views
                // before video_view is looked up.
                PlaybackSpeedIndicatorBinding bind2 = PlaybackSpeedIndicatorBinding.bind(speedIndicatorView);
                i = R.id.video_view;
                PlayerView playerView = (PlayerView) ViewBindings.findChildViewById(view, R.id.video_view);
                if (playerView != null) {
                    // The root must be a FrameLayout for this cast to succeed.
                    return new ActivityPlayerBinding((FrameLayout) view, bind, bind2, playerView);
                }
            }
        }
        // i names whichever of seek_indicators, speed_indicator or video_view was last tried and
        // came back null.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static ActivityPlayerBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ActivityPlayerBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // attachToRoot is false; the root is added to viewGroup only through the explicit addView
        // when z is true.
        View inflate = layoutInflater.inflate(R.layout.activity_player, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.rootLayout;
    }
}
