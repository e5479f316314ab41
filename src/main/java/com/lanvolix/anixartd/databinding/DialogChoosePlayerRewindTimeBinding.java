/*
 * Binds the dialog_choose_player_rewind_time layout and exposes its root and two number pickers.
 * inflate builds the tree and passes the root to bind. bind requires three children in order,
 * description, then intervalMinutes, then intervalSeconds, before it constructs the binding.
 */
package com.lanvolix.anixartd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvolix.anixartd.R;
import com.lanvolix.anixartd.ui.view.TextViewWithImages;

public final class DialogChoosePlayerRewindTimeBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootView;

    /**
     * Bound from id intervalMinutes; intervalSecondsPicker likewise comes from intervalSeconds.
     */
    @NonNull
    public final NumberPicker intervalMinutesPicker;

    @NonNull
    public final NumberPicker intervalSecondsPicker;

    public DialogChoosePlayerRewindTimeBinding(@NonNull LinearLayout rootView,
                                               @NonNull NumberPicker intervalMinutesPicker,
                                               @NonNull NumberPicker intervalSecondsPicker) {
        this.rootView = rootView;
        this.intervalMinutesPicker = intervalMinutesPicker;
        this.intervalSecondsPicker = intervalSecondsPicker;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogChoosePlayerRewindTimeBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent and does not attach.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogChoosePlayerRewindTimeBinding inflate(@NonNull LayoutInflater inflater,
                                                              @Nullable ViewGroup parent,
                                                              boolean attachToParent) {
        // Inflated unattached so the layout's root is returned; attaching, if asked, happens
        // through addView below and needs a non-null parent.
        View root = inflater.inflate(R.layout.dialog_choose_player_rewind_time, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogChoosePlayerRewindTimeBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The description view must exist for bind to succeed, but it stays a local and is not
            // kept in the binding.
            id = R.id.description;
            TextViewWithImages description = ViewBindings.findChildViewById(rootView, id);
            if (description != null) {
                id = R.id.intervalMinutes;
                NumberPicker intervalMinutesPicker = ViewBindings.findChildViewById(rootView, id);
                if (intervalMinutesPicker != null) {
                    id = R.id.intervalSeconds;
                    NumberPicker intervalSecondsPicker = ViewBindings.findChildViewById(rootView, id);
                    if (intervalSecondsPicker != null) {
                        // Only the root and the two pickers are passed on; the cast requires the
                        // root to be a LinearLayout.
                        return new DialogChoosePlayerRewindTimeBinding((LinearLayout) rootView,
                                intervalMinutesPicker, intervalSecondsPicker);
                    }
                }
            }
            break missingId;
        }
        // id holds the first id whose lookup returned null, e.g. R.id.intervalMinutes when
        // description exists but the minutes picker does not.
        throw new NullPointerException("Missing required view with ID: ".concat(
                rootView.getResources().getResourceName(id)));
    }
}
