/*
 * Binds the edit-comment dialog layout to its text input and spoiler check box. inflate parses the
 * layout, then bind finds cb_is_spoiler and edit_text in that order and builds the binding, or
 * throws naming the first one not found.
 */
package com.lanvolix.anixartd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvolix.anixartd.R;

public final class DialogEditCommentBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final EditText editText;

    @NonNull
    public final CheckBox isSpoiler;

    /**
     * The check box comes before the edit text here, opposite to the field declaration order, so
     * callers must pass the CheckBox first.
     */
    public DialogEditCommentBinding(@NonNull LinearLayout linearLayout, @NonNull CheckBox checkBox, @NonNull EditText editText2) {
        this.rootView = linearLayout;
        this.isSpoiler = checkBox;
        this.editText = editText2;
    }

    /**
     * If cb_is_spoiler is absent, edit_text is never searched and the message names cb_is_spoiler;
     * the root must also be a LinearLayout for the cast below.
     */
    @NonNull
    public static DialogEditCommentBinding bind(@NonNull View view) {
        // id of the view currently being looked up, reported if it is missing
        int id = R.id.cb_is_spoiler;
        CheckBox checkBox = (CheckBox) ViewBindings.findChildViewById(view, R.id.cb_is_spoiler);
        if (checkBox != null) {
            id = R.id.edit_text;
            EditText editText = (EditText) ViewBindings.findChildViewById(view, R.id.edit_text);
            if (editText != null) {
                return new DialogEditCommentBinding((LinearLayout) view, checkBox, editText);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static DialogEditCommentBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * viewGroup supplies layout params even when z is false; a true z with a null viewGroup fails
     * at addView.
     */
    @NonNull
    public static DialogEditCommentBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.dialog_edit_comment, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }
}
