/*
 * Binds the activity_embed layout, which holds a WebView beside a media3 content frame, a shutter
 * view, a subtitle view and an included playback control layout. bind looks up each required child
 * in turn and hands the included control to PlaybackControlBinding.bind. It throws with the
 * resource name of the first id it cannot find.
 */
package com.lanvolix.anixartd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.media3.ui.AspectRatioFrameLayout;
import androidx.media3.ui.SubtitleView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvolix.anixartd.R;

public final class ActivityEmbedBinding implements ViewBinding {
    /**
     * Nested binding for the included control layout, built from the child whose id is control.
     */
    public final PlaybackControlBinding control;
    public final AspectRatioFrameLayout contentFrame;
    public final FrameLayout rootLayout;
    public final View shutter;
    public final WebView webView;

    public ActivityEmbedBinding(FrameLayout frameLayout, PlaybackControlBinding playbackControlBinding, AspectRatioFrameLayout aspectRatioFrameLayout, View view, WebView webView2) {
        this.rootLayout = frameLayout;
        this.control = playbackControlBinding;
        this.contentFrame = aspectRatioFrameLayout;
        this.shutter = view;
        this.webView = webView2;
    }

    public static ActivityEmbedBinding bind(View view) {
        int i = R.id.control;
        View controlView = ViewBindings.findChildViewById(view, R.id.control);
        if (controlView != null) {
            // The nested bind runs its own lookups. It may throw for views missing inside the
            // control layout before the outer lookups below continue.
            PlaybackControlBinding bind = PlaybackControlBinding.bind(controlView);
            i = R.id.exo_content_frame;
            AspectRatioFrameLayout aspectRatioFrameLayout = (AspectRatioFrameLayout) ViewBindings.findChildViewById(view, R.id.exo_content_frame);
            if (aspectRatioFrameLayout != null) {
                i = R.id.exo_shutter;
                View shutterView = ViewBindings.findChildViewById(view, R.id.exo_shutter);
                if (shutterView != null) {
                    i = R.id.exo_subtitles;
                    // The subtitles view must exist for bind to succeed, but no field keeps a
                    // reference to it.
                    if (((SubtitleView) ViewBindings.findChildViewById(view, R.id.exo_subtitles)) != null) {
                        i = R.id.webView;
                        WebView webView = (WebView) ViewBindings.findChildViewById(view, R.id.webView);
                        if (webView != null) {
                            // The root cast assumes the layout's top-level view is a FrameLayout.
                            return new ActivityEmbedBinding((FrameLayout) view, bind, aspectRatioFrameLayout, shutterView, webView);
                        }
                    }
                }
            }
        }
        // i still holds the last id tried, which is the one whose lookup came back null.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static ActivityEmbedBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ActivityEmbedBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // The returned binding is the same whichever z is passed; z only decides whether the root
        // is also added to viewGroup.
        View inflate = layoutInflater.inflate(R.layout.activity_embed, viewGroup, false);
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
