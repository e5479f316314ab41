/*
 * Binds item_release_third_party_stream_platform, whose root is a MaterialCardView. bind requires
 * chevron, primaryText and secondaryText to exist but exposes none of them. Callers that need
 * those children must find them through getRoot.
 */
package com.lanvolix.anixartd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.lanvolix.anixartd.R;

public final class ItemReleaseThirdPartyStreamPlatformBinding implements ViewBinding {
    public final MaterialCardView rootView;

    public ItemReleaseThirdPartyStreamPlatformBinding(MaterialCardView rootView) {
        this.rootView = rootView;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

    public static ItemReleaseThirdPartyStreamPlatformBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemReleaseThirdPartyStreamPlatformBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Inflated detached so that the root, not the parent, is returned. attachToParent true
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.item_release_third_party_stream_platform, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Checks the three child ids in order and stops at the first absent one. That id is then
     * reported through the shared throw below.
     */
    public static ItemReleaseThirdPartyStreamPlatformBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.chevron;
            AppCompatImageView chevron = ViewBindings.findChildViewById(rootView, id);
            if (chevron == null) {
                break missingId;
            }

            id = R.id.primaryText;
            TextView primaryText = ViewBindings.findChildViewById(rootView, id);
            if (primaryText == null) {
                break missingId;
            }

            id = R.id.secondaryText;
            TextView secondaryText = ViewBindings.findChildViewById(rootView, id);
            if (secondaryText == null) {
                break missingId;
            }

            // Only the root is kept. The cast requires it to be a MaterialCardView.
            return new ItemReleaseThirdPartyStreamPlatformBinding((MaterialCardView) rootView);
        }
        // Converts the failing id into its resource name. For example, a missing secondaryText
        // yields a message ending in that view's full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
