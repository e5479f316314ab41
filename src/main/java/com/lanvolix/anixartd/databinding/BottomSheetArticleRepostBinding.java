/*
 * Binds the bottom_sheet_article_repost layout, exposing two buttons, a progress bar and an
 * EpoxyRecyclerView found under a RelativeLayout root. An inflate overload inflates the layout and
 * calls bind. bind checks btnCreate, btnEdit, progressBar and recyclerView in that order and
 * throws a NullPointerException naming the first one missing. Otherwise the constructor stores all
 * four views plus the root in final fields.
 */
package com.lanvolix.anixartd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.google.android.material.button.MaterialButton;
import com.lanvolix.anixartd.R;

public final class BottomSheetArticleRepostBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout root;

    @NonNull
    public final MaterialButton btnCreate;

    @NonNull
    public final MaterialButton btnEdit;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final EpoxyRecyclerView recyclerView;

    @NonNull
    public static BottomSheetArticleRepostBinding bind(@NonNull View rootView) {


        // Set before each lookup so the exception can report which of the four views was null.
        int id;
        missingId:
        {
            id = R.id.btnCreate;
            MaterialButton btnCreate = ViewBindings.findChildViewById(rootView,  R.id.btnCreate);
            if (btnCreate != null) {


                id = R.id.btnEdit;
                MaterialButton btnEdit = ViewBindings.findChildViewById(rootView,  R.id.btnEdit);
                if (btnEdit != null) {


                    id = R.id.progressBar;
                    ProgressBar progressBar = ViewBindings.findChildViewById(rootView,  R.id.progressBar);
                    if (progressBar != null) {


                        id = R.id.recyclerView;
                        EpoxyRecyclerView recyclerView = ViewBindings.findChildViewById(rootView,  R.id.recyclerView);
                        if (recyclerView != null) {


                            // Reached only when all four lookups succeeded; the root cast throws
                            // ClassCastException if the layout root is not a RelativeLayout.
                            return new BottomSheetArticleRepostBinding((RelativeLayout) rootView, btnCreate, btnEdit, progressBar, recyclerView);
                        }
                        break missingId;

                    }
                    break missingId;


                }
                break missingId;
            }
            // Taken when btnCreate, the first check, is missing.
            break missingId;

        }

        // A missing recyclerView yields "Missing required view with ID:
        // <package>:id/recyclerView".
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @NonNull
    public static BottomSheetArticleRepostBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BottomSheetArticleRepostBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Not attaching here keeps the returned view as the layout root; the explicit addView
        // below needs a non-null parent when attachToParent is true.
        View view = inflater.inflate(R.layout.bottom_sheet_article_repost, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public BottomSheetArticleRepostBinding(
            @NonNull RelativeLayout root,
            @NonNull MaterialButton btnCreate,
            @NonNull MaterialButton btnEdit,
            @NonNull ProgressBar progressBar,
            @NonNull EpoxyRecyclerView recyclerView
    ) {
        this.root = root;
        this.btnCreate = btnCreate;
        this.btnEdit = btnEdit;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return root;
    }

}
