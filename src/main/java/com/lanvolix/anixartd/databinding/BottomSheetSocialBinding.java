/*
 * Binds the social bottom sheet layout: a close button, an error label and four link rows, all
 * under a RelativeLayout root. inflate creates the view tree and delegates to bind. bind resolves
 * the children by id in declaration order and throws a NullPointerException naming the first one
 * it cannot find. The four row fields drop the social prefix of their ids, so discord reads
 * socialDiscord, and the other three follow the same pattern.
 */
package com.lanvolix.anixartd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.lanvolix.anixartd.R;

public final class BottomSheetSocialBinding implements ViewBinding {
    public final RelativeLayout rootView;

    public final MaterialButton close;

    public final TextView error;

    public final LinearLayout discord;

    public final LinearLayout telegram;

    public final LinearLayout tiktok;

    public final LinearLayout vk;

    /**
     * Stores the views without checks. The four LinearLayout rows share one type, so swapped
     * arguments compile and point the fields at the wrong rows.
     */
    public BottomSheetSocialBinding(
            RelativeLayout rootView,
            MaterialButton close,
            TextView error,
            LinearLayout discord,
            LinearLayout telegram,
            LinearLayout tiktok,
            LinearLayout vk
    ) {
        this.rootView = rootView;
        this.close = close;
        this.error = error;
        this.discord = discord;
        this.telegram = telegram;
        this.tiktok = tiktok;
        this.vk = vk;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

    public static BottomSheetSocialBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static BottomSheetSocialBinding inflate(
            LayoutInflater inflater,
            ViewGroup parent,
            boolean attachToParent
    ) {
        // The parent is used for layout parameters only. Attaching is a separate addView, which
        // needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.bottom_sheet_social, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static BottomSheetSocialBinding bind(View rootView) {
        int id;
        // Any failed lookup breaks out to the throw, and id then holds the missing child's id.
        missingId:
        {
            id = R.id.close;
            MaterialButton close = (MaterialButton) ViewBindings.findChildViewById(rootView,
                    R.id.close);
            if (close == null) {
                break missingId;
            }

            // Requires a container child even though the binding keeps no reference to it, so
            // removing it from the layout makes bind throw.
            id = R.id.container;
            CoordinatorLayout container = (CoordinatorLayout) ViewBindings.findChildViewById(rootView,
                    R.id.container);
            if (container == null) {
                break missingId;
            }

            id = R.id.error;
            TextView error = (TextView) ViewBindings.findChildViewById(rootView, R.id.error);
            if (error == null) {
                break missingId;
            }

            id = R.id.socialDiscord;
            LinearLayout discord = (LinearLayout) ViewBindings.findChildViewById(rootView,
                    R.id.socialDiscord);
            if (discord == null) {
                break missingId;
            }

            id = R.id.socialTelegram;
            LinearLayout telegram = (LinearLayout) ViewBindings.findChildViewById(rootView,
                    R.id.socialTelegram);
            if (telegram == null) {
                break missingId;
            }

            id = R.id.socialTiktok;
            LinearLayout tiktok = (LinearLayout) ViewBindings.findChildViewById(rootView,
                    R.id.socialTiktok);
            if (tiktok == null) {
                break missingId;
            }

            id = R.id.socialVk;
            LinearLayout vk = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.socialVk);
            if (vk == null) {
                break missingId;
            }

            // The root must be a RelativeLayout; otherwise this cast throws ClassCastException
            // after all lookups pass.
            return new BottomSheetSocialBinding((RelativeLayout) rootView, close, error, discord,
                    telegram, tiktok, vk);
        }
        // A layout lacking socialVk reports the entry socialVk, because the message uses the id's
        // resource name, not the field name vk.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
