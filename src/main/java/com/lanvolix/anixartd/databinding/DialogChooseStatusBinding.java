/*
 * Binds the dialog_choose_status layout but exposes only its root. bind still demands six
 * children, all, rbAll, rbReleaseTypes, rbSelected, releaseTypes and selected, and throws if any
 * of them is absent. Binding therefore checks that the layout has its expected views. Callers that
 * need those views must find them through getRoot().
 */
package com.lanvolix.anixartd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvolix.anixartd.R;

public final class DialogChooseStatusBinding implements ViewBinding {

    /**
     * The only field; the six views that bind checks for are not stored.
     */
    @NonNull
    public final LinearLayout rootView;

    public DialogChooseStatusBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogChooseStatusBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent and does not attach.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogChooseStatusBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup parent,
                                                    boolean attachToParent) {
        // Inflates unattached so the returned view is the layout's root; attaching happens below
        // and needs a non-null parent.
        View root = inflater.inflate(R.layout.dialog_choose_status, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogChooseStatusBinding bind(@NonNull View rootView) {
        // Holds the id being looked up, so after a miss it names the missing view.
        int id;
        missingId: {
            id = R.id.all;
            // Here the id all resolves to a LinearLayout; the type layout uses the same name for a
            // radio button, which works because each lookup searches only its own tree.
            LinearLayout all = ViewBindings.findChildViewById(rootView, id);
            if (all != null) {
                id = R.id.rbAll;
                RadioButton rbAll = ViewBindings.findChildViewById(rootView, id);
                if (rbAll != null) {
                    id = R.id.rbReleaseTypes;
                    RadioButton rbReleaseTypes = ViewBindings.findChildViewById(rootView, id);
                    if (rbReleaseTypes != null) {
                        id = R.id.rbSelected;
                        RadioButton rbSelected = ViewBindings.findChildViewById(rootView, id);
                        if (rbSelected != null) {
                            id = R.id.releaseTypes;
                            LinearLayout releaseTypes = ViewBindings.findChildViewById(rootView, id);
                            if (releaseTypes != null) {
                                id = R.id.selected;
                                LinearLayout selected = ViewBindings.findChildViewById(rootView, id);
                                if (selected != null) {
                                    // All six views were found; they are dropped, and only the
                                    // root, cast to LinearLayout, is kept.
                                    return new DialogChooseStatusBinding((LinearLayout) rootView);
                                }
                            }
                        }
                    }
                }
            }
            break missingId;
        }
        // Example: if rbReleaseTypes is missing, the lookups of releaseTypes and selected never
        // run and the message names id/rbReleaseTypes.
        throw new NullPointerException("Missing required view with ID: ".concat(
                rootView.getResources().getResourceName(id)));
    }
}
