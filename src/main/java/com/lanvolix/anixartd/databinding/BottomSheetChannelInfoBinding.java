/*
 * Binds the bottom_sheet_channel_info layout, exposing a close button, two copy icons and title
 * and description texts under a RelativeLayout root. inflate inflates the layout and passes it to
 * bind. bind looks up close, container, copy_description, copy_title, description and title in
 * that order and throws a NullPointerException naming the first missing id. When every lookup
 * succeeds, it constructs the binding from the found views.
 */
package com.lanvolix.anixartd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.lanvolix.anixartd.R;

public final class BottomSheetChannelInfoBinding implements ViewBinding {
    /**
     * Returned by getRoot; bind obtains it by casting the supplied view, so the layout root must
     * be a RelativeLayout.
     */
    @NonNull
    public final RelativeLayout root;

    @NonNull
    public final MaterialButton close;

    @NonNull
    public final ImageView copyDescription;

    @NonNull
    public final ImageView copyTitle;

    @NonNull
    public final TextView description;

    @NonNull
    public final TextView title;

    /**
     * The lookup order fixes which id is reported: with both copy_title and title absent, the
     * chain stops at copy_title.
     */
    @NonNull
    public static BottomSheetChannelInfoBinding bind(@NonNull View rootView) {


        // Holds the id under lookup so the exception after the block names the view that was not
        // found.
        int id;
        missingId:
        {
            id = R.id.close;
            MaterialButton close = ViewBindings.findChildViewById(rootView,  R.id.close);
            if (close != null) {


                id = R.id.container;
                CoordinatorLayout container = ViewBindings.findChildViewById(rootView,  R.id.container);
                if (container != null) {


                    // The layout ids use underscores while the fields use camel case, so
                    // copy_description is exposed as copyDescription.
                    id = R.id.copy_description;
                    ImageView copyDescription = ViewBindings.findChildViewById(rootView,  R.id.copy_description);
                    if (copyDescription != null) {


                        id = R.id.copy_title;
                        ImageView copyTitle = ViewBindings.findChildViewById(rootView,  R.id.copy_title);
                        if (copyTitle != null) {

                            id = R.id.description;
                            TextView description = ViewBindings.findChildViewById(rootView,  R.id.description);
                            if (description != null) {

                                id = R.id.title;
                                TextView title = ViewBindings.findChildViewById(rootView,  R.id.title);
                                if (title != null) {


                                    // Reached only when all six lookups returned views; the root
                                    // cast still requires a RelativeLayout.
                                    return new BottomSheetChannelInfoBinding((RelativeLayout) rootView, close, copyDescription, copyTitle, description, title);
                                }
                                break missingId;
                            }
                            break missingId;
                        }
                        break missingId;

                    }
                    break missingId;
                }
                break missingId;

            }
            // Taken when close, the first check, is missing.
            break missingId;
        }

        // getResourceName yields the package:id/entry form, so a missing description reports
        // "Missing required view with ID: <package>:id/description".
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @NonNull
    public static BottomSheetChannelInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BottomSheetChannelInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Not attaching here keeps the returned view as the layout root; when attachToParent is
        // true the explicit addView below requires a non-null parent.
        View view = inflater.inflate(R.layout.bottom_sheet_channel_info, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public BottomSheetChannelInfoBinding(
            @NonNull RelativeLayout root,
            @NonNull MaterialButton close,
            @NonNull ImageView copyDescription,
            @NonNull ImageView copyTitle,
            @NonNull TextView description,
            @NonNull TextView title
    ) {
        // Stores the references as given; non-null fields rely on bind having found each view.
        this.root = root;
        this.close = close;
        this.copyDescription = copyDescription;
        this.copyTitle = copyTitle;
        this.description = description;
        this.title = title;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return root;
    }

}
