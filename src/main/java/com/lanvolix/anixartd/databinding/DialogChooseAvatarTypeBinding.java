/*
 * Binds the dialog_choose_avatar_type layout: a LinearLayout root with a GIF hint text, a sponsor
 * hint container and two upload targets, each inside its own RelativeLayout. bind requires seven
 * descendants to exist. The sponsor image and the picture upload layout are only checked, while
 * uploadGif and uploadPicture are kept as plain View since bind does not cast them. inflate builds
 * the tree and delegates to bind.
 */
package com.lanvolix.anixartd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvolix.anixartd.R;

public final class DialogChooseAvatarTypeBinding implements ViewBinding {
    public final LinearLayout rootView;

    public final TextView gifHint;

    public final LinearLayout sponsorHint;

    /**
     * Typed as View, so only View methods such as listeners and visibility are available without a
     * cast.
     */
    public final View uploadGif;

    /**
     * The container of uploadGif, exposed separately from it; the matching container of
     * uploadPicture is checked in bind but not kept.
     */
    public final RelativeLayout uploadGifLayout;

    public final View uploadPicture;

    public DialogChooseAvatarTypeBinding(
            LinearLayout linearLayout,
            TextView textView,
            LinearLayout linearLayout2,
            View view,
            RelativeLayout relativeLayout,
            View view2) {
        this.rootView = linearLayout;
        this.gifHint = textView;
        this.sponsorHint = linearLayout2;
        this.uploadGif = view;
        this.uploadGifLayout = relativeLayout;
        this.uploadPicture = view2;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }

    /**
     * Seven lookups run in sequence, each guarded by the one before it, with i tracking the
     * current ID. For example, if sponsor is present but sponsor_hint is not, the exception names
     * sponsor_hint. The sponsor view itself is never stored.
     */
    public static DialogChooseAvatarTypeBinding bind(View view) {
        int i = R.id.gif_hint;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
        if (textView != null) {
            i = R.id.sponsor;
            if (((AppCompatImageView) ViewBindings.findChildViewById(view, i)) != null) {
                i = R.id.sponsor_hint;
                LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, i);
                if (linearLayout != null) {
                    i = R.id.upload_gif;
                    View findChildViewById = ViewBindings.findChildViewById(view, i);
                    if (findChildViewById != null) {
                        i = R.id.upload_gif_layout;
                        RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(view, i);
                        if (relativeLayout != null) {
                            i = R.id.upload_picture;
                            View findChildViewById2 = ViewBindings.findChildViewById(view, i);
                            if (findChildViewById2 != null) {
                                i = R.id.upload_picture_layout;
                                if (((RelativeLayout) ViewBindings.findChildViewById(view, i)) != null) {
                                    return new DialogChooseAvatarTypeBinding((LinearLayout) view, textView, linearLayout, findChildViewById, relativeLayout, findChildViewById2);
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static DialogChooseAvatarTypeBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * The view is added to viewGroup after inflation, so z true with a null viewGroup throws
     * before bind runs.
     */
    public static DialogChooseAvatarTypeBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.dialog_choose_avatar_type, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
