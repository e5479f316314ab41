/*
 * Binds the dialog_choose_years layout, exposing two number pickers bound from ids intervalStart
 * and intervalEnd. inflate builds the tree and calls bind. bind looks up intervalEnd first, then
 * intervalStart, and throws naming the first one missing.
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

public final class DialogChooseYearsBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootView;

    /**
     * The end picker is declared, passed and looked up before the start picker.
     */
    @NonNull
    public final NumberPicker intervalEndPicker;

    @NonNull
    public final NumberPicker intervalStartPicker;

    /**
     * Both parameters are NumberPicker, so passing start before end compiles but swaps the fields;
     * bind passes end first.
     */
    public DialogChooseYearsBinding(@NonNull LinearLayout rootView,
                                    @NonNull NumberPicker intervalEndPicker,
                                    @NonNull NumberPicker intervalStartPicker) {
        this.rootView = rootView;
        this.intervalEndPicker = intervalEndPicker;
        this.intervalStartPicker = intervalStartPicker;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogChooseYearsBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent and does not attach.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogChooseYearsBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup parent,
                                                   boolean attachToParent) {
        // Inflated unattached so the returned view is this layout's root; a given parent only
        // supplies layout params.
        View root = inflater.inflate(R.layout.dialog_choose_years, parent, false);
        // parent must be non-null when this is true, as addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogChooseYearsBinding bind(@NonNull View rootView) {
        // Holds the id being looked up, so after a miss it names the absent picker.
        int id;
        missingId: {
            id = R.id.intervalEnd;
            NumberPicker intervalEndPicker = ViewBindings.findChildViewById(rootView, id);
            if (intervalEndPicker != null) {
                id = R.id.intervalStart;
                NumberPicker intervalStartPicker = ViewBindings.findChildViewById(rootView, id);
                if (intervalStartPicker != null) {
                    // Both pickers were found; the root must be a LinearLayout for the cast to
                    // work.
                    return new DialogChooseYearsBinding((LinearLayout) rootView, intervalEndPicker,
                            intervalStartPicker);
                }
            }
            break missingId;
        }
        // Example: with intervalEnd missing, intervalStart is never searched and the message ends
        // with "id/intervalEnd".
        throw new NullPointerException("Missing required view with ID: ".concat(
                rootView.getResources().getResourceName(id)));
    }
}
