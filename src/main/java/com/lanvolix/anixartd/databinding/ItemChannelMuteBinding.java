/*
 * Binds the item_channel_mute layout but keeps only its root LinearLayout. bind still requires
 * seven named children to be present and of the expected classes, and it throws on the first
 * missing one. It stores none of them, so callers must look up any child they need from getRoot
 * themselves.
 */
package com.lanvolix.anixartd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvolix.anixartd.R;

public final class ItemChannelMuteBinding implements ViewBinding {
    public final LinearLayout rootLayout;

    public ItemChannelMuteBinding(LinearLayout rootView) {
        this.rootLayout = rootView;
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.rootLayout;
    }

    public static ItemChannelMuteBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemChannelMuteBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // parent only supplies LayoutParams during inflation; attaching happens through addView
        // and needs a non-null parent.
        View root = inflater.inflate(R.layout.item_channel_mute, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemChannelMuteBinding bind(View rootView) {
        // Each lookup serves purely as a check: its result is discarded after the null test, and i
        // records which ID to name if a check fails.
        int i = R.id.avatar;
        AppCompatImageView avatar = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.avatar);
        if (avatar != null) {
            // The cast occurs after avatar is found; a root that is not a LinearLayout throws
            // ClassCastException at this point.
            LinearLayout linearLayout = (LinearLayout) rootView;
            i = R.id.layoutEnd;
            LinearLayout layoutEnd = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.layoutEnd);
            if (layoutEnd != null) {
                i = R.id.layoutStart;
                LinearLayout layoutStart = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.layoutStart);
                if (layoutStart != null) {
                    i = R.id.subscriberCount;
                    TextView subscriberCount = (TextView) ViewBindings.findChildViewById(rootView, R.id.subscriberCount);
                    if (subscriberCount != null) {
                        i = R.id.title;
                        TextView title = (TextView) ViewBindings.findChildViewById(rootView, R.id.title);
                        if (title != null) {
                            i = R.id.unmute;
                            // unmute must still be an ImageButton and verified an
                            // AppCompatImageView, because the casts run even though nothing keeps
                            // the references.
                            ImageButton unmute = (ImageButton) ViewBindings.findChildViewById(rootView, R.id.unmute);
                            if (unmute != null) {
                                i = R.id.verified;
                                AppCompatImageView verified = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.verified);
                                if (verified != null) {
                                    // Only the root is passed on, and every child found above is
                                    // dropped.
                                    return new ItemChannelMuteBinding(linearLayout);
                                }
                            }
                        }
                    }
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
