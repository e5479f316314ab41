/*
 * Wraps dialog_choose_genres and exposes a container layout, an Epoxy RecyclerView, a title text
 * and a MaterialSwitch. bind finds all four children by id under the root LinearLayout, failing
 * with the name of the first absent id. Every child it looks up is stored in a field, so no view
 * is checked without being kept.
 */
package com.lanvolix.anixartd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.google.android.material.materialswitch.MaterialSwitch;
import com.lanvolix.anixartd.R;

public final class DialogChooseGenresBinding implements ViewBinding {

    /**
     * The child LinearLayout with R.id.container. It is a separate object from rootView, which is
     * the inflated root itself.
     */
    @NonNull
    public final LinearLayout container;

    @NonNull
    public final EpoxyRecyclerView recyclerView;

    /**
     * Filled from R.id.genresTitle, so the field name and the layout id differ.
     */
    @NonNull
    public final TextView titleText;

    @NonNull
    public final MaterialSwitch toggleSwitch;

    @NonNull
    public final LinearLayout rootView;

    public DialogChooseGenresBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout container, @NonNull EpoxyRecyclerView recyclerView,
            @NonNull TextView titleText, @NonNull MaterialSwitch toggleSwitch) {
        this.rootView = rootView;
        this.container = container;
        this.recyclerView = recyclerView;
        this.titleText = titleText;
        this.toggleSwitch = toggleSwitch;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogChooseGenresBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogChooseGenresBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is inflated detached, with parent only supplying LayoutParams. Attachment waits
        // for the attachToParent check.
        View root = inflater.inflate(R.layout.dialog_choose_genres, parent, false);
        // A true attachToParent with a null parent makes addView throw NullPointerException.
        // Because the view is added before bind, a bind failure still leaves it attached.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogChooseGenresBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one breaks out with its id.
        int id;
        missingId: {
            id = R.id.container;
            LinearLayout container = ViewBindings.findChildViewById(rootView, id);
            if (container == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            EpoxyRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            // A view under this id that is not a TextView fails with ClassCastException at this
            // assignment, not with the missing-view error.
            id = R.id.genresTitle;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.toggleSwitch;
            MaterialSwitch toggleSwitch = ViewBindings.findChildViewById(rootView, id);
            if (toggleSwitch == null) {
                break missingId;
            }

            // The root cast runs after all four lookups, so a non-LinearLayout root is reported
            // only once the children are found.
            return new DialogChooseGenresBinding((LinearLayout) rootView, container, recyclerView,
                    titleText, toggleSwitch);
        }
        // id holds the lookup that broke out. For example, a missing switch yields the resource
        // name of R.id.toggleSwitch.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
