/*
 * Binds the dialog_bookmarks_export layout to typed fields. The inflate overloads build the view
 * tree and pass its root to bind, which finds ten required children by ID in order and throws,
 * naming the first one that is missing. Nine of them reach the constructor and become final public
 * fields: four check boxes, a custom radio group, two two-field radio buttons, a text view and a
 * LinearLayout. spinner_view is only checked for presence and then discarded.
 */
package com.lanvolix.anixartd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvolix.anixartd.R;
import com.lanvolix.anixartd.ui.view.radiobutton.CustomRadioGroup;
import com.lanvolix.anixartd.ui.view.radiobutton.types.TwoFieldsRadioButton;

public final class DialogBookmarksExportBinding implements ViewBinding {

    /**
     * Field names do not match layout IDs one to one. This check box is
     * cb_profile_list_status_included, and bookmarksCsvItem is itemBookmarksCsv, so trace a field
     * to the layout by the ID used in bind.
     */
    @NonNull
    public final CheckBox profileListStatusCheckBox;

    @NonNull
    public final CheckBox titleAltCheckBox;

    @NonNull
    public final CheckBox titleOriginalCheckBox;

    @NonNull
    public final CheckBox yourVoteCheckBox;

    @NonNull
    public final CustomRadioGroup containerCustom;

    @NonNull
    public final TwoFieldsRadioButton bookmarksCsvItem;

    @NonNull
    public final TwoFieldsRadioButton bookmarksTxtItem;

    @NonNull
    public final TextView selectedSort;

    @NonNull
    public final LinearLayout spinner;

    /**
     * The view passed to bind, cast to LinearLayout; getRoot returns it.
     */
    @NonNull
    public final LinearLayout rootView;

    /**
     * The root comes first in the argument list although its field is declared last; the remaining
     * arguments follow the order in which bind finds them.
     */
    public DialogBookmarksExportBinding(@NonNull LinearLayout linearLayout, @NonNull CheckBox checkBox, @NonNull CheckBox checkBox2, @NonNull CheckBox checkBox3, @NonNull CheckBox checkBox4, @NonNull CustomRadioGroup customRadioGroup, @NonNull TwoFieldsRadioButton twoFieldsRadioButton, @NonNull TwoFieldsRadioButton twoFieldsRadioButton2, @NonNull TextView textView, @NonNull LinearLayout linearLayout2) {
        this.rootView = linearLayout;
        this.profileListStatusCheckBox = checkBox;
        this.titleAltCheckBox = checkBox2;
        this.titleOriginalCheckBox = checkBox3;
        this.yourVoteCheckBox = checkBox4;
        this.containerCustom = customRadioGroup;
        this.bookmarksCsvItem = twoFieldsRadioButton;
        this.bookmarksTxtItem = twoFieldsRadioButton2;
        this.selectedSort = textView;
        this.spinner = linearLayout2;
    }

    @NonNull
    public static DialogBookmarksExportBinding bind(@NonNull View view) {
        // i is updated before each lookup so the exception at the end names the ID whose lookup
        // returned null.
        int i = R.id.cb_profile_list_status_included;
        CheckBox checkBox = (CheckBox) ViewBindings.findChildViewById(view, R.id.cb_profile_list_status_included);
        if (checkBox != null) {
            i = R.id.cb_title_alt_included;
            CheckBox checkBox2 = (CheckBox) ViewBindings.findChildViewById(view, R.id.cb_title_alt_included);
            if (checkBox2 != null) {
                i = R.id.cb_title_original_included;
                CheckBox checkBox3 = (CheckBox) ViewBindings.findChildViewById(view, R.id.cb_title_original_included);
                if (checkBox3 != null) {
                    i = R.id.cb_your_vote_included;
                    CheckBox checkBox4 = (CheckBox) ViewBindings.findChildViewById(view, R.id.cb_your_vote_included);
                    if (checkBox4 != null) {
                        i = R.id.container_custom;
                        CustomRadioGroup customRadioGroup = (CustomRadioGroup) ViewBindings.findChildViewById(view, R.id.container_custom);
                        if (customRadioGroup != null) {
                            i = R.id.itemBookmarksCsv;
                            TwoFieldsRadioButton twoFieldsRadioButton = (TwoFieldsRadioButton) ViewBindings.findChildViewById(view, R.id.itemBookmarksCsv);
                            if (twoFieldsRadioButton != null) {
                                i = R.id.itemBookmarksTxt;
                                TwoFieldsRadioButton twoFieldsRadioButton2 = (TwoFieldsRadioButton) ViewBindings.findChildViewById(view, R.id.itemBookmarksTxt);
                                if (twoFieldsRadioButton2 != null) {
                                    i = R.id.selected_sort;
                                    TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.selected_sort);
                                    if (textView != null) {
                                        i = R.id.spinner;
                                        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.spinner);
                                        if (linearLayout != null) {
                                            // spinner_view is a different view from the spinner
                                            // field, which is R.id.spinner. It must be present for
                                            // binding to succeed, but no reference is kept.
                                            i = R.id.spinner_view;
                                            if (((LinearLayout) ViewBindings.findChildViewById(view, R.id.spinner_view)) != null) {
                                                // A root that is not a LinearLayout throws
                                                // ClassCastException here, after all ten lookups
                                                // have passed.
                                                return new DialogBookmarksExportBinding((LinearLayout) view, checkBox, checkBox2, checkBox3, checkBox4, customRadioGroup, twoFieldsRadioButton, twoFieldsRadioButton2, textView, linearLayout);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null; the message carries the resource name of
        // the ID in i.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static DialogBookmarksExportBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static DialogBookmarksExportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup view, boolean z) {
        // The parent only provides layout params during inflation; attachment, if any, is done by
        // the explicit addView below.
        View inflate = inflater.inflate(R.layout.dialog_bookmarks_export, view, false);
        // With z true the parent must be non-null, since addView is called on it directly.
        if (z) {
            view.addView(inflate);
        }
        return bind(inflate);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }
}
