/*
 * Wraps the item_beta layout under a ConstraintLayout root. bind checks for four children in
 * order: the close button, content text, download button and header text. The binding it builds
 * exposes the root and the close button. Either inflate overload builds the tree and passes it to
 * bind.
 */
package com.lanvolix.anixartd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvolix.anixartd.R;

public final class ItemBetaBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public final ImageButton closeButton;

    public ItemBetaBinding(ConstraintLayout rootView, ImageButton closeButton) {
        this.rootView = rootView;
        this.closeButton = closeButton;
    }

    public static ItemBetaBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent must be non-null whenever attachToParent is true, because addView is called on it.
     */
    public static ItemBetaBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.item_beta, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static ItemBetaBinding bind(View rootView) {
        // Tracks the ID being checked. For example, if close_button and content_text_view are
        // found but download_button is not, the exception names download_button, and
        // header_text_view is never looked up.
        int id;
        id = R.id.close_button;
        ImageButton closeButton = ViewBindings.findChildViewById(rootView, R.id.close_button);
        if (closeButton != null) {
            id = R.id.content_text_view;
            TextView contentTextView = ViewBindings.findChildViewById(rootView, R.id.content_text_view);
            if (contentTextView != null) {
                id = R.id.download_button;
                Button downloadButton = ViewBindings.findChildViewById(rootView, R.id.download_button);
                if (downloadButton != null) {
                    id = R.id.header_text_view;
                    TextView headerTextView = ViewBindings.findChildViewById(rootView, R.id.header_text_view);
                    if (headerTextView != null) {
                        return new ItemBetaBinding((ConstraintLayout) rootView, closeButton);
                    }
                }
            }
        }
        // getResourceName turns the numeric ID into a readable name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
