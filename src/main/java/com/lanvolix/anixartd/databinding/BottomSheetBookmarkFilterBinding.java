/*
 * Binds the bottom_sheet_bookmark_filter layout: an apply button and a radio group with three
 * radio choices inside a RelativeLayout root. inflate inflates the layout and hands it to bind.
 * bind resolves btnApply, rbNoFilter, rbOnlyAnnounce, rbWithoutAnnounce and rgFilter in that order
 * and throws a NullPointerException for the first one missing. Otherwise it builds the binding
 * through the constructor. The root is kept in a field named rootView, which getRoot returns.
 */
package com.lanvolix.anixartd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.radiobutton.MaterialRadioButton;
import com.lanvolix.anixartd.R;

public final class BottomSheetBookmarkFilterBinding implements ViewBinding {
    /**
     * Returned by getRoot; bind obtains it by casting the view it received, so the layout root
     * must be a RelativeLayout.
     */
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final MaterialButton btnApply;

    /**
     * Typed as MaterialRadioButton, unlike the other two choices, so the view with this id must be
     * of that class or bind fails with ClassCastException.
     */
    @NonNull
    public final MaterialRadioButton rbNoFilter;

    @NonNull
    public final RadioButton rbOnlyAnnounce;

    @NonNull
    public final RadioButton rbWithoutAnnounce;

    @NonNull
    public final RadioGroup rgFilter;

    public BottomSheetBookmarkFilterBinding(
            @NonNull RelativeLayout rootView,
            @NonNull MaterialButton btnApply,
            @NonNull MaterialRadioButton rbNoFilter,
            @NonNull RadioButton rbOnlyAnnounce,
            @NonNull RadioButton rbWithoutAnnounce,
            @NonNull RadioGroup rgFilter
    ) {
        this.rootView = rootView;
        this.btnApply = btnApply;
        this.rbNoFilter = rbNoFilter;
        this.rbOnlyAnnounce = rbOnlyAnnounce;
        this.rbWithoutAnnounce = rbWithoutAnnounce;
        this.rgFilter = rgFilter;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    /**
     * Being static, bind sees only its parameter rootView, not the field of that name; the five
     * views are checked in field order, and the first missing one ends the chain.
     */
    @NonNull
    public static BottomSheetBookmarkFilterBinding bind(@NonNull View rootView) {


        // Records the id being looked up so the exception after the block names the missing view.
        int id;
        missingId:
        {
            id = R.id.btnApply;
            MaterialButton btnApply = ViewBindings.findChildViewById(rootView,  R.id.btnApply);
            if (btnApply != null) {


                id = R.id.rbNoFilter;
                MaterialRadioButton rbNoFilter = ViewBindings.findChildViewById(rootView,  R.id.rbNoFilter);
                if (rbNoFilter != null) {


                    id = R.id.rbOnlyAnnounce;
                    RadioButton rbOnlyAnnounce = ViewBindings.findChildViewById(rootView,  R.id.rbOnlyAnnounce);
                    if (rbOnlyAnnounce != null) {


                        id = R.id.rbWithoutAnnounce;
                        RadioButton rbWithoutAnnounce = ViewBindings.findChildViewById(rootView,  R.id.rbWithoutAnnounce);
                        if (rbWithoutAnnounce != null) {


                            id = R.id.rgFilter;
                            RadioGroup rgFilter = ViewBindings.findChildViewById(rootView,  R.id.rgFilter);
                            if (rgFilter != null) {


                                // All five lookups succeeded; the radio buttons and the group are
                                // each found by id on their own, so bind does not check that the
                                // buttons sit inside rgFilter.
                                return new BottomSheetBookmarkFilterBinding((RelativeLayout) rootView, btnApply, rbNoFilter, rbOnlyAnnounce, rbWithoutAnnounce, rgFilter);
                            }
                            break missingId;

                        }
                        break missingId;
                    }
                    break missingId;


                }
                break missingId;
            }

            // Taken when btnApply, the first check, is missing.
            break missingId;
        }

        // A missing rgFilter yields "Missing required view with ID: <package>:id/rgFilter".
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @NonNull
    public static BottomSheetBookmarkFilterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BottomSheetBookmarkFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Not attaching here keeps the layout root as the returned view; it is added below only
        // when attachToParent is true, which then needs a non-null parent.
        View view = inflater.inflate(R.layout.bottom_sheet_bookmark_filter, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }
}
