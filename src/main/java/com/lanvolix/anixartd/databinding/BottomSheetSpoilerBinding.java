/*
 * Wraps the spoiler bottom sheet layout and exposes only its RelativeLayout root. bind still
 * requires four children, two rows and their radio buttons, to exist. It throws a
 * NullPointerException naming the first one missing, so a layout edit that drops any of them
 * breaks binding. inflate builds the layout and delegates to bind.
 */
package com.lanvolix.anixartd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvolix.anixartd.R;

public final class BottomSheetSpoilerBinding implements ViewBinding {
    public final RelativeLayout rootView;

    public BottomSheetSpoilerBinding(RelativeLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

    public static BottomSheetSpoilerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static BottomSheetSpoilerBinding inflate(
            LayoutInflater inflater,
            ViewGroup parent,
            boolean attachToParent
    ) {
        // Inflates without attaching, so the parent only supplies layout parameters. When
        // attachToParent is true, the parent must be non-null for addView.
        View root = inflater.inflate(R.layout.bottom_sheet_spoiler, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static BottomSheetSpoilerBinding bind(View rootView) {
        int id;
        // Each lookup below only checks that the view is present. A null result breaks to the
        // throw, with id naming the missing view.
        missingId:
        {
            id = R.id.isNotSpoiler;
            LinearLayout isNotSpoiler = (LinearLayout) ViewBindings.findChildViewById(rootView,
                    R.id.isNotSpoiler);
            if (isNotSpoiler == null) {
                break missingId;
            }

            id = R.id.isSpoiler;
            LinearLayout isSpoiler = (LinearLayout) ViewBindings.findChildViewById(rootView,
                    R.id.isSpoiler);
            if (isSpoiler == null) {
                break missingId;
            }

            id = R.id.rbIsNotSpoiler;
            RadioButton rbIsNotSpoiler = (RadioButton) ViewBindings.findChildViewById(rootView,
                    R.id.rbIsNotSpoiler);
            if (rbIsNotSpoiler == null) {
                break missingId;
            }

            id = R.id.rbIsSpoiler;
            RadioButton rbIsSpoiler = (RadioButton) ViewBindings.findChildViewById(rootView,
                    R.id.rbIsSpoiler);
            if (rbIsSpoiler == null) {
                break missingId;
            }

            // Only the root is kept; the cast throws if the layout's root is not a RelativeLayout.
            return new BottomSheetSpoilerBinding((RelativeLayout) rootView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
