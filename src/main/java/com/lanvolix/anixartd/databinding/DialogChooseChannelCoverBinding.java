/*
 * Binds the dialog_choose_channel_cover layout and exposes only its picture upload target under a
 * LinearLayout root. inflate builds the tree, and bind confirms that upload_picture and its
 * RelativeLayout container exist before wrapping them.
 */
package com.lanvolix.anixartd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvolix.anixartd.R;

public final class DialogChooseChannelCoverBinding implements ViewBinding {
    public final LinearLayout rootView;

    public final View uploadPicture;

    public DialogChooseChannelCoverBinding(
            LinearLayout linearLayout,
            View view) {
        this.rootView = linearLayout;
        this.uploadPicture = view;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }

    /**
     * upload_picture is kept as a plain View with no cast. If it is present but
     * upload_picture_layout is not, i has already moved on, so the message names the layout ID
     * instead.
     */
    public static DialogChooseChannelCoverBinding bind(View view) {
        int i = R.id.upload_picture;
        View findChildViewById = ViewBindings.findChildViewById(view, i);
        if (findChildViewById != null) {
            i = R.id.upload_picture_layout;
            if (((RelativeLayout) ViewBindings.findChildViewById(view, i)) != null) {
                return new DialogChooseChannelCoverBinding((LinearLayout) view, findChildViewById);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static DialogChooseChannelCoverBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * z controls only whether the inflated view is added to viewGroup; in both cases the result
     * goes through bind.
     */
    public static DialogChooseChannelCoverBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.dialog_choose_channel_cover, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
